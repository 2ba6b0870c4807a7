/*
 * Fragment base offering two kinds of loading feedback: an in-page MyLoadingView inserted by
 * showLoadingView, and a LoadingDialog built by the showLoading methods. setLoadingState switches
 * the page view to its error state or removes it. Its retry control reaches onRetry through
 * FragmentRetryClickListener, and onRetry does nothing here. The dialog methods only configure and
 * return the dialog; none of them shows it.
 */
package base.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.loading.LoadingDialogView;
import app.ui.meet.dialog.LoadingDialog;
import com.obbedex.app.R;
import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.weiget.MyLoadingView;

public abstract class LoadingFragment<P extends BasePresenter>
        extends BaseFragment<P> implements LoadingDialogView {

    public IPageLoadingView loadingView;
    public LoadingDialog loadingDialog;

    @Override
    public void setLoadingState(IPageLoadingView.LoadingState state) {
        if (loadingView != null) {
            // Only ERROR and SUCCESS act; other states leave the page view unchanged, and nothing
            // happens when no page view exists.
            switch (state) {
                case ERROR:
                    loadingView.setState(IPageLoadingView.LoadingState.ERROR);
                    break;
                case SUCCESS:
                    // On success the page view is detached from its parent and dropped; clearing
                    // the field lets a later showLoadingView build a fresh one.
                    ViewGroup parentViewGroup = (ViewGroup) loadingView.getView().getParent();
                    parentViewGroup.removeView(loadingView.getView());
                    loadingView =null;
                    break;
                default:
                    break;
            }
        }
    }

    public void onRetry(){
    }

    @Override
    public Dialog getLoadingView() {
        // This returns the loading dialog, configured as not cancelable, and not the page view.
        return showLoading(false);
    }

    @Override
    public void stopLoading() {
        // Only the page view is removed; the dialog is left as it is.
        setLoadingState(IPageLoadingView.LoadingState.SUCCESS);
    }

    public void showLoadingView() {
        // The guard keeps a second page view from being stacked on one already shown.
        if (loadingView!=null) return;
        loadingView = new MyLoadingView(getContext());
        loadingView.setOnRetryListener(new FragmentRetryClickListener(this));
        View replaceView = getView().findViewById(R.id.layout_content);
        if (replaceView != null) {
            // A LinearLayout gets the view as its first child, while the other containers get it
            // as their last child, drawn on top; a plain non-group View with this id gets nothing.
            if (replaceView instanceof LinearLayout) {
                ((LinearLayout) replaceView).addView(loadingView.getView(), 0);
            } else if (replaceView instanceof FrameLayout) {
                ((FrameLayout) replaceView).addView(loadingView.getView(), ((FrameLayout) replaceView).getChildCount());
            } else if (replaceView instanceof RelativeLayout) {
                ((RelativeLayout) replaceView).addView(loadingView.getView(), ((RelativeLayout) replaceView).getChildCount());
            } else if (replaceView instanceof ViewGroup) {
                ((ViewGroup) replaceView).addView(loadingView.getView(), ((ViewGroup) replaceView).getChildCount());
            }
        } else {
            // Without a layout_content container, the view is laid over the activity's content at
            // full size.
            getActivity().addContentView(loadingView.getView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }


    }

    @Override
    public Dialog showLoading(boolean cancelable) {
        return showLoading(getString(R.string.loading_text),cancelable);
    }

    @Override
    public Dialog showLoading(String loadingText, boolean cancelable) {
        // One dialog is made lazily and reused, with its message and cancelability set again on
        // each call.
        if (loadingDialog ==null){
            loadingDialog =new LoadingDialog(context);
        }
        loadingDialog.setMessage(loadingText);
        loadingDialog.setCancelable(cancelable);

        return loadingDialog;
    }
}
