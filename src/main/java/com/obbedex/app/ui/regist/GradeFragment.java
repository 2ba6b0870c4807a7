/*
 * Registration step that only supplies its layout id; initViews, bindEvents and onBtnBuy have
 * empty bodies.
 */
package com.obbedex.app.ui.regist;

import com.obbedex.app.R;
import app.regist.RegistBaseFragment;

public class GradeFragment extends RegistBaseFragment<Void> {

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindEvents() {

    }

    public void onBtnBuy(){

    }
}
