/*
 * Supplies SmartRefreshLayout's default pull-to-refresh header. Before building each new
 * ClassicsHeader, it sets the receiving layout's primary colours to transparent and
 * R.color.primary_color, so every layout that gets this default header also gets these colours.
 */
package app.bootstrap;

import android.content.Context;

import com.obbedex.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * 创建下拉刷新
 *
 */
public final class ClassicsHeaderFactory implements DefaultRefreshHeaderCreator {

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        layout.setPrimaryColorsId(android.R.color.transparent, R.color.primary_color);
        return new ClassicsHeader(context);
    }
}
