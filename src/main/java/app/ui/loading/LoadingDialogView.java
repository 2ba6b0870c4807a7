/*
 * Contract for showing, updating and stopping a loading dialog, optionally with a message.
 */
package app.ui.loading;

import android.app.Dialog;

import com.obbedex.app.base.viewinterface.IPageLoadingView;

public interface LoadingDialogView {
  Dialog showLoading(String message, boolean indeterminate);

  Dialog showLoading(boolean indeterminate);

  void setLoadingState(IPageLoadingView.LoadingState state);

  Dialog getLoadingView();

  void stopLoading();
}
