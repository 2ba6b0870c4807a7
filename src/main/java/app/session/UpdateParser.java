package app.session;

import com.obbedex.app.data.entity.AppUpdateRet;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import app.util.JsonConfig;

/**
 * Turns the JSON that CheckUpdateCallback hands on back into the update answer and then into
 * XUpdate's entity. Only a version code above the installed one (5, the code the check sends)
 * counts as an update.
 */
public class UpdateParser implements IUpdateParser {

    public static boolean isNewer(AppUpdateRet update) {
        return update != null && update.getVersionCode() > 5;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        AppUpdateRet update = JsonConfig.gson.fromJson(json, AppUpdateRet.class);
        if (update == null) {
            return null;
        }
        return new UpdateEntity()
                .setHasUpdate(isNewer(update))
                .setForce(update.isForce())
                .setVersionCode(update.getVersionCode())
                .setVersionName(update.getVersionName())
                .setUpdateContent(update.getContent())
                .setDownLoadEntity(new DownloadEntity()
                        .setDownloadUrl(update.getDownloadUrl())
                        .setMd5(update.getMd5()));
    }
}
