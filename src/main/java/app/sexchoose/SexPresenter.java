/*
 * Contract for the screen side of sex choice: it receives the presenter, shows messages and a
 * loading dialog, and is told which sex was saved.
 */
package app.sexchoose;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.enums.Sex;

public interface SexPresenter extends ValueReceiver<SexView>, MessageSink, LoadingDialogView {
    void selectSex(Sex sex);
}
