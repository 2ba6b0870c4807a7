/*
 * Fragment base that wires Rx lifecycle, view binding, presenter creation and message toasts for
 * subclasses. Android drives the order: onCreate builds the lifecycle transformer and stores the
 * host activity as context. onCreateView inflates getLayoutId() and binds ButterKnife fields.
 * onActivityCreated runs initViews, bindEvents and then createPresenter, and onDestroy tells any
 * presenter to release.
 */
package base.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ui.loading.MessageSink;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * Fragment基类
 *
 * @param <P> presenter 类型
 */
public abstract class BaseFragment<P extends BasePresenter>  extends com.trello.rxlifecycle3.components.support.RxFragment implements MessageSink {
    public com.trello.rxlifecycle3.LifecycleTransformer lifecycle = null;
    public Context context;
    public P presenter;

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    //管理 rxjava 的订阅和取消
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Streams composed with this transformer end when the fragment reaches its DESTROY event.
        lifecycle = bindUntilEvent(FragmentEvent.DESTROY);
        context = getActivity();
        loadMeet();
    }

    //此方法为初始化了 view 的生命周期
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        bindEvents();
        // The presenter is created only after initViews and bindEvents, so those two see it as
        // null unless setPresenter ran earlier.
        presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(getLayoutId(), container, false);

        ButterKnife.bind(this,inflate);

        return inflate;
    }

    @Override
    public void onDestroy() {
        // A presenter is released only if one was created or set.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void handleMessage(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleCode(int code) {
        // This int overload of makeText treats code as a string resource id.
        Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindEvents();

    public final void loadMeet() {

    }

}
