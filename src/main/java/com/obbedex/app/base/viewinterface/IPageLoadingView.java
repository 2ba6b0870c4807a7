/*
 * Contract for a page-level loading view: its View for insertion into a layout, a retry click
 * listener, and a switch among loading, success and error states.
 */
package com.obbedex.app.base.viewinterface;

import android.view.View;

public interface IPageLoadingView {

    enum LoadingState {
        SUCCESS, ERROR, LOADING
    }

    void setOnRetryListener(View.OnClickListener listener);

    /**
     * 获取view
     * @return view
     */
    View getView();

    /**
     * 设置状态
     * @param loadingState 状态：success,error
     */
    void setState(LoadingState loadingState);
}
