/*
 * Connects PersonCenterActivity to its layout. It fills the intro edit text and the two
 * SettingItemView lists, and puts a click listener on nine rows: item_2 to item_6 and item_8 to
 * item_11. Each listener gets both this binding and the target. The clicked views are kept in
 * itemView0 to itemView8 so unbind can detach their listeners. unbind clears everything it set and
 * throws if called a second time.
 */
package com.obbedex.app.ui.personcenter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.SettingItemView;

import app.personcenter.settings.PersonCenterViewClick5;
import app.personcenter.settings.PersonCenterViewClick1;
import app.personcenter.settings.PersonCenterViewClick3;
import app.personcenter.settings.PersonCenterViewClick2;
import app.personcenter.settings.PersonCenterClickListener;
import app.personcenter.settings.PersonCenterItemClickListener;
import app.personcenter.settings.PersonCenterSettingClickListener;
import app.personcenter.settings.PersonCenterViewClick6;
import app.personcenter.settings.PersonCenterViewClick4;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  public PersonCenterActivity target;

  /**
   * itemView0 to itemView4 hold item_2 to item_6, and itemView5 to itemView8 hold item_8 to
   * item_11; item_1 and item_7 get no listener.
   */
  public View itemView0;
  public View itemView1;
  public View itemView2;
  public View itemView3;
  public View itemView4;
  public View itemView5;
  public View itemView6;
  public View itemView7;
  public View itemView8;

  public PersonCenterActivity_ViewBinding(PersonCenterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view is of another type.
    target.mEtPresent = Utils.findRequiredViewAsType(source, R.id.et_present, "field 'mEtPresent'", EditText.class);
    // One local variable is reused for each row, so each view is saved in its field before the
    // next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.item_2, "method 'onViewClick'");

    this.itemView0 = view;
    view.setOnClickListener(new PersonCenterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_3, "method 'onViewClick'");

    this.itemView1 = view;
    view.setOnClickListener(new PersonCenterItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_4, "method 'onViewClick'");

    this.itemView2 = view;
    view.setOnClickListener(new PersonCenterSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.item_5, "method 'onViewClick'");

    this.itemView3 = view;
    view.setOnClickListener(new PersonCenterViewClick1(this, target));
    view = Utils.findRequiredView(source, R.id.item_6, "method 'onViewClick'");

    this.itemView4 = view;
    view.setOnClickListener(new PersonCenterViewClick2(this, target));
    view = Utils.findRequiredView(source, R.id.item_8, "method 'onViewClick'");

    this.itemView5 = view;
    view.setOnClickListener(new PersonCenterViewClick3(this, target));
    view = Utils.findRequiredView(source, R.id.item_9, "method 'onViewClick'");

    this.itemView6 = view;
    view.setOnClickListener(new PersonCenterViewClick4(this, target));
    view = Utils.findRequiredView(source, R.id.item_10, "method 'onViewClick'");

    this.itemView7 = view;
    view.setOnClickListener(new PersonCenterViewClick5(this, target));
    view = Utils.findRequiredView(source, R.id.item_11, "method 'onViewClick'");

    this.itemView8 = view;
    view.setOnClickListener(new PersonCenterViewClick6(this, target));
    // This array order fixes the indices the activity uses, from 0 for nickname to 6 for WeChat.
    // Every lookup is required, so none is null and the list always has seven entries. item_2 to
    // item_6 are the same views that got listeners above.
    target.mInfoViews = Utils.listFilteringNull(new SettingItemView[]{
        Utils.findRequiredViewAsType(source, R.id.item_1, "field 'mInfoViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_2, "field 'mInfoViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_3, "field 'mInfoViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_4, "field 'mInfoViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_5, "field 'mInfoViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_6, "field 'mInfoViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_7, "field 'mInfoViews'",  SettingItemView.class)});
    // Order 0 to 3 is fitness, smoke, drink and pet, as read by fillViews.
    target.mHobbyViews = Utils.listFilteringNull(new SettingItemView[]{
        Utils.findRequiredViewAsType(source, R.id.item_8, "field 'mHobbyViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_9, "field 'mHobbyViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_10, "field 'mHobbyViews'",  SettingItemView.class),
        Utils.findRequiredViewAsType(source, R.id.item_11, "field 'mHobbyViews'",  SettingItemView.class)});
  }

  @Override
  public void unbind() {
    PersonCenterActivity target = this.target;
    // The target is nulled on the first call, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields keeps the activity from holding the views after unbinding.
    target.mEtPresent = null;
    target.mInfoViews = null;
    target.mHobbyViews = null;

    // Removing each listener stops the views from keeping references to this binding and the
    // activity.
    itemView0.setOnClickListener(null);
    itemView0 = null;
    itemView1.setOnClickListener(null);
    itemView1 = null;
    itemView2.setOnClickListener(null);
    itemView2 = null;
    itemView3.setOnClickListener(null);
    itemView3 = null;
    itemView4.setOnClickListener(null);
    itemView4 = null;
    itemView5.setOnClickListener(null);
    itemView5 = null;
    itemView6.setOnClickListener(null);
    itemView6 = null;
    itemView7.setOnClickListener(null);
    itemView7 = null;
    itemView8.setOnClickListener(null);
    itemView8 = null;
  }
}
