package app.ui.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyPolicyDialog dialog;

    public PrivacyWebViewClient(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Hides the progress bar (8 is View.GONE) whenever any page load finishes.
     */
    @Override
    public void onPageFinished(WebView view, String str) {
        super.onPageFinished(view, str);
        this.dialog.progressBar.setVisibility(8);
    }
}
