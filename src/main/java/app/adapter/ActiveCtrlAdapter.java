/*
 * Shows records of other users' interactions with the current user's activities as rows of
 * R.layout.item_active_ctrl. Each row has an avatar, an optional activity picture, a user name, an
 * action label, content and a publish time. The adapter stores a fixed activeType from its
 * constructor. convert passes that value, the adapter's context and the row item to the holder's
 * bind method, which sets every view. The holder finds its six child views once, in its
 * constructor, so bind only writes values into cached references.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;
import com.obbedex.app.data.model.PictureSize;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ActiveCtrlAdapter extends BaseQuickAdapter<ActiveCtrlList.Ret, ActiveCtrlAdapter.ActiveCtrlViewHolder> {
    /**
     * Set once at construction. In bind, the value 0x10 selects the "liked your activity" label,
     * and any other value selects the "signed up for your activity" label.
     */
    public final int activeType;

    public ActiveCtrlAdapter(List<ActiveCtrlList.Ret> data, int activeType) {
        super(R.layout.item_active_ctrl, data);
        this.activeType = activeType;
    }

    @Override
    public void convert(ActiveCtrlViewHolder holder, ActiveCtrlList.Ret item) {
        // All binding happens in the holder. The adapter only supplies the state the holder cannot
        // reach itself: activeType and the context.
        holder.bind(activeType, getContext(), item);
    }

    /**
     * Declared static, so it keeps no reference to the adapter. That is why activeType and the
     * context arrive as arguments to bind rather than being read from the adapter.
     */
    static class ActiveCtrlViewHolder extends BaseViewHolder {
        public ImageView photoView;
        public ImageView activeImageView;
        public TextView userNameText;
        public TextView actionText;
        public TextView contentText;
        public TextView timeText;

        /**
         * Resolves each child view by id once per holder. bind then dereferences these fields
         * directly, so the row layout needs every one of these ids.
         */
        public ActiveCtrlViewHolder(View view) {
            super(view);
            photoView = findView(R.id.iv_photo);
            activeImageView = findView(R.id.iv_active);
            userNameText = findView(R.id.tv_user_name);
            actionText = findView(R.id.tv_action);
            contentText = findView(R.id.tv_content);
            timeText = findView(R.id.tv_time);
        }

        public void bind(int activeType, Context context, ActiveCtrlList.Ret item) {
            // The avatar is loaded on every bind at the circular list-item size. This replaces
            // whatever image a recycled holder showed before.
            GlideImageEngine.getInstance().loadProcessedImage(context, item.getPhotoURL(), photoView, PictureSize.sizeListItemCircle());
            // A null or empty activity URL hides the R.id.cv_active view; otherwise it is shown and
            // loaded, so every row sets its visibility.
            if (TextUtils.isEmpty(item.getActiveURL())) {
                setGone(R.id.cv_active, true);
            } else {
                setVisible(R.id.cv_active, true);
                GlideImageEngine.getInstance().loadProcessedImage(context, item.getActiveURL(), activeImageView, PictureSize.sizeUserIndexAlbum());
            }
            userNameText.setText(item.getUserName());
            // Only an exact match on 0x10 gives the like message. For example, 0x10 shows
            // "Ta赞了你的活动", while 0 or 0x20 shows the sign-up message.
            if (activeType == 0x10) {
                actionText.setText("Ta赞了你的活动");
            } else {
                actionText.setText("Ta报名了你的活动");
            }
            contentText.setText(item.getContent());
            timeText.setText(item.getPublishTime());
        }

    }
}
