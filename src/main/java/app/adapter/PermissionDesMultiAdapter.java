/*
 * Shows permission descriptions in R.layout.item_dialog_vip_permission_multi, each labelled with
 * its 1-based position out of the total item count. The item at index 3 gets a separate view type.
 * That row shows the pink VIP block and loads the current user's profile photo into the blurred
 * background view instead of the item's picture. Every other row shows the item's own picture.
 * getDefItemViewType assigns specialViewType and convert compares against it, so the two must read
 * the same value.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.PermissionDes;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;

import app.imageloader.GlideImageEngine;
import app.session.UserProfileManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PermissionDesMultiAdapter extends BaseQuickAdapter<PermissionDes, BaseViewHolder> {
    /**
     * Equals 272 (16 | 256). It is returned as the view type for index 3 and checked again in
     * convert.
     */
    public int specialViewType = 16 | 256;

    public PermissionDesMultiAdapter(List<PermissionDes> data) {
        super(R.layout.item_dialog_vip_permission_multi, data);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Only the fourth item is special, whatever its content. With three or fewer items, every
        // row uses the ordinary view type.
        if (position == 3) {
            return specialViewType;
        }
        return super.getDefItemViewType(position);
    }

    @Override
    public void convert(BaseViewHolder helper, PermissionDes item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // The counter is 1-based: position 0 shows "1/" followed by the value of getDefItemCount().
        helper.setText(R.id.tv_count, helper.getAdapterPosition() + 1 + "/" + getDefItemCount());
        if (helper.getItemViewType() == specialViewType) {
            // Each branch sets both ll_vip_pink and iv_photo explicitly, so a row's visibility
            // never depends on what an earlier bind left behind.
            helper.setVisible(R.id.ll_vip_pink, true);
            helper.setGone(R.id.iv_photo, true);
            GetUserBaseInfo.Ret profile = UserProfileManager.getInstance().getProfile();
            // Without a loaded profile, no background image is requested, and the view keeps
            // whatever it held before.
            if (profile != null) {
                GlideImageEngine.getInstance().loadImage(getContext(), profile.getPhoto(), helper.findView(R.id.iv_blur_bg));
            }
        } else {
            helper.setGone(R.id.ll_vip_pink, true);
            helper.setVisible(R.id.iv_photo, true);
            GlideImageEngine.getInstance().loadPlaceholderImage(
                    getContext(),
                    item.getPicURL(),
                    helper.findView(R.id.iv_photo),
                    0);
        }

    }
}
