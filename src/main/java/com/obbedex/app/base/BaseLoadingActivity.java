/*
 * Adds two loading indicators to the base activity: a full-page view placed into the layout, and
 * one loading dialog created on first use and then reused. addLoadingView inserts the page view,
 * and setLoadingState or stopLoading later removes it or switches it to its error state. The
 * showLoading methods only configure and return the dialog; showing it is up to the caller.
 */
package com.obbedex.app.base;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obbedex.app.R;
import com.obbedex.app.base.viewinterface.IPageLoadingView;
import app.ui.meet.dialog.LoadingDialog;
import base.ui.ActivityRetryClickListener;
import base.ui.BasePresenter;
import app.ui.loading.LoadingDialogView;
import com.obbedex.app.weiget.MyLoadingView;

abstract public class BaseLoadingActivity<P extends BasePresenter> extends BaseActivity<P> implements LoadingDialogView {


    public LoadingDialog loadingDialog;

    public IPageLoadingView loadingView;

    /***
     * 刷新布局数据
     */
    public void loadData() {

    }

    /**
     * Only SUCCESS and ERROR act; LOADING, or no view present, changes nothing.
     */
    @Override
    public void setLoadingState(IPageLoadingView.LoadingState state) {
        if (loadingView != null) {
            switch (state) {
                case SUCCESS:
                    ((ViewGroup) loadingView.getView().getParent()).removeView(loadingView.getView());
                    loadingView = null;
                    break;

                case ERROR:
                    loadingView.setState(IPageLoadingView.LoadingState.ERROR);
                    break;
            }
        }
    }

    @Override
    public Dialog getLoadingView() {
        // Returns the shared dialog, set non-cancelable, with the default loading text.
        return showLoading(false);
    }

    @Override
    public void stopLoading() {
        setLoadingState(IPageLoadingView.LoadingState.SUCCESS);
    }

    public void addLoadingView() {
        // At most one page view exists at a time.
        if (loadingView != null) return;
        loadingView = new MyLoadingView(this);
        loadingView.setOnRetryListener(new ActivityRetryClickListener(this));

        View v = this.findViewById(R.id.loadingView);
        if (v != null) {
            // A LinearLayout gets the view at index 0, so it sits first in the row or column; the
            // other containers get it as their last child, which draws over the rest.
            if (v instanceof LinearLayout) {
                ((LinearLayout) v).addView(loadingView.getView(), 0, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            } else if (v instanceof FrameLayout) {
                ((FrameLayout) v).addView(loadingView.getView(), ((FrameLayout) v).getChildCount(), new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            } else if (v instanceof RelativeLayout) {
                ((RelativeLayout) v).addView(loadingView.getView(), ((RelativeLayout) v).getChildCount(), new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            } else if (v instanceof ViewGroup) {
                ((ViewGroup) v).addView(loadingView.getView(), ((ViewGroup) v).getChildCount(), new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            }
        } else {
            // Without a container of id loadingView, the view is layered over the whole activity
            // content.
            this.addContentView(loadingView.getView(), new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
    }

    @Override
    public Dialog showLoading(boolean isCancelable) {
        return showLoading(getString(R.string.loading_text), isCancelable);
    }

    @Override
    public Dialog showLoading(String msg, boolean isCancelable) {
        // Uses the context field set in onCreate, so calls must come after it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(isCancelable);
        return loadingDialog;
    }
}
