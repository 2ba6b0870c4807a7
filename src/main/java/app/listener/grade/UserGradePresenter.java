/*
 * Presenter for the grade screen. It owns an ActiveApi bound to the given lifecycle transformer
 * and registers itself with the view during construction. Each setRefreshing call sends a new
 * ScoreDetail request, and ScoreDetailCallback delivers the result to the view through getView.
 */
package app.listener.grade;

import android.content.Context;

import com.obbedex.app.data.entity.v1.active.ScoreDetail;

import app.api.request.ActiveApi;

/**
 * 评分详情 Presenter
 */
public class UserGradePresenter implements UserGradeView {

  public final Context context;
  public final com.trello.rxlifecycle3.LifecycleTransformer lifecycle;

  public final ActiveApi model;
  public final ScoreDetailView view;

  public UserGradePresenter(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycle, ScoreDetailView view) {
    this.context = context;
    this.lifecycle = lifecycle;
    this.view = view;

    // The model is built before view.accept(this), so the view can call setRefreshing as soon as
    // it receives the presenter.
    this.model = new ActiveApi(lifecycle);
    this.view.accept(this);
  }

  public static ScoreDetailView getView(UserGradePresenter presenter) {
    return presenter.view;
  }

  @Override
  public void onDestroy() {
    // 不操作
  }

  @Override
  public void setRefreshing(boolean isDelay) {
    // isDelay becomes ScoreDetailCallback's showLoading. True reports failures to the user; false
    // keeps them silent.
    model.loadScoreDetail(new ScoreDetail.Req(), new ScoreDetailCallback(this, isDelay));
  }
}
