/*
 * Settings presenter with no state, whose onDestroy does nothing.
 */
package app.setting;

public class SettingPresenterImpl implements SettingPresenter {
    @Override
    public void onDestroy() {
    }
}
