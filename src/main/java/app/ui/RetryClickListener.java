package app.ui;

import android.view.View;

import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.EmptyView_ViewBinding;

/**
 * Click handler made with an EmptyView_ViewBinding: the retry button reloads the list.
 */
public class RetryClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final EmptyView_ViewBinding binding;
    public final EmptyView view;

    public RetryClickListener(EmptyView_ViewBinding binding, EmptyView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.reload();
    }
}
