package app.net.api;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.data.model.ResultPage;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Tab list is a single result; the home list is paged through ResultPage.
 */
public interface HomeApi {
    @l_2("home/v1/tab-list")
    k_2<ResultModel<TabList.Ret>> getTabList(@a_2 ReqModel req);

    @l_2("home/v1/home-list")
    k_2<ResultModel<ResultPage<HomeList.Ret>>> getHomeList(@a_2 ReqModel req);
}
