/*
 * Builds a two-level sheet: the shared layout_content frame goes in through setContentView, and
 * the subclass layout named by getContentLayoutId is inflated into its content_container during
 * construction.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.obbedex.app.R;

public abstract class BaseContentBottomSheetDialog extends BaseBottomSheetDialog {

    public FrameLayout contentContainer;

    public BaseContentBottomSheetDialog(Context context) {
        super(context);
        inflateContent(context);
    }

    public final void inflateContent(Context context) {
        setContentView(R.layout.layout_content);
        contentContainer = findViewById(R.id.content_container);
        View contentView = getLayoutInflater().inflate(getContentLayoutId(), contentContainer, false);
        contentContainer.addView(contentView);
    }

    /**
     * Called from this constructor before any subclass field is assigned, so it must return a
     * fixed id without reading instance state.
     */
    public abstract int getContentLayoutId();

}
