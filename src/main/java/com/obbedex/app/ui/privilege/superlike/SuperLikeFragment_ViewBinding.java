/*
 * Binds the super-like fragment's pager, two counter texts and product list into its fields, and
 * wires the buy button. The button is kept only as a plain View, and its click listener is built
 * from this binding and the fragment. unbind clears the fields and detaches the listener.
 */
package com.obbedex.app.ui.privilege.superlike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

import app.privilege.superlike.SuperLikeBuyClickListener;

public class SuperLikeFragment_ViewBinding implements Unbinder {
  public SuperLikeFragment target;

  public View buyView;

  public SuperLikeFragment_ViewBinding(SuperLikeFragment target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager2.class);
    target.mTvSuperLikeUsed = Utils.findRequiredViewAsType(source, R.id.tv_super_like_used, "field 'mTvSuperLikeUsed'", TextView.class);
    target.mTvSuperLikeResidue = Utils.findRequiredViewAsType(source, R.id.tv_super_like_residue, "field 'mTvSuperLikeResidue'", TextView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    View view;
    // The description text appears in the error if the buy button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'buy'");
    // The button is kept here so unbind can remove its listener later.
    buyView = view;
    view.setOnClickListener(new SuperLikeBuyClickListener(this, target));
  }

  @Override
  public void unbind() {
    SuperLikeFragment target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mTvSuperLikeUsed = null;
    target.mTvSuperLikeResidue = null;
    target.mRvType = null;

    // Detaching the listener releases its reference to the fragment.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
