package app.listener.grade;

import com.obbedex.app.data.entity.v1.active.ScoreDetail;

import base.ui.ValueReceiver;
import app.ui.loading.MessageSink;

/**
 * 详情返回
 */
public interface ScoreDetailView extends ValueReceiver<UserGradeView>, MessageSink {

  /**
   * 展示详情
   * @param ret
   */
  void showScoreDetail(ScoreDetail.Ret ret);
}
