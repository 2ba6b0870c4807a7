/*
 * A single-field text editor whose starting text, title and optional length limit come from the
 * intent, or from the saved bundle after recreation. With a positive limit the field is capped,
 * and a counter shows how many characters are left; EditorTextWatcher keeps the counter current.
 */
package com.obbedex.app.ui.editor;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import base.ui.BasePresenter;
import com.obbedex.app.weiget.titlebar.TitleBar;
import app.editor.EditorTextWatcher;

public class EditorActivity extends BaseActivity {

    public EditText mEtContent;
    public TextView mTvLength;

    /**
     * The character limit. It is -1 when none was given, and any value of 0 or below leaves the
     * field uncapped and the counter hidden.
     */
    public int maxLength;

    /**
     * A static entry point that recomputes the counter from outside the instance.
     */
    public static void refreshLength(EditorActivity activity) {
        activity.updateLengthText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor;
    }


    @Override
    public void initTitleBar(TitleBar bar) {
    }

    @Override
    public void initView() {
        mEtContent.requestFocus();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The text and the limit are saved so that initData can restore both after recreation.
        outState.putString("content", mEtContent.getText().toString());
        outState.putInt("length", maxLength);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // This writes into mEtContent, so the views must already be bound. The title is applied
        // only on a fresh start from the intent.
        if (savedInstanceState != null) {
            String content = savedInstanceState.getString("content");
            if (content != null) {
                mEtContent.setText(content);
            }
            maxLength = savedInstanceState.getInt("length", -1);
        } else {
            Intent intent = getIntent();
            String content = intent.getStringExtra("content");
            String title = intent.getStringExtra("title");
            if (title != null) {
                setTitle(title);
            }
            if (content != null) {
                mEtContent.setText(content);
            }
            maxLength = intent.getIntExtra("length", -1);
        }

        // A positive length limits the input and shows the remaining count
        if (maxLength > 0) {
            // setFilters replaces any filters the field already had with this single cap.
            mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            mTvLength.setVisibility(View.VISIBLE);
            updateLengthText();
            mEtContent.addTextChangedListener(new EditorTextWatcher(this));
        }
    }

    public final void updateLengthText() {
        // The remaining count is maxLength minus the current text length. With a limit of 50 and
        // 12 characters typed, it shows 38.
        mTvLength.setText(getString(R.string.left_words_count,
                maxLength - mEtContent.getText().toString().length()));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
