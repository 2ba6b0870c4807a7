package app.net.api;

import com.obbedex.app.data.entity.AppUpdate;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * 检查应用更新
 */
public interface AppUpdateApi {
    /**
     * The path has no module prefix, unlike the other api interfaces.
     */
    @l_2("v1/update")
    k_2<ResultModel<AppUpdate.Ret>> checkAppUpdate(@a_2 ReqModel req);
}
