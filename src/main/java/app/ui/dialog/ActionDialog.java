/*
 * Shows a bottom-sheet dialog with an optional header (icon and title), a message and up to two
 * buttons. ActionDialogBuilder gathers the values and turns hasHeader or hasFooter on when an
 * icon, a non-empty title or non-empty button text arrives. Its create() copies them into a fresh
 * ActionDialogParams and builds the dialog, whose constructor binds the views and applies text and
 * visibility right away. Clicks on either button come back to onClick, which hands them to the
 * matching listener or dismisses when there is none. Text and visibility are fixed at
 * construction, but listeners are read from params on each click.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbedex.app.R;

/**
 * Registers itself as the click listener of both buttons, so a single onClick routes them by view
 * id.
 */
public class ActionDialog extends BaseContentBottomSheetDialog implements View.OnClickListener {

    /**
     * Single source of display values and callbacks; read once in bindViews and again on every
     * button click.
     */
    public final ActionDialogParams params;

    //==================View fields====================

    public LinearLayout headerLayout;
    /**
     * Filled by bindViews with findViewById; a missing id leaves the field null, and a null button
     * makes the listener registration throw.
     */
    public ImageView    iconView;
    public TextView     titleView;
    public TextView     messageView;
    public LinearLayout buttonLayout;
    public Button       positiveButton;
    public Button       negativeButton;
    public View         buttonDivider;

    /**
     * bindViews runs inside the constructor, so the content views must already be findable once
     * super(context) returns.
     */
    public ActionDialog(Context context, ActionDialogParams params) {
        super(context);
        this.params = params;
        bindViews();
    }

    /**
     * Entry point used by ActionDialogBuilder.create; args is never read, and null is accepted.
     */
    public ActionDialog(Context context, ActionDialogParams params, NoOpDialogArgs args) {
        this(context, params);
    }

    /**
     * Each section is governed first by its flag, and then each element inside it by whether its
     * value is null.
     */
    private void bindViews() {
        headerLayout = findViewById(R.id.ll_header);
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        buttonLayout = findViewById(R.id.ll_button);
        positiveButton = findViewById(R.id.btn_conform);
        negativeButton = findViewById(R.id.btn_cancel);
        buttonDivider = findViewById(R.id.v_divider);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // With hasHeader false, neither the icon view nor the title view is touched; only the
        // header container is hidden.
        if (ActionDialogParams.getHasHeader(params)) {
            headerLayout.setVisibility(View.VISIBLE);
            // A header turned on by a title alone still hides the icon view here when no icon was
            // given.
            if (ActionDialogParams.getIcon(params) != null) {
                iconView.setImageDrawable(ActionDialogParams.getIcon(params));
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
            // Visibility depends on null, not on emptiness: a non-null empty title keeps the title
            // view visible with no text.
            if (ActionDialogParams.getTitle(params) == null) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(ActionDialogParams.getTitle(params));
            }
        } else {
            headerLayout.setVisibility(View.GONE);
        }
        // Applied whatever the flags say; TextView treats a null message as empty text.
        messageView.setText(ActionDialogParams.getMessage(params));
        if (ActionDialogParams.getHasFooter(params)) {
            // A missing button also hides the divider that sits between the two buttons. Example:
            // positive text set and negative null gives a lone positive button with no divider.
            if (ActionDialogParams.getPositiveText(params) == null) {
                positiveButton.setVisibility(View.GONE);
                buttonDivider.setVisibility(View.GONE);
            } else {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(ActionDialogParams.getPositiveText(params));
            }
            if (ActionDialogParams.getNegativeText(params) == null) {
                negativeButton.setVisibility(View.GONE);
                buttonDivider.setVisibility(View.GONE);
            } else {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(ActionDialogParams.getNegativeText(params));
            }
            // The divider is forced visible only when both texts exist; in every other footer case
            // it was already set to GONE above.
            if (ActionDialogParams.getNegativeText(params) != null && ActionDialogParams.getPositiveText(params) != null) {
                buttonDivider.setVisibility(View.VISIBLE);
            }
            buttonLayout.setVisibility(View.VISIBLE);

        } else {
            // Without the footer flag the whole button row stays hidden, even if a listener was
            // provided.
            buttonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A set listener replaces the default dismissal: it receives this dialog with BUTTON_POSITIVE
     * or BUTTON_NEGATIVE, and it must call dismiss if the dialog should close. With no listener
     * the click just dismisses. Any other view id matches no case and is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_conform:
                if (ActionDialogParams.getPositiveListener(params) != null) {
                    ActionDialogParams.getPositiveListener(params).onClick(this, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_cancel:
                if (ActionDialogParams.getNegativeListener(params) != null) {
                    ActionDialogParams.getNegativeListener(params).onClick(this, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Layout reported to the base class; bindViews looks up its ids, so any replacement layout
     * needs the same ones.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_bottom_action;
    }


    /**
     * Only delegates to the base class; all view setup already ran in the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    //=================inner class====================

    public static final class ActionDialogBuilder {

        /**
         * Used by the *Resource setters to resolve ids, and passed to the dialog in create().
         */
        public final Context context;

        /**
         * These fields are public and read when create() runs; assigning them directly skips the
         * hasHeader and hasFooter updates that the setters perform.
         */
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnDismissListener dismissListener;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public Drawable     icon;
        /**
         * The setters only ever turn these flags on; clearing a title, icon or button text later
         * leaves them true.
         */
        public boolean      hasHeader;
        public boolean      hasFooter;

        public ActionDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Resolves the drawable with no theme and goes through setIcon so the header flag updates;
         * an unknown id throws Resources.NotFoundException.
         */
        public ActionDialogBuilder setIconResource(int iconRes) {
            setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), iconRes, null));
            return this;
        }

        /**
         * String resources are resolved at once with the builder's context, so the text is fixed
         * when the setter is called.
         */
        public ActionDialogBuilder setPositiveButtonResource(int stringRes) {
            setPositiveButton(context.getResources().getString(stringRes));
            return this;
        }

        public ActionDialogBuilder setNegativeButtonResource(int stringRes) {
            setNegativeButton(context.getResources().getString(stringRes));
            return this;
        }

        public ActionDialogBuilder setTitleResource(int stringRes) {
            setTitle(context.getResources().getString(stringRes));
            return this;
        }

        /**
         * Passing null stores null but does not turn hasHeader off, so a title set earlier still
         * keeps the header.
         */
        public ActionDialogBuilder setIcon(Drawable icon) {
            this.icon = icon;
            if (icon != null) {
                hasHeader = true;
            }
            return this;
        }

        /**
         * TextUtils.isEmpty treats null and empty alike, so only real text enables the footer. The
         * value is stored either way, and bindViews hides the button only when it is null.
         */
        public ActionDialogBuilder setPositiveButton(CharSequence positiveText) {
            this.positiveText = positiveText;
            if (!TextUtils.isEmpty(positiveText)) {
                hasFooter = true;
            }
            return this;
        }

        /**
         * Same rule as the positive button; either one with text is enough to show the footer.
         */
        public ActionDialogBuilder setNegativeButton(CharSequence negativeText) {
            this.negativeText = negativeText;
            if (!TextUtils.isEmpty(negativeText)) {
                hasFooter = true;
            }
            return this;
        }

        /**
         * Non-empty text enables the header; an empty string is still stored and later shows as a
         * blank title if the header is on.
         */
        public ActionDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            if (!TextUtils.isEmpty(title)) {
                hasHeader = true;
            }
            return this;
        }

        /**
         * No flag depends on the message; it is always written to the message view.
         */
        public ActionDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Leaving a listener null makes its button simply dismiss the dialog; a listener that is
         * set takes over closing too.
         */
        public ActionDialogBuilder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public ActionDialogBuilder setNegativeListener(DialogInterface.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * Each call builds new params, so one builder can produce several dialogs that share the
         * same listener, text and drawable objects. Nothing is shown yet.
         */
        public ActionDialog create() {
            ActionDialogParams params = new ActionDialogParams();

            ActionDialogParams.setPositiveText(params, positiveText);
            ActionDialogParams.setHasHeader(params, hasHeader);
            ActionDialogParams.setIcon(params, icon);
            ActionDialogParams.setNegativeListener(params, negativeListener);
            ActionDialogParams.setHasFooter(params, hasFooter);
            ActionDialogParams.setTitle(params, title);
            ActionDialogParams.setDismissListener(params, dismissListener);
            ActionDialogParams.setMessage(params, message);
            ActionDialogParams.setPositiveListener(params, positiveListener);
            ActionDialogParams.setNegativeText(params, negativeText);

            return new ActionDialog(context, params, null);
        }

        /**
         * Returns the dialog already showing.
         */
        public ActionDialog createAndShow() {
            ActionDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }

    /**
     * Plain holder passed from builder to dialog; with its defaults of null and false it yields a
     * dialog with no header, no footer and an empty message.
     */
    static class ActionDialogParams {

        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnDismissListener dismissListener;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public CharSequence message;
        public Drawable     icon;
        public CharSequence title;
        public boolean      hasFooter;
        public boolean      hasHeader;

        public ActionDialogParams() {
        }

        //=================access methods==================

        public static boolean getHasHeader(ActionDialogParams $this) {
            return $this.hasHeader;
        }

        /**
         * Each static setter writes the field of the instance passed in and returns the new value,
         * not the previous one.
         */
        public static boolean setHasHeader(ActionDialogParams $this, boolean hasHeader) {
            $this.hasHeader = hasHeader;
            return hasHeader;
        }

        public static Drawable getIcon(ActionDialogParams $this) {
            return $this.icon;
        }

        public static Drawable setIcon(ActionDialogParams $this, Drawable icon) {
            $this.icon = icon;
            return icon;
        }

        public static CharSequence getTitle(ActionDialogParams $this) {
            return $this.title;
        }

        public static CharSequence setTitle(ActionDialogParams $this, CharSequence title) {
            $this.title = title;
            return title;
        }

        public static CharSequence getMessage(ActionDialogParams $this) {
            return $this.message;
        }

        public static CharSequence setMessage(ActionDialogParams $this, CharSequence message) {
            $this.message = message;
            return message;
        }

        public static boolean getHasFooter(ActionDialogParams $this) {
            return $this.hasFooter;
        }

        public static boolean setHasFooter(ActionDialogParams $this, boolean hasFooter) {
            $this.hasFooter = hasFooter;
            return hasFooter;
        }

        public static CharSequence getPositiveText(ActionDialogParams $this) {
            return $this.positiveText;
        }

        public static CharSequence setPositiveText(ActionDialogParams $this, CharSequence positiveText) {
            $this.positiveText = positiveText;
            return positiveText;
        }

        public static CharSequence getNegativeText(ActionDialogParams $this) {
            return $this.negativeText;
        }

        public static CharSequence setNegativeText(ActionDialogParams $this, CharSequence negativeText) {
            $this.negativeText = negativeText;
            return negativeText;
        }

        public static DialogInterface.OnClickListener getPositiveListener(ActionDialogParams $this) {
            return $this.positiveListener;
        }

        public static DialogInterface.OnClickListener setPositiveListener(ActionDialogParams $this, DialogInterface.OnClickListener positiveListener) {
            $this.positiveListener = positiveListener;
            return positiveListener;
        }

        public static DialogInterface.OnClickListener getNegativeListener(ActionDialogParams $this) {
            return $this.negativeListener;
        }

        public static DialogInterface.OnClickListener setNegativeListener(ActionDialogParams $this, DialogInterface.OnClickListener negativeListener) {
            $this.negativeListener = negativeListener;
            return negativeListener;
        }

        public static DialogInterface.OnDismissListener setDismissListener(ActionDialogParams $this, DialogInterface.OnDismissListener dismissListener) {
            $this.dismissListener = dismissListener;
            return dismissListener;
        }
    }

}
