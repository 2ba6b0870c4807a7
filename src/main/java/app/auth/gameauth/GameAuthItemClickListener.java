/*
 * Opens the common auth screen for the tapped game. The game's id, example and requirement are
 * packed into a CommonAuthModel.
 */
package app.auth.gameauth;

import android.view.View;

import com.obbedex.app.data.entity.CommonAuthModel;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;
import com.obbedex.app.ui.auth.gameauth.GameAuthActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GameAuthItemClickListener implements OnItemClickListener {
    public final GameAuthActivity activity;

    public GameAuthItemClickListener(GameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> multipleItemAdapter, View view, int index) {
        //显示通用认证页面
        RegAuthGameList.Ret game = activity.games.get(index);
        // The auth type is always AuthType.YX, and the CHOOSE_PHOTO and CHOOSE_CAMERA flags are
        // OR-ed into one bit mask. The click index is used directly on activity.games, so that
        // list must follow the adapter's order.
        CommonAuthActivity.start(activity.context,
                new CommonAuthModel(AuthType.YX.value(), game.getId(), game.getExample(), game.getRequire(),
                        CommonAuthModel.CHOOSE_PHOTO | CommonAuthModel.CHOOSE_CAMERA));
    }
}
