/*
 * Shows the privacy policy page in a WebView inside a non-draggable bottom sheet about two thirds
 * of the screen tall. The constructor picks between an agree-and-cancel pair and a single close
 * button, wires them to small listener classes, and starts the page load; PrivacyWebViewClient
 * hides the progress bar when loading ends. Agreeing reports to the listener set with setListener,
 * and dismiss releases the WebView.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.obbedex.app.R;

import app.ui.ScreenUtil;

public class PrivacyPolicyDialog extends BaseBottomSheetDialog {

	public WebView webView;
	public ProgressBar progressBar;
	public DialogInterface.OnClickListener listener;

	public PrivacyPolicyDialog(Context context, boolean directAgree) {
		super(context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ScreenUtil.getScreenHeight() - ScreenUtil.getScreenHeight() / 3);
		setContentView(getLayoutInflater().inflate(R.layout.item_privacy_web, null), layoutParams);
		webView = findViewById(R.id.web);
		progressBar = findViewById(R.id.progress);
		View confirm = findViewById(R.id.agree);
		View cancel = findViewById(R.id.cancel);
		View close = findViewById(R.id.close);

		if(!directAgree) {
			confirm.setVisibility(View.GONE);
			cancel.setVisibility(View.GONE);
			close.setVisibility(View.VISIBLE);
		}else {
			confirm.setVisibility(View.VISIBLE);
			cancel.setVisibility(View.VISIBLE);
			close.setVisibility(View.GONE);
		}

		cancel.setOnClickListener(new DismissClickListener(this));
		close.setOnClickListener(new CloseClickListener(this));

		// Not draggable, so the sheet cannot be swiped away.
		getBehavior().setDraggable(false);
		getBehavior().setGestureInsetBottomIgnored(false);
		webView.loadUrl("https://app.example/privacy");
		webView.setWebViewClient(new PrivacyWebViewClient(this));
		confirm.setOnClickListener(new ConfirmClickListener(this));
	}

	public static DialogInterface.OnClickListener getListener(PrivacyPolicyDialog dialog) {
		return dialog.listener;
	}

	@Override
	public void dismiss() {
		// The null check lets a second dismiss skip the already destroyed WebView.
		if(webView != null) {
			webView.stopLoading();
			webView.destroy();
			webView = null;
		}
		super.dismiss();
	}

	public void setListener(DialogInterface.OnClickListener listener) {
		this.listener = listener;
	}
}
