/*
 * Bottom-sheet base that sets a shared menu layout, inserts the view a subclass creates into its
 * container2 frame, then binds ButterKnife handlers such as cancel.
 */
package com.obbedex.app.weiget.dialog.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obbedex.app.R;

import app.ui.dialog.BaseBottomSheetDialog;

public abstract class BaseMenuBottomSheetDialog extends BaseBottomSheetDialog {

    public FrameLayout container2;

    public BaseMenuBottomSheetDialog(Context context) {
        super(context);

        // createContentView runs inside this constructor, before subclass field initializers, so
        // an implementation cannot rely on its own instance fields.
        initContent(context);
    }

    public final void initContent(Context context) {
        this.setContentView(R.layout.dialog_menu_bottom_sheet);

        container2 = findViewById(R.id.container2);
        container2.addView(createContentView(context));

        ButterKnife.bind(this);
    }

    public abstract View createContentView(Context context);

    public void onCancel() {
        dismiss();
    }
}
