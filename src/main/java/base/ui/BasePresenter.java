/*
 * Presenter contract whose onDestroy BaseFragment calls when the fragment is destroyed.
 */
package base.ui;

public interface BasePresenter {
    void onDestroy();
}
