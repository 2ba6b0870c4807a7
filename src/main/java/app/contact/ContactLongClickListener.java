package app.contact;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.ui.contact.ContactFragment;

import app.util.ResourceUtils;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ContactLongClickListener implements OnItemLongClickListener {

    public final ContactFragment fragment;

    public ContactLongClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        new MaterialAlertDialogBuilder(fragment.getAppContext()).setItems(new String[]{
                ResourceUtils.getString(R.string.tv_delete_contact)}, new RemoveContactDialogListener(this, position)).show();
        return true;
    }
}
