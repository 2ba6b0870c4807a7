/*
 * Non-cancelable loading dialog that adds a 32 dp white LoadingView into its content frame and
 * shows an optional message text.
 */
package app.ui.meet.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obbedex.app.R;
import com.obbedex.app.weiget.dialog.LoadingView;

import app.util.DensityUtils;

public class LoadingDialog extends AppCompatDialog {
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Widget_Dialog_No_Animation);
        initView(context);
    }

    @SuppressWarnings("SameParameterValue")
    public final void initView(Context context) {
        setContentView(R.layout.dialog_loading);
        FrameLayout container = findViewById(R.id.content_view);
        container.addView(new LoadingView(context, DensityUtils.dp2px(32.0F), Color.WHITE));

        messageView = findViewById(R.id.loading_message);

        // Neither back nor outside taps close it, so the caller must dismiss it when the work
        // ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        // A null message is ignored and the previous text is kept; an empty string does clear it.
        if (message != null) {
            messageView.setText(message);
        }
    }
}
