/*
 * Defines what the invite-code screen must do: show a success state, on top of receiving its
 * presenter, showing messages and showing loading.
 */
package app.auth.invitecode;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

public interface InviteCodeView extends
        ValueReceiver<InviteCodePresenter>, MessageSink, LoadingDialogView {


    /**
     * 展示成功结果
     */
    void showSuccess();
}
