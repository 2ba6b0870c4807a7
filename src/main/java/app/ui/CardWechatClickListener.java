/*
 * Copies the getWechat value from the card's user index to the clipboard, then shows a
 * copy-success toast. The value is read at click time, not when the listener is built.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.R;
import com.obbedex.app.weiget.MeetCardView2;

import app.util.ClipboardUtils;
import app.util.ToastUtils;

public class CardWechatClickListener implements View.OnClickListener {
    public final MeetCardView2 cardView;

    public CardWechatClickListener(MeetCardView2 cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        ClipboardUtils.copy(cardView.getContext(), MeetCardView2.getUserIndex(cardView).getWechat());
        ToastUtils.show(cardView.getContext(), R.string.tips_copy_wxch_success);
    }
}
