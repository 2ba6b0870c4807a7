/*
 * Offers VIP-related choices in a dialog sized to ScreenUtil's dialog width. Callers set number,
 * sex and the mode flags with chained setters, then call show. show fills the title, description
 * and number, and decides which buttons appear and what each opens. Most button listeners dismiss
 * this dialog before acting. Because layout choices happen inside show, flags changed afterwards
 * take effect only on the next show.
 */
package app.ui.meet.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obbedex.app.R;
import com.obbedex.app.enums.Sex;
import app.ui.ScreenUtil;

import app.util.ResourceUtils;

public class VipChoiceDialog extends AppCompatDialog {
    public boolean simpleMode;
    public int number;
    public Sex sex;
    public boolean reverse;
    public DialogInterface.OnClickListener positiveListener;
    public boolean compact;

    public VipChoiceDialog(Context context) {
        super(context, R.style.Widget_Dialog_Overlay);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_vip_choice, null);
        // Width is fixed by ScreenUtil while height wraps content. Passing these params to
        // setContentView sizes the root, which was inflated with no parent.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtil.getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(dialogView, layoutParams);
    }

    /**
     * The number is shown as text. When positive, and compact is off, it selects the common
     * layout.
     */
    public VipChoiceDialog setNumber(int number) {
        this.number = number;
        return this;
    }

    public VipChoiceDialog setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
        return this;
    }

    public VipChoiceDialog setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    /**
     * Views are wired on every call, just before showing. sex must be set first, or getTitle fails
     * on null.
     */
    @Override
    public void show() {
        TextView numberText = findViewById(R.id.dialog_vip_number);
        numberText.setText(String.valueOf(number));

        findViewById(R.id.dialog_vip_close).setOnClickListener(new DialogDismissClickListener(this));

        TextView title = findViewById(R.id.dialog_vip_title);
        TextView desc = findViewById(R.id.dialog_vip_desc);

        title.setText(ResourceUtils.getString(R.string.title_vip_choice, sex.getTitle()));
        desc.setText(ResourceUtils.getString(R.string.desc_vip_choice, sex.getTitle()));

        // With a positive number and compact off, the common section stays and only ocn_now_choie
        // and ocn_vip are wired. Otherwise the common section is hidden and the skip/get-vip pair
        // is configured. For example, number 0 always takes the else branch.
        if (number > 0 && !compact) {
            findViewById(R.id.ocn_get_vip).setVisibility(View.GONE);
            findViewById(R.id.ocn_skip).setVisibility(View.GONE);
            findViewById(R.id.ocn_now_choie).setOnClickListener(new DialogCloseClickListener(this));
            findViewById(R.id.ocn_vip).setOnClickListener(new DialogConfirmClickListener(this));
        } else {
            findViewById(R.id.dvc_layout_common).setVisibility(View.GONE);
            Button left = findViewById(R.id.ocn_skip);
            Button right = findViewById(R.id.ocn_get_vip);
            // Simple without reverse: right is auth, left is free privilege. Simple with reverse:
            // left is hidden, right is free privilege. Non-simple: right buys VIP, and left is
            // free privilege when reverse, auth otherwise.
            if (simpleMode) {
                right.setVisibility(View.VISIBLE);
                if (!reverse) {
                    right.setText(R.string.button_dialog_auth_open);
                    right.setOnClickListener(new AuthStatusSecondaryClickListener(this));

                    left.setVisibility(View.VISIBLE);
                    left.setText(R.string.button_dialog_once_privilege_free);
                    left.setOnClickListener(new PrivilegeOpenSecondaryClickListener(this));
                } else {
                    left.setVisibility(View.GONE);
                    right.setText(R.string.button_dialog_once_privilege_free);
                    right.setOnClickListener(new PrivilegeOpenTertiaryClickListener(this));
                }
            } else {
                right.setText(R.string.button_dialog_buy_vip);
                right.setVisibility(View.VISIBLE);
                right.setOnClickListener(new LoadingDialogClickListener(this));

                left.setVisibility(View.VISIBLE);
                if (reverse) {
                    left.setText(R.string.button_dialog_once_privilege_free);
                    left.setOnClickListener(new PrivilegeOpenClickListener(this));
                } else {
                    left.setText(R.string.button_dialog_auth_open);
                    left.setOnClickListener(new AuthStatusPrimaryClickListener(this));
                }
            }
        }

        // super.show runs last, so the dialog appears with its texts and listeners already set.
        super.show();
    }

    public VipChoiceDialog setCompact(boolean compact) {
        this.compact = compact;
        return this;
    }

    public VipChoiceDialog setSex(Sex sex) {
        this.sex = sex;
        return this;
    }

    /**
     * Read by DialogConfirmClickListener. A null value means the confirm button only dismisses.
     */
    public static DialogInterface.OnClickListener getPositiveListener(VipChoiceDialog dialog) {
        return dialog.positiveListener;
    }
}
