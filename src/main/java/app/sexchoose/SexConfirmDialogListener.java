/*
 * Positive action of the sex confirm dialog: it dismisses the dialog, then reads the sex stored by
 * the man or woman click handler and passes it to the presenter's onSexSelected, which starts the
 * save request.
 */
package app.sexchoose;

import android.content.DialogInterface;

import com.obbedex.app.ui.sexchoose.SexChooseActivity;

public class SexConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SexChooseActivity activity;
    public SexConfirmDialogListener(SexChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        SexChooseActivity.getPresenter(activity).onSexSelected(SexChooseActivity.getSex(activity));
    }
}
