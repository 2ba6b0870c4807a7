package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;

import app.imageloader.GlideImageEngine;
import d.f.a.a.a.f_2;

import java.util.List;

/**
 * 游戏认证
 *
 */
public class GameAuthAdapter extends f_2<RegAuthGameList.Ret, BaseViewHolder> {

    public GameAuthAdapter(List<RegAuthGameList.Ret> data) {
        super(R.layout.item_reg_game_auth, data);
    }

    @Override
    public void a(BaseViewHolder helper, RegAuthGameList.Ret item) {
        // Only name and icon are bound, so item_reg_game_auth must contain tv_title and iv_icon.
        helper.setText(R.id.tv_title, item.getGameName());
        GlideImageEngine.getInstance().loadImage(e(), item.getIcon(), helper.getView(R.id.iv_icon));
    }
}
