/*
 * Assigns the chat layout's views to ChatActivity's public fields and attaches click listeners to
 * the send button and to four plus-menu buttons. The clicked views are also kept in this binding's
 * own fields. Because of that, unbind can clear the activity's fields and detach every listener it
 * attached, and a second unbind throws.
 */
package com.obbedex.app.ui.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.KeyboardLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.chat.ChatPlusBinding;
import app.chat.ChatPlusBindingFour;
import app.chat.ChatPlusBindingThree;
import app.chat.ChatPlusBindingTwo;
import app.chat.ChatSendBinding;

public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity target;

  /**
   * These fields hold the views that received listeners, so unbind can remove those listeners
   * after the activity's fields are cleared.
   */
  public View viewSend;

  public View viewLocation;

  public View viewEmt;

  public View viewAlbum;

  public View viewCamera;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    target.mTvNoPow = Utils.findRequiredViewAsType(source, R.id.tv_no_pow, "field 'mTvNoPow'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    // The send button is looked up without a type, as a plain View. The description names both the
    // field and sendMsg, for use in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'sendMsg'");
    target.mBtnSend = view;
    viewSend = view;
    // The listener receives this binding and the target activity.
    view.setOnClickListener(new ChatSendBinding(this,target));
    target.mKlvLayout = Utils.findRequiredViewAsType(source, R.id.klv_layout, "field 'mKlvLayout'", KeyboardLayoutView.class);
    // Each of the four plus-menu ids gets its own listener class; all four views are bound only
    // for their click.
    view = Utils.findRequiredView(source, R.id.menu_location, "method 'onPlusClick'");
    viewLocation = view;
    view.setOnClickListener(new ChatPlusBinding(this,target));
    view = Utils.findRequiredView(source, R.id.menu_emt, "method 'onPlusClick'");
    viewEmt = view;
    view.setOnClickListener(new ChatPlusBindingTwo(this,target));
    view = Utils.findRequiredView(source, R.id.menu_album, "method 'onPlusClick'");
    viewAlbum = view;
    view.setOnClickListener(new ChatPlusBindingThree(this,target));
    view = Utils.findRequiredView(source, R.id.menu_camera, "method 'onPlusClick'");
    viewCamera = view;
    view.setOnClickListener(new ChatPlusBindingFour(this,target));
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails on the null check above.
    this.target = null;

    target.mLlInput = null;
    target.mTvNoPow = null;
    target.mLlContent = null;
    target.mRefreshView = null;
    target.mRvContent = null;
    target.mEtMessage = null;
    target.mBtnSend = null;
    target.mKlvLayout = null;

    // Every listener is removed so that the views no longer refer to the binding or the activity.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewEmt.setOnClickListener(null);
    viewEmt = null;
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
  }
}
