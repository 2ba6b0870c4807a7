/*
 * Screen side of the active list: it receives its presenter, shows messages and displays each
 * loaded page.
 */
package app.activelist;

import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

import java.util.List;

public interface ActiveListView extends ValueReceiver<ActiveListPresenter>, MessageSink {

  /**
   * The list is null when the request failed; refresh echoes the flag given to the load call.
   */
  void showActives(List<ActiveCtrlList.Ret> onLineUsers, boolean refresh);
}
