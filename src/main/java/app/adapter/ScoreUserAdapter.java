package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.active.ScoreDetail;

import app.imageloader.GlideImageEngine;
import d.f.a.a.a.f_2;

public class ScoreUserAdapter extends f_2<ScoreDetail.ScoreUser, BaseViewHolder> {
    public ScoreUserAdapter() {
        super(R.layout.item_user_score_user);
    }

    @Override
    public void a(BaseViewHolder helper, ScoreDetail.ScoreUser item) {
        // Only the photo is bound, so item_user_score_user must hold an iv_photo view from the
        // picture library's ids.
        GlideImageEngine.getInstance().loadImage(e(), item.getPhotoURL(), helper.getView(com.luck.picture.lib.R.id.iv_photo));
    }
}
