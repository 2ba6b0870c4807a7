/*
 * Takes a screenshot of the whole window and opens the publish screen with it. A user whose sex is
 * WOMAN must first pass a profile check; every other user goes straight to the screenshot.
 */
package app.pelvodex.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.activity.PublishDialogActivity;
import com.obbedex.app.ui.activity.mine.PelvoDexActivity;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;

import app.session.UserCache;
import app.session.UserProfileManager;

public class PublishScreenshotListener implements View.OnClickListener {
    public final PelvoDexActivity activity;
    public PublishScreenshotListener(PelvoDexActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(UserCache.getUser().getSex()==Sex.WOMAN) {
            GetUserBaseInfo.Ret ret= UserProfileManager.getInstance().getProfile();
            // The profile must be present and have both isSelf and isSelfFace true. For example,
            // isSelf false with isSelfFace true goes to the dialog instead.
            if(ret!=null&&ret.isSelf()&&ret.isSelfFace()) {
                View dView = activity.getWindow().getDecorView();
                // The old cache is destroyed before the rebuild so that the bitmap reflects the
                // current screen.
                dView.destroyDrawingCache();
                dView.setDrawingCacheEnabled(true);
                dView.buildDrawingCache();
                Bitmap bitmap = dView.getDrawingCache();
                PublishDialogActivity.start(activity,bitmap);
            }else {
                // The dialog's flag is true only when a profile exists and isSelfFace is true; a
                // missing profile gives false.
                new NoAuthDialog(PelvoDexActivity.getActivityContext(activity),ret!=null&&ret.isSelfFace()).show();
            }
        }else {
            View dView = activity.getWindow().getDecorView();
            dView.destroyDrawingCache();
            dView.setDrawingCacheEnabled(true);
            dView.buildDrawingCache();
            Bitmap bitmap = dView.getDrawingCache();
            PublishDialogActivity.start(activity,bitmap);
        }
    }
}
