package app.contact;

import android.content.DialogInterface;

import com.obbedex.app.data.model.MyRecentContact;

public class RemoveContactDialogListener implements DialogInterface.OnClickListener {

    public final ContactLongClickListener owner;
    public final int position;

    public RemoveContactDialogListener(ContactLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.fragment.invokeShowDeleteDialog((MyRecentContact) owner.fragment.getContacts().get(position));
    }
}
