/*
 * Adds send-state indicators to the user's own chat rows; they are set from the message status
 * before the content is bound.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.IMMessage;

public abstract class BaseSelfItemViewHolder extends BaseItemViewHolder {

    public ImageView   mIvErr;
    public ProgressBar mProgress;

    public BaseSelfItemViewHolder(View inflate) {
        super(inflate);
    }

    @Override
    public void bind(IMMessage message, ChatModel chatModel) {
        // Status 1 shows the progress bar, status 3 shows the error icon, and any other status
        // hides both. Placing the default label first does not change which case matches, and
        // message must be non-null here.
        switch (message.getStatus()) {
            default:
                mProgress.setVisibility(View.GONE);
                mIvErr.setVisibility(View.GONE);
                break;
            case 3:
                mProgress.setVisibility(View.GONE);
                mIvErr.setVisibility(View.VISIBLE);
                break;
            case 1:
                mProgress.setVisibility(View.VISIBLE);
                mIvErr.setVisibility(View.GONE);
                break;
        }
        super.bind(message, chatModel);
    }
}
