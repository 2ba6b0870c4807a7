/*
 * Registration step that shows a prompt dialog when its bound view is clicked and keeps that
 * dialog in a field so a later choice can close it. The dialog's positive-button listener is a
 * ChooseSexDialogListener built with this fragment, and handleDialogChoice dismisses the kept
 * dialog whatever choice string it gets.
 */
package com.obbedex.app.ui.regist;

import com.obbedex.app.R;
import android.view.View;

import app.regist.ChooseSexDialogListener;
import app.regist.RegistBaseFragment;
import app.ui.dialog.ActionDialog;

public class ChooseSexFragment extends RegistBaseFragment {

    /**
     * Null until onViewClick has run, so handleDialogChoice must not be reached before a dialog
     * was shown.
     */
    public ActionDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.item_user_score_user;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindEvents() {

    }

    public void onViewClick(View view){
        ActionDialog.ActionDialogBuilder dialogBuilder = new ActionDialog.ActionDialogBuilder(context);
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage("示例应用是一个尊重友善对待女士的交友APP，我们非常欢迎绅士、优质的男士加入。\n\n你的档案需要交给女士们打分，");
        dialogBuilder.setPositiveButton("再想想");
        dialogBuilder.setNegativeButtonResource(R.string.query);
        dialogBuilder.setPositiveListener(new ChooseSexDialogListener(this));
        dialog = dialogBuilder.createAndShow();
    }

    /**
     * "再想想" closes the dialog and leaves the user on this step to choose again.
     */
    public void handleDialogChoice(String choice) {
        dialog.dismiss();
    }

}
