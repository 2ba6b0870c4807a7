/*
 * Click listener that forwards a click to the held LoadingFragment's onRetry; showLoadingView
 * installs it as the page view's retry listener.
 */
package base.ui;

import android.view.View;

public class FragmentRetryClickListener implements View.OnClickListener {
    public final LoadingFragment fragment;

    public FragmentRetryClickListener(LoadingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onRetry();
    }
}
