package app.occupation;

import base.ui.BasePresenter;

/**
 * Presenter of the occupation chooser; loadOccupations fetches the two-level list.
 */
public interface OccupationPresenter extends BasePresenter {

    void loadOccupations();
}
