/*
 * Shows a confirm dialog whose title, message, two buttons and divider appear only when their data
 * is present. Builder collects texts and listeners, and build copies them into a fresh Params. The
 * constructor then lays out the views from Params at once, so Builder changes after build do not
 * reach the dialog. Each button click goes to its listener from Params, or dismisses the dialog
 * when that listener is null.
 */
package app.ui.meet.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obbedex.app.R;

public class ConfirmDialog extends AppCompatDialog implements DialogInterface, View.OnClickListener {
    public final Params params;

    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    public View divider;

    public ConfirmDialog(Context context, Params params) {
        super(context, R.style.Widget_Dialog_Overlay);
        this.params = params;

        // initViews reads params, so params must be assigned before this call.
        initViews(context);
    }

    /**
     * Binds the views and only ever turns them VISIBLE. Anything whose data is missing keeps the
     * visibility the layout gives it.
     */
    @SuppressWarnings("SameParameterValue")
    public final void initViews(Context context) {
        setContentView(R.layout.dialog_confirm2);

        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        positiveButton = findViewById(R.id.dialog_positive_button);
        negativeButton = findViewById(R.id.dialog_negative_button);
        divider = findViewById(R.id.dialog_divider);

        // Checks the hasTitle flag, not the text. The Builder sets the flag only for a non-empty
        // title, and never clears it.
        if (Params.getHasTitle(params)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Params.getTitle(params));
        }

        if (!TextUtils.isEmpty(Params.getMessage(params))) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(Params.getMessage(params));
        }

        // Positive text goes on the negativeButton view and negative text on the positiveButton
        // view. setPositiveButton and setNegativeButton cross their listeners the same way, so a
        // text and a listener given in one call end up on the same view.
        if (!TextUtils.isEmpty(Params.getPositiveText(params))) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(Params.getPositiveText(params));
        }

        if (!TextUtils.isEmpty(Params.getNegativeText(params))) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(Params.getNegativeText(params));
        }

        // The divider appears only when both texts are non-empty. For example, positive "OK" with
        // no negative text leaves the divider as laid out.
        if (!TextUtils.isEmpty(Params.getPositiveText(params)) && !TextUtils.isEmpty(Params.getNegativeText(params))) {
            divider.setVisibility(View.VISIBLE);
        }

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A non-null listener takes the click over completely: the dialog is not dismissed here,
        // so the listener must dismiss it if it should close.
        switch (view.getId()) {
            case R.id.dialog_positive_button:
                if (Params.getPositiveListener(params) != null) {
                    Params.getPositiveListener(params).onClick(this, BUTTON_POSITIVE);
                } else {
                    ConfirmDialog.this.dismiss();
                }
                break;
            case R.id.dialog_negative_button:
                if (Params.getNegativeListener(params) != null) {
                    // Example: after setPositiveButton(r, L), the negativeButton view shows r's
                    // text, and a click on it lands here, calling L with BUTTON_NEGATIVE.
                    Params.getNegativeListener(params).onClick(this, BUTTON_NEGATIVE);
                } else {
                    ConfirmDialog.this.dismiss();
                }
                break;
            default:
        }
    }

    /*********************************************
     * 参数设置
     *********************************************/

    static class Params {
        public boolean hasTitle;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public boolean hasButtons;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnDismissListener dismissListener;

        /**
         * Accessors take the Params explicitly and return the raw field. Texts and listeners never
         * set on the Builder come back null.
         */
        public static boolean getHasTitle(Params params) {
            return params.hasTitle;
        }

        public static CharSequence getTitle(Params params) {
            return params.title;
        }

        public static CharSequence getMessage(Params params) {
            return params.message;
        }

        public static CharSequence getPositiveText(Params params) {
            return params.positiveText;
        }

        public static CharSequence getNegativeText(Params params) {
            return params.negativeText;
        }

        public static DialogInterface.OnClickListener getNegativeListener(Params params) {
            return params.negativeListener;
        }

        public static DialogInterface.OnClickListener getPositiveListener(Params params) {
            return params.positiveListener;
        }

        /**
         * Setters return the value just assigned, not the Params, so they cannot be chained. build
         * calls each setter once.
         */
        public static boolean setHasTitle(Params params, boolean hasTitle) {
            return params.hasTitle = hasTitle;
        }

        public static CharSequence setMessage(Params params, CharSequence message) {
            return params.message = message;
        }

        public static CharSequence setPositiveText(Params params, CharSequence positiveText) {
            return params.positiveText = positiveText;
        }

        public static CharSequence setNegativeText(Params params, CharSequence negativeText) {
            return params.negativeText = negativeText;
        }

        public static CharSequence setTitle(Params params, CharSequence title) {
            return params.title = title;
        }

        public static DialogInterface.OnClickListener setPositiveListener(Params params, DialogInterface.OnClickListener positiveListener) {
            return params.positiveListener = positiveListener;
        }

        public static DialogInterface.OnClickListener setNegativeListener(Params params, DialogInterface.OnClickListener negativeListener) {
            return params.negativeListener = negativeListener;
        }

        public static boolean setHasButtons(Params params, boolean hasButtons) {
            return params.hasButtons = hasButtons;
        }

        public static DialogInterface.OnDismissListener setDismissListener(Params params, DialogInterface.OnDismissListener dismissListener) {
            return params.dismissListener = dismissListener;
        }
    }

    /**
     * The int overloads resolve string resources immediately through the context, so a bad id
     * fails at the setter call rather than at build.
     */
    public static final class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public boolean hasButtons;
        public boolean hasTitle;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        public OnDismissListener dismissListener;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Pairs the positive text with negativeListener, because initViews puts the positive text
         * on the view whose click calls negativeListener.
         */
        public Builder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
            return setPositiveText(textResId).setNegativeListener(listener);
        }

        /**
         * Mirror of setPositiveButton: the negative text lands on the positiveButton view, whose
         * click calls positiveListener with BUTTON_POSITIVE.
         */
        public Builder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
            return setNegativeText(textResId).setPositiveListener(listener);
        }

        public Builder setPositiveText(int textResId) {
            return setPositiveText(context.getResources().getString(textResId));
        }

        public Builder setNegativeText(int textResId) {
            return setNegativeText(context.getResources().getString(textResId));
        }

        public Builder setTitle(int textResId) {
            return setTitle(context.getResources().getString(textResId));
        }

        public Builder setMessage(int textResId) {
            return setMessage(context.getResources().getString(textResId));
        }

        /**
         * hasButtons only ever becomes true. Clearing the text later with null or "" leaves it
         * set.
         */
        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            if (!TextUtils.isEmpty(text)) {
                hasButtons = true;
            }
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            negativeText = text;
            if (!TextUtils.isEmpty(text)) {
                hasButtons = true;
            }
            return this;
        }

        /**
         * hasTitle is sticky: setTitle("Hi") followed by setTitle(null) keeps it true, so the
         * title view is shown with no text.
         */
        public Builder setTitle(CharSequence text) {
            title = text;
            if (!TextUtils.isEmpty(text)) {
                hasTitle = true;
            }
            return this;
        }

        public Builder setMessage(CharSequence text) {
            message = text;
            return this;
        }

        public Builder setNegativeListener(DialogInterface.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        /**
         * Copies every Builder field into a new Params. The order of these calls does not matter,
         * because each writes a separate field.
         */
        public ConfirmDialog build() {
            Params params = new Params();

            Params.setPositiveText(params, positiveText);

            Params.setHasTitle(params, hasTitle);

            Params.setPositiveListener(params, positiveListener);

            Params.setHasButtons(params, hasButtons);

            Params.setTitle(params, title);

            Params.setDismissListener(params, dismissListener);

            Params.setMessage(params, message);

            Params.setNegativeListener(params, negativeListener);

            Params.setNegativeText(params, negativeText);

            return new ConfirmDialog(context, params);
        }

        /**
         * Builds and shows in one step, and returns the dialog so the caller can dismiss it later.
         */
        public ConfirmDialog show() {
            ConfirmDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
