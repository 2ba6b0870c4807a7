package app.pengpeng;

import base.ui.BasePresenter;

/**
 * Loads the PengPeng page: its sections of users and the unread counts (super-likes left).
 */
public interface PengPengPresenter extends BasePresenter {

    void loadHomeList();

    void loadUnreadMessages();
}
