/*
 * A settings row inflated from weiget_setting_item, whose child views ButterKnife binds into the
 * m-prefixed fields. Styled attributes supply the title, hint, value, icon, arrow visibility,
 * input type and contentMode: 0 shows read-only text, 1 shows an editable field and 2 shows a
 * switch. Both initView and setContentValue pick which of the hint label, value label, edit field
 * and switch are visible, based on contentMode and on whether the value is empty. getContentValue
 * returns the stored string in mode 0 and the edit field's live text in any other mode.
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obbedex.app.R;

public class SettingItemView extends LinearLayout {

    public ImageView mIvIcon;

    public TextView mTvTitle;

    public TextView mTvContentHint;

    public TextView mTvContentValue;

    public AutoCompleteTextView mEtContent;

    public ImageView mIvArrow;

    public Switch mSwitch;

    public String title;
    public String hint;
    public String contentValue;
    public boolean showArrow;
    public int contentMode = 0; //0为只读，1为可编辑

    public SettingItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Inflating must come before ButterKnife.bind, because binding looks up the children that the
     * inflate call adds to this view.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.weiget_setting_item, this);
        ButterKnife.bind(this);

        // Attributes are read by their position in the styleable, and attrs is null when the
        // one-argument constructor is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        title = typedArray.getString(8);
        hint = typedArray.getString(0);
        contentValue = typedArray.getString(2);
        showArrow = typedArray.getBoolean(5, true);
        contentMode = typedArray.getInt(1, 0);
        Drawable iconDrawable = typedArray.getDrawable(4);
        boolean showIconLayout = typedArray.getBoolean(6, true);

        typedArray.recycle();

        // The platform inputType attribute is read in a separate lookup and defaults to 1, which
        // is InputType.TYPE_CLASS_TEXT.
        TypedArray typedArray2 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.inputType});
        int inputType = typedArray2.getInt(0, 1);
        mEtContent.setInputType(inputType);
        typedArray2.recycle();

        // Missing strings become "", so the setText calls and the emptiness checks below never see
        // null.
        if (title == null) {
            title = "";
        }
        if (hint == null) {
            hint = "";
        }
        if (contentValue == null) {
            contentValue = "";
        }

        mIvIcon.setImageDrawable(iconDrawable);
        // The drawable is set even when the icon is hidden; only a false attribute hides it.
        if (!showIconLayout) {
            mIvIcon.setVisibility(GONE);
        }

        mTvTitle.setText(title);
        mTvContentHint.setText(hint);
        mTvContentValue.setText(contentValue);
        mEtContent.setHint(hint);
        mEtContent.setText(contentValue);


        //显示向右的箭头
        mIvArrow.setVisibility(showArrow ? VISIBLE : GONE);

        // In read-only mode the hint label stands in for an empty value, so exactly one of the two
        // labels shows.
        if (contentMode == 0) {     //只显示文本，不可编辑
            mEtContent.setVisibility(GONE);
            if (TextUtils.isEmpty(contentValue)) {
                mTvContentHint.setVisibility(VISIBLE);
                mTvContentValue.setVisibility(GONE);
            } else {
                mTvContentHint.setVisibility(GONE);
                mTvContentValue.setVisibility(VISIBLE);
            }

            mSwitch.setVisibility(GONE);
        } else if (contentMode == 1) {  //可编辑
            mTvContentValue.setVisibility(GONE);
            mTvContentHint.setVisibility(GONE);
            mEtContent.setVisibility(VISIBLE);

            mSwitch.setVisibility(GONE);
        } else if (contentMode == 2) {  //显示开关
            mSwitch.setVisibility(VISIBLE);
            mEtContent.setVisibility(GONE);
        }
    }

    /**
     * Mode 2 also returns the text of the edit field, even though that field is hidden.
     */
    public String getContentValue() {
        if (contentMode == 0) {
            return contentValue;
        } else {
            return mEtContent.getText().toString();
        }
    }

    public AutoCompleteTextView getEditText() {
        return mEtContent;
    }

    /**
     * Only the hint label is updated; the edit field keeps the hint it was given in initView.
     */
    public void setHint(String hint) {
        this.hint = hint;
        mTvContentHint.setText(hint);
    }

    public void setTitle(String title) {
        this.title = title;
        mTvTitle.setText(title);
    }

    /**
     * A null value is allowed: TextUtils.isEmpty treats it as empty, so in mode 0 the hint label
     * shows. Unlike initView, mode 2 here also hides both labels.
     */
    public void setContentValue(String value) {
        this.contentValue = value;
        mTvContentValue.setText(contentValue);
        mEtContent.setText(contentValue);

        if (contentMode == 0) {     //只显示文本，不可编辑
            mEtContent.setVisibility(GONE);
            if (TextUtils.isEmpty(value)) {
                mTvContentValue.setVisibility(GONE);
                mTvContentHint.setVisibility(VISIBLE);
            } else {
                mTvContentValue.setVisibility(VISIBLE);
                mTvContentHint.setVisibility(GONE);
            }
        } else {
            mEtContent.setVisibility(contentMode == 2 ? GONE : VISIBLE);
            mTvContentValue.setVisibility(GONE);
            mTvContentHint.setVisibility(GONE);
        }
    }

    /**
     * Null passes straight through; any other object is shown through toString, so Integer 5
     * becomes "5".
     */
    public void setContentObj(Object obj) {
        if (obj == null) {
            setContentValue(null);
        } else {
            setContentValue(obj.toString());
        }
    }

    public void setCheck(boolean isChecked) {
        mSwitch.setChecked(isChecked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
