package com.obbedex.app.weiget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.ui.privilege.PrivilegeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.UserCache;
import app.util.DensityUtils;

/**
 * Title-bar item for men: the bowknot (super-like) icon with the number of super-likes left. It
 * follows the unread counts posted by UnreadMsgManager and opens the super-like packages.
 */
public class TitleMenuBowknotView extends AppCompatTextView implements View.OnClickListener {

    public TitleMenuBowknotView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_bowknot, 0, 0, 0);
        setCompoundDrawablePadding(DensityUtils.dp2px(4.0F));
        setPadding(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F), 0);
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Counts posted while it was not attached are read from the cache.
        showUnread(UserCache.getUnread());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUnread(MsgUnRead.Ret unread) {
        setText(String.valueOf(unread == null ? 0 : unread.getSuperLikeCount()));
    }

    @Override
    public void onClick(View v) {
        PrivilegeActivity.start(getContext(), 257);
    }
}
