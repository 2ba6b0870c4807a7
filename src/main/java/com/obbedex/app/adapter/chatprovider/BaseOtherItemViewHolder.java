/*
 * Adds the other party's avatar to chat rows, loaded before the base binding runs.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;

import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.IMMessage;

import app.imageloader.GlideImageEngine;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseOtherItemViewHolder extends BaseItemViewHolder {

    public CircleImageView mIvPhoto;

    public BaseOtherItemViewHolder(View inflate) {
        super(inflate);
    }

    @Override
    public void bind(IMMessage message, ChatModel chatModel) {
        // With a null chatModel the avatar view is left as it was, which for a recycled holder
        // means the previous row's image.
        if (chatModel != null) {
            GlideImageEngine.getInstance().loadImage(context, chatModel.getAvatar(), mIvPhoto);
        }
        super.bind(message, chatModel);
    }

}
