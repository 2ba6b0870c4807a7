/*
 * Forwards a click on the loading view's retry target to MyLoadingView.onRetry. Butter Knife's
 * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.MyLoadingView;
import com.obbedex.app.weiget.MyLoadingView_ViewBinding;

public class MyLoadingViewRetryListener extends butterknife.internal.DebouncingOnClickListener {
    public final MyLoadingView_ViewBinding binding;
    public final MyLoadingView loadingView;

    public MyLoadingViewRetryListener(MyLoadingView_ViewBinding binding, MyLoadingView loadingView) {
        this.binding = binding;
        this.loadingView = loadingView;
    }

    @Override
    public void doClick(View v) {
        this.loadingView.onRetry(v);
    }
}
