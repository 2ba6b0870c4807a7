/*
 * Abstract activity base that fixes the creation order for subclasses: preCreate, super.onCreate,
 * registration in the activity stack, a destroy-bound Rx transformer, layout inflation and view
 * binding, initData, title bar setup, initView, bindEvents, and last createPresenter. onDestroy
 * notifies the presenter and removes the activity from the stack. It also forwards touch, pause
 * and resume to Bugtags, mirrors setTitle into the title bar, and shows presenter messages and
 * codes as short toasts.
 */
package com.obbedex.app.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bugtags.library.Bugtags;
import com.obbedex.app.R;
import app.session.ActivityStack;
import base.ui.BasePresenter;
import base.ui.ValueReceiver;
import app.ui.loading.MessageSink;
import app.ui.loading.PageMarker;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

abstract public class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity
        implements PageMarker,
        MessageSink, ValueReceiver<P> {

    public LifecycleTransformer lifecycleTransformer;

    public Context context;

    public TitleBar titleBar;

    public P presenter;

    /**
     * Finishes through super.finish and, when callback is true, then runs onFinish; passing false
     * closes the activity without the hook.
     */
    public void finishInternal(boolean callback) {
        super.finish();
        if (callback) {
            onFinish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Bugtags.onDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        finishInternal(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // preCreate is the one subclass hook that runs before super.onCreate.
        preCreate();
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        context = this;
        // Rx streams composed with this transformer are ended when the activity reaches DESTROY.
        lifecycleTransformer = this.bindUntilEvent(ActivityEvent.DESTROY);
        onPreInit();
        setContentView(getLayoutId());
        // Binding must follow setContentView, or the annotated views would not exist yet.
        ButterKnife.bind(this);
        initData(savedInstanceState);
        // Layouts without an mTitleBar view leave titleBar null, and initTitleBar still receives
        // that null.
        titleBar = findViewById(R.id.mTitleBar);
        if (titleBar != null) {
            titleBar.setTitle(getTitle() == null ? "" : String.valueOf(getTitle()));
            titleBar.setDefaultLeftIcon().setOnClickListener(v -> this.onBackPressed());
        }
        initTitleBar(titleBar);
        initView();
        bindEvents();
        // Created last, so presenter is still null inside initData, initView and bindEvents.
        presenter = createPresenter();
    }


    abstract public int getLayoutId();


    /**
     * Final and empty; it runs after super.onCreate and before setContentView.
     */
    public final void onPreInit() {

    }

    public void preCreate() {
    }

    public void initData(Bundle savedInstanceState) {

    }

    abstract public void initTitleBar(TitleBar titleBar);

    abstract public void initView();

    abstract public void bindEvents();

    abstract public P createPresenter();

    @Override
    public void onDestroy() {
        // Null when createPresenter returned null or onCreate did not get that far.
        if (presenter != null) {
            presenter.onDestroy();
        }
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Bugtags.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bugtags.onResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // This drops the support library's saved fragment state, so fragments are not restored
            // when the activity is recreated. New ones are built instead. androidx keeps that state
            // in the bundle of its saved-state registry.
            outState.remove("android:support:fragments");
            Bundle registry = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (registry != null) {
                registry.remove("android:support:fragments");
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Reads getTitle back rather than using the argument, and a null title shows as an empty
        // string.
        if (titleBar != null) titleBar.setTitle(getTitle() == null ? "" : String.valueOf(getTitle()));
    }

    public void onFinish() {

    }

    @Override
    public void accept(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(String message) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if (titleBar != null) titleBar.setTitle(titleId);
    }

    @Override
    public void handleCode(int code) {
        // Toast.makeText with an int treats code as a string resource id, so it must name an
        // existing string resource.
        Toast.makeText(this, code, Toast.LENGTH_SHORT).show();
    }
}
