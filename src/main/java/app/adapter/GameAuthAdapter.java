/*
 * Shows each game authentication entry as a row of R.layout.item_reg_game_auth, with the game name
 * as the title and the game icon loaded through the shared Glide engine.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;

import app.imageloader.GlideImageEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 游戏认证
 *
 */
public class GameAuthAdapter extends BaseQuickAdapter<RegAuthGameList.Ret, BaseViewHolder> {

    public GameAuthAdapter(List<RegAuthGameList.Ret> data) {
        super(R.layout.item_reg_game_auth, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RegAuthGameList.Ret item) {
        helper.setText(R.id.tv_title, item.getGameName());
        // The icon is loaded on every bind, so a recycled row never keeps the previous game's
        // icon.
        GlideImageEngine.getInstance().loadImage(getContext(), item.getIcon(), helper.getView(R.id.iv_icon));
    }
}
