package app.network.api;

import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Request body is always a ReqModel and the reply a ResultModel, matching what HomeApiImpl builds.
 */
public interface HomeApi {

  @l_2("home/v2/home-list")
  k_2<ResultModel<HomeList.Ret>> getHomeList(
      @a_2 ReqModel param
  );

}
