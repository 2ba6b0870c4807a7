package app.bootstrap;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import d.p.a.b.d.a.c_2;
import d.p.a.b.d.a.f_2;
import d.p.a.b.d.c.b_2;

/**
 * 创建加载更多
 *
 */
public final class ClassicsFooterFactory implements b_2 {
    @Override
    public c_2 a(Context context, f_2 layout) {
        // Returns a classic footer after passing it 20.0F; no other setup happens here.
        return new ClassicsFooter(context).a(20.0F);
    }
}
