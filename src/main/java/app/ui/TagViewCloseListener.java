/*
 * Forwards a debounced click on the tag's close target to TagView.onViewClose. The clicked view is
 * not passed on.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.TagView;
import com.obbedex.app.weiget.TagView_ViewBinding;

public class TagViewCloseListener extends butterknife.internal.DebouncingOnClickListener {
    public final TagView_ViewBinding binding;
    public final TagView tagView;

    public TagViewCloseListener(TagView_ViewBinding binding, TagView tagView) {
        this.binding = binding;
        this.tagView = tagView;
    }

    @Override
    public void doClick(View v) {
        this.tagView.onViewClose();
    }
}
