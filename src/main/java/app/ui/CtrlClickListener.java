/*
 * Passes a click on a ChatTopView control, together with the clicked view, to that view's change
 * method.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.ChatTopView;
import com.obbedex.app.weiget.ChatTopView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CtrlClickListener extends DebouncingOnClickListener {

    public final ChatTopView_ViewBinding binding;
    public final ChatTopView view;

    public CtrlClickListener(ChatTopView_ViewBinding binding, ChatTopView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Butter Knife's DebouncingOnClickListener calls doClick, and it drops clicks that follow one
     * another too quickly.
     */
    @Override
    public void doClick(View v) {
        view.change(v);
    }
}
