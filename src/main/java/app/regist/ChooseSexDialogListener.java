/*
 * Dialog button listener that calls the fragment's handleDialogChoice with one fixed label string
 * whatever button index arrives, so the which argument never changes the outcome.
 */
package app.regist;

import android.content.DialogInterface;

import com.obbedex.app.ui.regist.ChooseSexFragment;

public class ChooseSexDialogListener implements DialogInterface.OnClickListener {

    public final ChooseSexFragment fragment;

    public ChooseSexDialogListener(ChooseSexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.handleDialogChoice("再想想");
    }
}
