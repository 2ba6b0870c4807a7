/*
 * Defines what the game-auth screen must do. Along with receiving its presenter, showing messages
 * and showing loading, it displays the game list that the presenter loads.
 */
package app.auth.gameauth;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.reg.RegAuthGameList;

import java.util.List;

public interface GameAuthView extends
        ValueReceiver<GameAuthPresenter>, MessageSink, LoadingDialogView {


    /**
     * 设置游戏列表
     */
    void showGames(List<RegAuthGameList.Ret> list);
}
