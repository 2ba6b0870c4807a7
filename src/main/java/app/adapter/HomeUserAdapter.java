/*
 * Binds recommended-user cards in item_home_user through HomeUserViewHolder, which finds its child
 * views once when it is constructed. Each attribute is set in both branches: self tag, VIP name
 * color and icon, gender age icon, distance, and online status. This way a recycled card never
 * keeps an earlier user's state.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 推荐
 */
public class HomeUserAdapter extends BaseQuickAdapter<HomeList.Ret, HomeUserAdapter.HomeUserViewHolder> {
    public HomeUserAdapter(List<HomeList.Ret> data) {
        super(R.layout.item_home_user, data);
    }

    @Override
    public void convert(HomeUserViewHolder helper, HomeList.Ret item) {
        Context context = getContext();
        GlideImageEngine.getInstance().loadImage(context, item.getUserPhotoURL(), helper.avatarView);
        if (item.isSelf()) {
            helper.selfTagView.setVisibility(View.VISIBLE);
        } else {
            helper.selfTagView.setVisibility(View.GONE);
        }

        if (item.isVip()) {
            helper.nameView.setTextColor(ResourceUtils.getColor(R.color.text_home_vip));
            helper.vipIconView.setVisibility(View.VISIBLE);
        } else {
            helper.nameView.setTextColor(ResourceUtils.getColor(R.color.text_name));
            helper.vipIconView.setVisibility(View.GONE);
        }
        //年龄图标
        if (item.getSex() == Sex.MAN) {
            helper.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_meet_male, 0, 0, 0);
        } else {
            helper.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_meet_female, 0, 0, 0);
        }
        helper.ageView.setText(String.valueOf(item.getAge()));

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // distance view.
        if (TextUtils.isEmpty(item.getDistance())) {
            helper.distanceView.setVisibility(View.GONE);
        } else {
            helper.distanceView.setVisibility(View.VISIBLE);
            helper.distanceView.setText(item.getDistance());
        }

        helper.nameView.setText(item.getUserName());
        // Offline users show their lastOnlineTime text in the offline color instead of the online
        // string.
        if (item.isOnline()) {
            helper.statusView.setText(R.string.online);
            helper.statusView.setTextColor(ResourceUtils.getColor(R.color.text_online));
        } else {
            helper.statusView.setText(item.getLastOnlineTime());
            helper.statusView.setTextColor(ResourceUtils.getColor(R.color.text_offline));
        }

    }

    /**
     * Caches the card's child views, looked up once per holder. convert uses these fields
     * directly, so every id looked up here has to be present in item_home_user.
     */
    static class HomeUserViewHolder extends BaseViewHolder {
        public TextView nameView;
        public ImageView avatarView;
        public ImageView selfTagView;
        public TextView ageView;
        public TextView distanceView;
        public TextView statusView;
        public ImageView vipIconView;

        public HomeUserViewHolder(View view) {
            super(view);
            nameView = (TextView) findView(R.id.tv_name);
            avatarView = (ImageView) findView(R.id.iv_photo);
            selfTagView = (ImageView) findView(R.id.iv_self);
            ageView = (TextView) findView(R.id.tv_age);
            distanceView = (TextView) findView(R.id.tv_location);
            statusView = (TextView) findView(R.id.tv_online);
            vipIconView = (ImageView) findView(R.id.iv_vip);
        }
    }
}
