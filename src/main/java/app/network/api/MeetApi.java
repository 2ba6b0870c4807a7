package app.network.api;

import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Request body is always a ReqModel and the reply a ResultModel, matching what MeetApiImpl builds.
 */
public interface MeetApi {

  @l_2("meet/v2/recommend-list")
  k_2<ResultModel<Meet.Ret>> getMeetRecommendList(
      @a_2 ReqModel param
  );
}
