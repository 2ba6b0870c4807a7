/*
 * Defines the presenter that loads the list of games offered for auth.
 */
package app.auth.gameauth;

import base.ui.BasePresenter;

public interface GameAuthPresenter extends BasePresenter {

    /**
     * 查询游戏列表
     */
    void loadGames();
}
