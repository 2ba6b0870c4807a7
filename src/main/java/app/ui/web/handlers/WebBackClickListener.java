/*
 * Closes the web screen when the back control is tapped, finishing the activity outright instead
 * of stepping back through page history.
 */
package app.ui.web.handlers;

import android.view.View;

import com.obbedex.app.ui.web.WebActivity;

//	=============页面返回点击事件============

public class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
