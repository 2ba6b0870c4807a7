/*
 * Supplies SmartRefreshLayout's default load-more footer. Every call builds a new ClassicsFooter
 * for the given context with its drawable size set to 20.
 */
package app.bootstrap;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * 创建加载更多
 *
 */
public final class ClassicsFooterFactory implements DefaultRefreshFooterCreator {
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }
}
