/*
 * Presenter contract for the main screen; it adds nothing to BasePresenter.
 */
package app.main;

import base.ui.BasePresenter;

public interface MainPresenter extends BasePresenter {

}
