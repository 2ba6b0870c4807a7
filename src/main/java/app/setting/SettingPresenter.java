/*
 * Marker presenter type for the settings screen, adding nothing to BasePresenter.
 */
package app.setting;

import base.ui.BasePresenter;

public interface SettingPresenter extends BasePresenter {
}
