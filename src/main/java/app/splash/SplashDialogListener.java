/*
 * Button handler for a splash screen dialog: whichever button index it receives, it closes the
 * dialog and then exits the app through AppExitHelper.
 */
package app.splash;

import android.content.DialogInterface;

import app.client.core.util.AppExitHelper;
import com.obbedex.app.ui.splash.SplashActivity;

public class SplashDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AppExitHelper.exit();
    }
}
