/*
 * Receives the outcome of the score purchase started by UserGradePayClickListener. Failure shows
 * the error and then reloads the score details quietly through the presenter. Success sets the
 * registration step to FINISH in UserCache and then starts RegistSuccGuideActivity with
 * startClearTop.
 */
package app.listener.grade;

import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.ui.grade.UserGradeActivity;
import com.obbedex.app.ui.guide.RegistSuccGuideActivity;

import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UserCache;

/**
 * 购买返回
 */
public class UserGradePaymentCallback extends ApiCallback {

  /**
   * The click listener that started the payment; its activity field is the only one read here.
   */
  public final UserGradePayClickListener parent;

  public UserGradePaymentCallback(UserGradePayClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onFailure(ApiException ex) {
    // The error text is shown here, because setRefreshing(false) keeps the following reload from
    // reporting its own failure.
    parent.activity.handleMessage(ex.describe());
    /* 刷新评分详情 */((UserGradeView) UserGradeActivity.getBasePresenter(parent.activity)).setRefreshing(false);
  }

  @Override
  public void onSuccess(ResultModel model) {
    /* 状态更新为完成 */UserCache.updateStep(RegistStep.FINISH);

    /* 进入注册完成页面 */RegistSuccGuideActivity.startClearTop(UserGradeActivity.getActivityContext(parent.activity));
  }
}
