/*
 * Shows the users listed in a score detail as a list of avatars, loading each ScoreUser's photo
 * URL into R.id.iv_photo of R.layout.item_user_score_user. No other field is bound.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.active.ScoreDetail;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ScoreUserAdapter extends BaseQuickAdapter<ScoreDetail.ScoreUser, BaseViewHolder> {
    public ScoreUserAdapter() {
        super(R.layout.item_user_score_user);
    }

    @Override
    public void convert(BaseViewHolder helper, ScoreDetail.ScoreUser item) {
        GlideImageEngine.getInstance().loadImage(getContext(), item.getPhotoURL(), helper.getView(R.id.iv_photo));
    }
}
