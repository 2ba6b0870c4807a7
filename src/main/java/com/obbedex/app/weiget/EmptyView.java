/*
 * Inflates weiget_empty into itself and lets ButterKnife fill its view fields. showResult ends
 * loading by choosing between the empty and error panels. reload goes back to the loading state
 * before asking the supplied refresh source to load again.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Placeholder that shows a spinner, an empty message, or an error with a retry button. Retry
 * reloads through either a SmartRefreshLayout or an OnRefreshListener loader.
 */
public class EmptyView extends ConstraintLayout {

	public View mLlempty;

	public View mLlErr;

	public TextView mTvEmpty;

	public Button mBtnRetry;

	public View mLoadingView;

	/**
	 * Only one of mRefreshLayout and mLoader is set, depending on which constructor ran, and
	 * reload prefers mRefreshLayout when it is present.
	 */
	public SmartRefreshLayout mRefreshLayout;

	public OnRefreshListener mLoader;

	/**
	 * Delegates with text 0, so the empty message defined in the layout stays.
	 */
	public EmptyView(Context context, SmartRefreshLayout layout) {
		this(context, 0, layout);
	}

	public EmptyView(Context context, int text, OnRefreshListener layout) {
		super(context);
		mLoader = layout;
		ViewGroup.inflate(context, R.layout.weiget_empty, this);
		// Binding must follow inflation, because the view fields are looked up among the inflated
		// children.
		ButterKnife.bind(this);
		if (text != 0) {
			mTvEmpty.setText(text);
		}
		// With no loader the retry button is GONE, so the user is not offered a reload.
		if (layout == null) {
			mBtnRetry.setVisibility(GONE);
        }
	}

	public EmptyView(Context context, int text, SmartRefreshLayout layout) {
		super(context);
		mRefreshLayout = layout;
		ViewGroup.inflate(context, R.layout.weiget_empty, this);
		ButterKnife.bind(this);
		if (text != 0) {
			mTvEmpty.setText(text);
		}
		if (layout == null) mBtnRetry.setVisibility(GONE);
	}

	public void showResult(Object data) {
		// 结束转圈
		mLoadingView.setVisibility(GONE);
		// A null result counts as a failure; any non-null object, even an empty list, shows the
		// empty panel.
		if (data == null) {
			//显示错误布局
			mLlErr.setVisibility(VISIBLE);
			mLlempty.setVisibility(GONE);
		} else {
			//显示空布局
			mLlempty.setVisibility(VISIBLE);
			mLlErr.setVisibility(GONE);
		}

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

	}

	public void reload() {
		mLlempty.setVisibility(GONE);
		mLlErr.setVisibility(GONE);
		mLoadingView.setVisibility(VISIBLE);

		if (mRefreshLayout!=null)
			mRefreshLayout.autoRefresh();
		else mLoader.onRefresh(null);
	}
}
