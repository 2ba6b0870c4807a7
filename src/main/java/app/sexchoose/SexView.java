/*
 * Presenter contract for sex choice, called with the sex the user confirmed.
 */
package app.sexchoose;

import base.ui.BasePresenter;
import com.obbedex.app.enums.Sex;

public interface SexView extends BasePresenter {
    void onSexSelected(Sex sex);
}
