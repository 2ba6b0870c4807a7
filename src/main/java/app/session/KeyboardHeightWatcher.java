/*
 * Detects whether the soft keyboard is open by comparing the root view's height with the bottom of
 * the window's visible frame on each global layout. Only open/closed transitions are reported to a
 * KeyboardChangeListener. keyboardShown holds the last state and is updated after every layout.
 * density converts the pixel gap so the 200 threshold is in dp. Call unregister when the view goes
 * away, to drop both the layout listener and the listener reference.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obbedex.app.weiget.KeyboardLayoutView;
import project.app.core.util.AppContext;

public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public View rootView;
    public float density = 1;
    public KeyboardChangeListener listener;
    public boolean keyboardShown;

    public KeyboardHeightWatcher(Activity act, KeyboardChangeListener listener) {
        this(act.getWindow().getDecorView(), listener);
    }

    public KeyboardHeightWatcher(View root, KeyboardChangeListener listener) {
        this.listener = listener;
        this.rootView = root;
        keyboardShown = isKeyboardVisible();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // 获取屏幕密度
        DisplayMetrics dm = root.getResources().getDisplayMetrics();
        density = dm.density;
    }

    public final boolean isKeyboardVisible() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
        // Example: density 3 and a 900 px gap give 300 dp, above 200, so the keyboard counts as
        // visible; a 150 px gap gives 50 dp and does not.
        return heightDiff / density > 200;
    }

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * Clearing the listener first means a layout pass still in flight reports nothing;
     * removeGlobalOnLayoutListener is the pre-Jelly Bean name of the same removal.
     */
    public void unregister() {
        listener = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = rootView.getRootView().getHeight() - r.bottom;
        boolean isKeyboardPop = heightDiff / density > 200;
        // Fires only on a change of state, so repeated layouts with the keyboard open do not call
        // back again; the height passed is the raw pixel gap, not dp.
        if (listener != null && isKeyboardPop != keyboardShown) {
            listener.onKeyboardChanged(isKeyboardPop, heightDiff);
        }
        keyboardShown = isKeyboardPop;
    }

    public interface KeyboardChangeListener {
        void onKeyboardChanged(boolean keyboardShown, int keyboardHeight);
    }

    /**
     * Runs a CollapseLayoutTask for this watcher and layout 200 ms later, on the layout's message
     * queue.
     */
    public void scrollToBottom(final LinearLayout animLayout) {
        animLayout.postDelayed(new CollapseLayoutTask(this, animLayout), 200);
    }

    /**
     * Pins the layout at its current pixel height and drops its weight, so later changes in free
     * space do not resize it.
     */
    public void collapseLayout(LinearLayout animLayout) {
        // 固定布局当前高度并取消权重
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) animLayout.getLayoutParams();
        params.height = animLayout.getHeight();
        params.weight = 0.0F;
    }

    /**
     * With the soft keyboard open, it is hidden, the layout pinned, the custom keyboard view
     * flipped and the delayed task queued; otherwise only the custom view toggles.
     */
    public void handleKeyboardToggle(EditText etInput, LinearLayout animLayout, KeyboardLayoutView kbLayout) {
        if (isKeyboardShown()) { // 键盘已经展开
            // 收起键盘
            hideKeyboard(etInput);
            collapseLayout(animLayout);
            if (kbLayout.isShowing()) {
                kbLayout.hide(false);
            } else {
                // 展开自定义键盘
                kbLayout.show(true);
            }
            scrollToBottom(animLayout);
        } else { // 键盘还未弹出
            // 展开or收起键盘
            kbLayout.toggle();
        }

    }

    /**
     * Uses the application context's InputMethodManager with the window token of v, and does
     * nothing if the service is unavailable.
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
