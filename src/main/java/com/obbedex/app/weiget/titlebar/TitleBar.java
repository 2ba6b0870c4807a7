/*
 * A title bar built in code as a RelativeLayout holding a left container, a right container and a
 * title text view. The constructor reads the title gravity from the TitleBar styleable, defaulting
 * to center, and then builds the three children. onMeasure and onLayout then replace the title's
 * size and position. A centered title leaves a gap equal to the wider side on both edges so the
 * text stays centered on the bar, while a left title starts just after the left container. Each
 * side holds one view at a time, so adding a view, button or icon replaces whatever was there.
 */
package com.obbedex.app.weiget.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;

import com.obbedex.app.R;

import app.util.ResourceUtils;
import app.listener.VerifyStateListener;

public class TitleBar extends RelativeLayout implements VerifyStateListener {
    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public TextView titleView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    /**
     * Gravity flags are read once in the constructor. They set both the text alignment inside the
     * title and which of the two placement rules onMeasure and onLayout use.
     */
    public int gravity;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Must run after gravity is read, because the title copies it. The title gets no position
     * rules here; onLayout moves it after RelativeLayout has placed it.
     */
    public final void initViews(Context context) {
        leftContainer = new LinearLayout(context);
        leftContainer.setOrientation(LinearLayout.HORIZONTAL);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.addRule(CENTER_VERTICAL);
        addView(leftContainer, params1);

        rightContainer = new LinearLayout(context);
        rightContainer.setOrientation(LinearLayout.HORIZONTAL);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(CENTER_VERTICAL);
        params2.addRule(ALIGN_PARENT_END);
        addView(rightContainer, params2);
        titleView = new AppCompatTextView(context);
        titleView.setTextAppearance(R.style.TextTitle);
        titleView.setGravity(gravity);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(titleView, params);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the first attribute of the TitleBar styleable is read, and the array is recycled
        // straight afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        gravity = array.getInteger(0, Gravity.CENTER);
        array.recycle();
        initViews(context);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out both containers, and the title's position from that pass is then
        // overwritten.
        super.onLayout(changed, left, top, right, bottom);
        int w = titleView.getMeasuredWidth();
        int h = titleView.getMeasuredHeight();
        // Centers the title vertically: a 56-pixel bar with a 24-pixel title puts the title's top
        // at 16.
        int l = (int) ((bottom - top - h) * 0.5d);
        int leftWidth = leftContainer.getMeasuredWidth();
        int rightWidth = rightContainer.getMeasuredWidth();
        // With left gravity, the title starts one bar padding after the left container and the
        // left padding.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
            left = getPaddingLeft() + leftWidth + padding;
        } else {
            // A centered title starts after the wider side plus the bar padding, matching
            // onMeasure. With sides of 120 and 200 and a padding of 16, the title starts at 216.
            int space = Math.max(leftWidth, rightWidth);
            left = space + getPaddingLeft();
            int margin = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
            left += margin;
        }
        titleView.layout(left, l, left + w, l + h);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures the containers first so their widths are known; the title's own
        // measurement from that pass is then redone.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int leftWidth = leftContainer.getMeasuredWidth(); //使用super的初始化参数，得到左按钮的宽度
        int rightWidth = rightContainer.getMeasuredWidth(); // 右按钮宽度
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.titlebar_padding);//两个按钮和titieview需要间距
        int w;
        if (gravity == Gravity.LEFT) {
            w = MeasureSpec.getSize(widthMeasureSpec) - leftWidth - rightWidth - getPaddingStart() - getPaddingEnd();
        } else {
            // Both sides count as the wider width so the gaps match. A 1080 bar with sides of 120
            // and 200, no view padding and a 16 gap gives 1080 - 400 - 32 = 648, so the title ends
            // at 864 and leaves 216 on the right, the same as on the left.
            int space = Math.max(leftWidth, rightWidth);
            w = MeasureSpec.getSize(widthMeasureSpec) - space * 2 - getPaddingStart() - getPaddingEnd();
        }
        w = w - padding * 2;
        int heightSpec = heightMeasureSpec;
        // An exact bar height becomes an upper bound, so the title takes its natural height, which
        // onLayout then centers vertically.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.AT_MOST);
        }
        titleView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightSpec);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int title) {
        titleView.setText(title);
    }

    /**
     * Adds a right margin of the bar padding and replaces whatever the right container held.
     */
    public <T extends View> T addRightView(T view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
        params.rightMargin = padding;
        return addRightView(view, params);
    }

    public <T extends View> T addRightView(T view, ViewGroup.LayoutParams params) {
        // Clearing first keeps a single right view. A right icon removed this way is put back the
        // next time setRightIcon is called.
        rightContainer.removeAllViews();
        rightContainer.addView(view, params);
        return view;
    }

    /**
     * Looks up the string resource and passes it to addRightButton(String), which replaces the
     * right view.
     */
    public Button addRightButton(@StringRes int text) {
        Resources resource = this.getResources();
        String textResource = resource.getString(text);
        return addRightButton(textResource);
    }

    public ImageView setDefaultLeftIcon() {
        return setLeftIcon(R.mipmap.icon_topbar_back);
    }

    public ImageView setLeftIcon(@DrawableRes int icon) {
        Drawable drawable = ResourceUtils.getDrawable(icon);
        return setLeftIcon(drawable);
    }

    public ImageView setLeftIcon(Drawable drawable) {
        // The icon view is created once and reused; later calls swap the drawable, putting the
        // view back if another left view replaced it.
        if (leftIcon == null) {
            leftIcon = new ImageView(getContext());
            leftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
            leftIcon.setPadding(padding, padding, padding, padding);
            int menu = ResourceUtils.getDimensionPixelSize(R.dimen.titlebar_icon_size);
            // The icon is square, made of the padding on both sides plus the icon size; a padding
            // of 8 and an icon of 24 give 40 by 40.
            int size = padding * 2 + menu;
            // These RelativeLayout params go to a LinearLayout container, which converts them to
            // its own params and keeps the width and height.
            LayoutParams params = new LayoutParams(size, size);
            addLeftView(leftIcon, params);
        } else if (leftIcon.getParent() != leftContainer) {
            addLeftView(leftIcon, leftIcon.getLayoutParams());
        }
        leftIcon.setImageDrawable(drawable);
        return leftIcon;
    }

    public ImageView setRightIcon(@DrawableRes int icon) {
        Drawable drawable = ResourceUtils.getDrawable(icon);
        return setRightIcon(drawable);
    }

    public ImageView setRightIcon(Drawable drawable) {
        // Follows the same create-once and re-add steps as setLeftIcon, with the same size and
        // padding.
        if (rightIcon == null) {
            rightIcon = new ImageView(getContext());
            rightIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
            rightIcon.setPadding(padding, padding, padding, padding);
            int menu = ResourceUtils.getDimensionPixelSize(R.dimen.titlebar_icon_size);
            int size = padding * 2 + menu;
            LayoutParams params = new LayoutParams(size, size);
            addRightView(rightIcon, params);
        } else if (rightIcon.getParent() != rightContainer) {
            addRightView(rightIcon, rightIcon.getLayoutParams());
        }
        rightIcon.setImageDrawable(drawable);
        return rightIcon;
    }

    /**
     * Left views get a left margin of the bar padding. As on the right side, the container holds
     * only one view.
     */
    public <T extends View> T addLeftView(T view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
        params.leftMargin = padding;
        return addLeftView(view, params);
    }

    public <T extends View> T addLeftView(T view, ViewGroup.LayoutParams params) {
        leftContainer.removeAllViews();
        leftContainer.addView(view, params);
        return view;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * unit is a TypedValue complex unit such as sp or px.
     */
    public void setTitleSize(int unit, int size) {
        titleView.setTextSize(unit, size);
    }

    public Button addRightButton(String text) {
        // The button is created in a context wrapped with the TextButton style and with
        // defStyleAttr 0, so the theme's default button style attribute is not looked up.
        Button view = new Button(new ContextThemeWrapper(getContext(), R.style.TextButton), null, 0);
        view.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int padding = ResourceUtils.getDimensionPixelOffset(R.dimen.titlebar_padding);
        params.rightMargin = padding;
        addRightView(view, params);
        return view;
    }
}
