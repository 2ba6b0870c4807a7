/*
 * Presenter contract for the auth list screen, where refresh reloads the list.
 */
package app.auth.list;

import base.ui.BasePresenter;

public interface AuthListPresenter extends BasePresenter {
    void refresh();
}
