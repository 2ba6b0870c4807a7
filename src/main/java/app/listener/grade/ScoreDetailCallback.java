/*
 * Handles the reply to the score detail request sent by UserGradePresenter.setRefreshing and
 * passes it to the presenter's view through getView. Failure gives the view null and shows the
 * error only when showLoading is true. Success gives the response data.
 */
package app.listener.grade;

import com.obbedex.app.data.entity.v1.active.ScoreDetail;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * 用户评分详情
 */
public class ScoreDetailCallback extends ApiCallback<ScoreDetail.Ret> {

  public final UserGradePresenter presenter;
  /**
   * Copied from setRefreshing's isDelay argument. It decides whether failures are reported to the
   * user.
   */
  public final boolean showLoading;

  public ScoreDetailCallback(UserGradePresenter presenter, boolean showLoading) {
    this.presenter = presenter;
    this.showLoading = showLoading;
  }

  @Override
  public void onFailure(ApiException ex) {
    // Null is passed even on silent refreshes, so showScoreDetail must accept null.
    UserGradePresenter.getView(presenter).showScoreDetail(null);
    if (showLoading) {
      UserGradePresenter.getView(presenter).handleMessage(ex.describe());
    }
  }

  @Override
  public void onSuccess(ResultModel<ScoreDetail.Ret> model) {
    /* 显示获取的评价数据 */UserGradePresenter.getView(presenter).showScoreDetail(model.getData());
  }
}
