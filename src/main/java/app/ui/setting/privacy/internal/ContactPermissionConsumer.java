package app.ui.setting.privacy.internal;

import android.widget.CompoundButton;

import com.obbedex.app.R;
import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

import app.ui.meet.dialog.ConfirmDialog;
import io.reactivex.functions.Consumer;

/**
 * Handles the contact permission result for the hide-contact switch.
 */
public class ContactPermissionConsumer implements Consumer<Boolean> {

    public final HideContactListener parentListener;
    public final CompoundButton switchView;

    public ContactPermissionConsumer(HideContactListener parentListener, CompoundButton switchView) {
        this.parentListener = parentListener;
        this.switchView = switchView;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // With permission, the switch stays checked until the upload chain reports success or
            // failure.
            parentListener.activity.presenter.uploadContacts();
        } else {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(parentListener.activity.context);
            builder.setTitle(R.string.common_text_tips);
            builder.setMessage(R.string.setting_privacy_hide_contact_tips);
            // Only a negative button is set, and pressing it exits the app.
            builder.setNegativeButton(R.string.setting_privacy_hide_contact_close_app, new ContactDenyDialogListener(this));
            builder.show();

            // Turns the switch back off after 500 ms, because it was already checked before the
            // permission was refused.
            switchView.postDelayed(new UncheckContactRunnable(this), 500);
        }
    }
}
