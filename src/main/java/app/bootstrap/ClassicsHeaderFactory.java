package app.bootstrap;

import android.content.Context;

import com.obbedex.app.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import d.p.a.b.d.a.d_2;
import d.p.a.b.d.a.f_2;
import d.p.a.b.d.c.c_2;

/**
 * 创建下拉刷新
 *
 */
public final class ClassicsHeaderFactory implements c_2 {

    @Override
    public d_2 a(Context context, f_2 layout) {
        // Passes a transparent colour and the primary colour to the layout before returning a
        // classic header.
        layout.a(android.R.color.transparent, R.color.primary_color);
        return new ClassicsHeader(context);
    }
}
