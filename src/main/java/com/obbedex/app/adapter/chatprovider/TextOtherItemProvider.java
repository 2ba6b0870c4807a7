/*
 * Renders an incoming text message. The holder caps the content view's width once at construction,
 * and each bind only replaces the text.
 */
package com.obbedex.app.adapter.chatprovider;

import com.obbedex.app.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbedex.app.data.model.IMMessage;

import app.ui.adapter.chat.BaseOtherMessageAdapter;
import app.ui.ScreenUtil;

public class TextOtherItemProvider extends BaseOtherMessageAdapter<TextOtherItemProvider.ViewHolder> {

    public TextOtherItemProvider(boolean isMirror, int layoutId) {
        super(isMirror, layoutId);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType, View itemView) {
        return new ViewHolder(itemView);
    }


    public static class ViewHolder extends BaseOtherItemViewHolder {

        public TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // mTvContent must already be bound by super at this point. The cap is 60% of
            // ScreenUtil.screenWidth, so 1080 gives 648, and it is set once per holder, so every
            // message it binds shares it.
            mTvContent.setMaxWidth(getMaxTextWidth());
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_msg_text;
        }

        public static int getMaxTextWidth() {
            // Static and recomputed on each call from the current screenWidth, truncated to int.
            return (int) (ScreenUtil.screenWidth * 0.6);
        }

        @Override
        public void bindMessage(IMMessage message) {
            // Reads the text element of the message, so that element must be non-null.
            mTvContent.setText(message.getTextElem().getText());
        }

    }

}
