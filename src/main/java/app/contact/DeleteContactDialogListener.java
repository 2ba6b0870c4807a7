package app.contact;

import android.content.DialogInterface;

import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.contact.ContactFragment;

public class DeleteContactDialogListener implements DialogInterface.OnClickListener {

    public final ContactFragment fragment;
    public final MyRecentContact contact;

    public DeleteContactDialogListener(ContactFragment fragment, MyRecentContact contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getPresenter().deleteContact(contact);
    }
}
