/*
 * Full-size loading page that shows either a spinner or an error block with a retry button,
 * switched by setState. init inflates and binds the views, sets the page background and applies
 * the state; field initializers run before the constructor body, so state is already LOADING when
 * init reads it.
 */
package com.obbedex.app.weiget;

import com.obbedex.app.R;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obbedex.app.base.viewinterface.IPageLoadingView;

import app.util.ResourceUtils;

/**
 * 自定义的加载页
 */
public class MyLoadingView extends RelativeLayout implements IPageLoadingView {

    public ProgressBar mIvLoading;
    public LinearLayout mLlErr;
    public Button mBtnRetry;

    public View.OnClickListener retryListener;


    public MyLoadingView(Context context) {
        super(context);

        init();
    }

    public final void init() {
        inflate(getContext(), R.layout.weiget_loading, this);
        ButterKnife.bind(this);

        setBackgroundColor(ResourceUtils.getColor(R.color.color_page_bg));

        setState(state);
    }

    public LoadingState state = LoadingState.LOADING;

    public LoadingState getState() {
        return state;
    }

    @Override
    public void setState(LoadingState state) {
        this.state = state;

        // A state with no case here updates only the field and leaves visibility unchanged.
        switch (state) {
            case LOADING: {
                mIvLoading.setVisibility(VISIBLE);
                mLlErr.setVisibility(GONE);

            }
            break;
            case ERROR: {
                mIvLoading.setVisibility(GONE);
                mLlErr.setVisibility(VISIBLE);

            }
            break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions become EXACTLY at the offered size, so the page fills whatever space the
        // parent gives, even under wrap_content.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setOnRetryListener(View.OnClickListener l) {
        this.retryListener = l;
    }

    public void onRetry(View view) {
        // Without a listener the tap does nothing and the error block stays; otherwise the spinner
        // shows before the callback runs, so the listener can set ERROR again straight away. The
        // callback receives this view, not the button.
        if (null != retryListener) {
            state = LoadingState.LOADING;
            setState(state);
            retryListener.onClick(MyLoadingView.this);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //防止点击穿透
        return true;
    }
}
