/*
 * Marker presenter type for the registration screens, adding nothing to BasePresenter.
 */
package app.regist;

import base.ui.BasePresenter;

public interface RegistPresenter extends BasePresenter {
}
