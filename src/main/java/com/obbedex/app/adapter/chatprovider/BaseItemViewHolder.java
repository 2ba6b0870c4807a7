/*
 * Base holder for a chat row. The constructor inflates the subclass's content layout into the
 * shared row's ViewStub and only then binds the fields. bind records the message and delegates to
 * bindMessage, and showTime and setViewSize are shared helpers for subclasses and the adapter.
 */
package com.obbedex.app.adapter.chatprovider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.IMMessage;

import common.kit.app.util.TimeFormatter;

public abstract class BaseItemViewHolder extends BaseViewHolder {

    public TextView mTvTime;
    public FrameLayout mFlContent;

    public Context     context;
    public IMMessage   message;

    public BaseItemViewHolder(View inflate) {
        super(inflate);
        context = inflate.getContext();
        // getLayoutRes runs inside this super constructor, before subclass field initializers, so
        // overrides must return a constant. Binding comes after stub.inflate so views inside the
        // content layout can be found; ButterKnife.bind picks the binding class from the holder's
        // runtime class name plus _ViewBinding.
        ViewStub stub = inflate.findViewById(R.id.vs_content);
        stub.setLayoutResource(getLayoutRes());
        stub.inflate();
        ButterKnife.bind(this, inflate);
    }

    public abstract int getLayoutRes();

    /**
     * The message is stored before bindMessage so that getMessage and showTime see the current
     * item; chatModel is not used here, and subclasses consume it before calling up.
     */
    public void bind(IMMessage message, ChatModel chatModel) {
        this.message = message;
        bindMessage(message);
    }

    public abstract void bindMessage(IMMessage message);

    public IMMessage getMessage() {
        return message;
    }

    public void showTime(boolean isFirstMessage) {
        // The time label shows only for a first message with a positive timestamp; if bind has not
        // set a message yet, the label is hidden.
        if (!isFirstMessage || message == null || message.getTimestamp() <= 0) {
            mTvTime.setVisibility(View.GONE);
            return;
        }
        mTvTime.setText(TimeFormatter.format(message.getTimestamp(), false));
        mTvTime.setVisibility(View.VISIBLE);
    }

    public void setViewSize(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            // Setting the changed params back on the view requests a new layout pass.
            view.setLayoutParams(layoutParams);
        }
    }
}
