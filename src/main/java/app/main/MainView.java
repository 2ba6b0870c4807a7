/*
 * Main screen contract that receives its presenter and can show messages, with no methods of its
 * own.
 */
package app.main;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface MainView extends ValueReceiver<MainPresenter>, MessageSink {

}
