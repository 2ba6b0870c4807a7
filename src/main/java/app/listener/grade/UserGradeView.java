package app.listener.grade;

import base.ui.BasePresenter;

/**
 * 评分页面的 Presenter 接口
 */
public interface UserGradeView extends BasePresenter {

  /**
   * 刷新评分详情
   */
  void setRefreshing(boolean isDelay);
}
