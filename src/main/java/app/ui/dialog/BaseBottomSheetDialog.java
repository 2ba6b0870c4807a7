/*
 * Wraps content in a bottom-sheet layout inside a full-screen dialog and links the dialog's cancel
 * and dismiss to the sheet's BottomSheetBehavior. The constructor requests a window feature and
 * builds the wrapper and behavior at once. Every setContentView overload goes through
 * setupContent, which puts the view into the sheet and gives the whole wrapper to the window. The
 * container and behavior are made once and shared by all later calls; cancel() can hide the sheet
 * through the behavior, and dismiss() closes the keyboard first.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obbedex.app.R;

import app.ui.ScreenUtil;

/**
 * 基础的弹出底部对话框
 */
public class BaseBottomSheetDialog extends androidx.appcompat.app.AppCompatDialog {

    /**
     * Created lazily by ensureContainer; code outside it either null-checks the field or goes
     * through getBehavior.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    public FrameLayout container;
    /**
     * Mirrors setCancelable and is copied into the behavior's hideable flag, so a dialog that
     * can't be cancelled can't be swiped hidden either.
     */
    public boolean cancelableFlag = true;
    public boolean cancelOnTouchOutside = true;
    /**
     * cancel() moves the sheet to hidden only when this is true; otherwise it cancels the window
     * at once.
     */
    public boolean cancelable;
    /**
     * True once cancelOnTouchOutside holds a settled value, either read from the theme or set by
     * setCanceledOnTouchOutside.
     */
    public boolean cancelableResolved;
    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this is set by the time setupBehavior reaches ensureContainer and registers it.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetCancelOnHideCallback(this);

    public BaseBottomSheetDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        setupBehavior();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Each overload passes the wrapper returned by setupContent, not the caller's view, so the
        // window holds the coordinator and sheet.
        super.setContentView(setupContent(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(setupContent(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(setupContent(0, view, params));
    }

    /**
     * A layout id is inflated only when no view is given, with the coordinator as parent for
     * layout params but not attached. Old sheet children are removed, so a second setContentView
     * replaces the content instead of stacking it. The outside-area, accessibility and touch
     * listeners are set again on each call, each holding this dialog.
     */
    public final View setupContent(int layoutResId, View view, ViewGroup.LayoutParams params) {
        ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = (FrameLayout) container.findViewById(R.id.sheet_content);
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new BottomSheetCancelClickListener(this));
        androidx.core.view.ViewCompat.setAccessibilityDelegate(bottomSheet, new BottomSheetAccessibilityDelegate(this));
        bottomSheet.setOnTouchListener(new BottomSheetTouchBlocker(this));
        return this.container;
    }

    /**
     * The body runs only while container is null; later calls return the same wrapper.
     */
    public final FrameLayout ensureContainer() {
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), R.layout.dialog_bottom_sheet, null);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) container.findViewById(R.id.design_bottom_sheet));
            this.behavior = behavior;
            behavior.addBottomSheetCallback(behaviorCallback);
            // Hideable follows cancelableFlag as it stands at inflation; later changes arrive
            // through setCancelable.
            behavior.setHideable(cancelableFlag);
            behavior.setSkipCollapsed(true);
            behavior.setPeekHeight(ScreenUtil.getScreenHeight());
        }
        return container;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        if (behavior == null) {
            ensureContainer();
        }
        return behavior;
    }

    @Override
    public void cancel() {
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        // 5 为隐藏状态
        if (!cancelable || behavior.getState() == 5) {
            super.cancel();
        } else {
            behavior.setState(5);
        }
    }

    /**
     * The focused view is used only for its window token; with no window or no focused view
     * nothing happens. HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow() != null ? getWindow().getCurrentFocus() : null;
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 在dialog dismiss之前关闭键盘
     */
    @Override
    public void dismiss() {
        // Runs before super.dismiss, while the focused view is still attached and has a window
        // token.
        hideKeyboard();
        super.dismiss();
    }

    public final void setupBehavior() {
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before content
        // is set, so this comes before any setContentView.
        supportRequestWindowFeature(1);
        getBehavior().addBottomSheetCallback(new BottomSheetDismissOnHideCallback(this));
    }

    /**
     * Reads windowCloseOnTouchOutside from the theme on the first call, defaulting to true, and
     * caches it; an earlier setCanceledOnTouchOutside marks the value resolved so the theme never
     * overrides it.
     */
    public boolean isCancelOnTouchOutside() {
        if (!cancelableResolved) {
            TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            cancelOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            cancelableResolved = true;
        }
        return cancelOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A full-size window lets the coordinator and its outside-touch area cover the screen; the
        // sheet's own size comes from its layout and content params.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 5 为隐藏状态，4 为折叠状态
        if (behavior != null && behavior.getState() == 5) {
            behavior.setState(4);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // The behavior is updated only on a real change and only if it already exists.
        if (cancelableFlag != cancelable) {
            cancelableFlag = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing outside touches to cancel turns cancelableFlag on as well.
        if (cancel && !cancelableFlag) {
            cancelableFlag = true;
        }
        // Marking resolved stops isCancelOnTouchOutside from replacing this value with the theme
        // default.
        cancelOnTouchOutside = cancel;
        cancelableResolved = true;
    }

}
