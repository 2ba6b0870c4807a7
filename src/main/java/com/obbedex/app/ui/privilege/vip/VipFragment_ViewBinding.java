/*
 * Binds the VIP fragment's two lists and its buy button into the fragment's fields, and attaches a
 * click listener built from this binding and the fragment. Unlike the super-like binding, the
 * button is also stored as a typed Button, so the fragment can change its text. unbind clears
 * these fields and detaches the listener.
 */
package com.obbedex.app.ui.privilege.vip;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.privilege.vip.VipBuyClickListener;

public class VipFragment_ViewBinding implements Unbinder {
  public VipFragment target;

  public View buyView;

  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    target.mRvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'mRvPrivilege'", RecyclerView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'buy'");
    // Casting fails with a message naming the field if the view with this id is not a Button.
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    buyView = view;
    view.setOnClickListener(new VipBuyClickListener(this, target));
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPrivilege = null;
    target.mRvType = null;
    target.mBtnBuy = null;

    // Detaching the listener releases its reference to the fragment.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
