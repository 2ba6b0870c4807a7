/*
 * Runs the phone login screen. The user keeps the default country code or picks one through
 * CountrySelectorActivity, types a number, and taps login, which passes both to the presenter's
 * sendCode. The values sent are saved so onCodeSent can open VerifyCodeActivity with them. A
 * KeyboardHeightWatcher reports keyboard changes, and each new visible height is saved to
 * AppPrefs.
 */
package com.obbedex.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.ui.countryselector.CountrySelectorActivity;
import com.obbedex.app.ui.verifycode.VerifyCodeActivity;
import com.obbedex.app.weiget.countrypicker.Country;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.session.AppPrefs;
import app.session.KeyboardHeightWatcher;
import app.login.CustomDigitsKeyListener;
import app.login.LoginInputWatcher;
import app.login.LoginPresenter;
import app.login.LoginPresenterImpl;
import app.login.LoginView;

public class LoginActivity extends BaseLoadingActivity<LoginPresenter> implements LoginView, KeyboardHeightWatcher.KeyboardChangeListener {

    public Button mBtnLogin;
    public EditText mEtPhone;
    public TextView mTvCountry;
    public TextWatcher phoneWatcher;
    public KeyboardHeightWatcher loginHelper;
    /**
     * Request code for the country picker, matched in onActivityResult.
     */
    public int requestCode = 100;
    /**
     * Holds the code without its plus sign. The label shows it as "+86" until a picked country
     * replaces it.
     */
    public String countryCode = "86";
    /**
     * sentCountryCode and sentPhoneNumber are set on each login tap and read later by onCodeSent.
     */
    private String sentCountryCode;
    private String sentPhoneNumber;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_login;
    }

    public void onPresenterAttached(LoginPresenter presenter) {

    }

    @Override
    public void initView() {
        mTvCountry.setText("+" + countryCode);
        loginHelper = new KeyboardHeightWatcher(this, this);
        mEtPhone.setKeyListener(new CustomDigitsKeyListener(this, "0123456789"));
        phoneWatcher = new LoginInputWatcher(this);
        mEtPhone.addTextChangedListener(phoneWatcher);
        mEtPhone.requestFocus();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loginHelper and phoneWatcher are created in initView, so this cleanup relies on initView
        // having run.
        loginHelper.unregister();
        mEtPhone.removeTextChangedListener(phoneWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so this.requestCode is the picker's code. data is read
        // only on RESULT_OK, and a null country leaves the current code unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            Country country = (Country) data.getSerializableExtra(CountrySelectorActivity.EXTRA_KEY);
            if (country != null) {
                countryCode = country.getCode();
                mTvCountry.setText("+" + countryCode);
            }
        }
    }

    @Override
    public void onCodeSent() {
        // The number captured when login was tapped is passed on, so edits made after
        // tapping login do not change it.
        VerifyCodeActivity.start(context, sentCountryCode, sentPhoneNumber);
    }

    @Override
    public void onKeyboardChanged(boolean visible, int keyboardHeight) {
        // Hiding the keyboard never changes the stored height.
        if (!visible) {
            return;
        }
        // The height is written only when it changes: with 0 stored, a keyboard height of 800
        // saves 800, and a later show at 800 writes nothing.
        if (AppPrefs.getKeyboardHeight() != keyboardHeight) {
            AppPrefs.saveKeyboardHeight(keyboardHeight);
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phoneNumber = mEtPhone.getText().toString();
                // The saved values are set before sendCode, so onCodeSent gets the values from
                // this tap. The number is passed as typed, even when it is empty.
                sentCountryCode = countryCode;
                sentPhoneNumber = phoneNumber;
                presenter.sendCode(countryCode, phoneNumber);
                break;
            case R.id.tv_country:
                CountrySelectorActivity.start(this, requestCode);
                break;
            default:
                break;
        }
    }

}
