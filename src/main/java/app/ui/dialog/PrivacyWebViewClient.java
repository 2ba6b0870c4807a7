/*
 * Reaches into the dialog's progressBar field directly; the dialog finds that view before
 * attaching this client, so the field is set when callbacks arrive.
 */
package app.ui.dialog;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyPolicyDialog dialog;

    public PrivacyWebViewClient(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Hides the progress bar whenever any page load finishes.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.dialog.progressBar.setVisibility(View.GONE);
    }
}
