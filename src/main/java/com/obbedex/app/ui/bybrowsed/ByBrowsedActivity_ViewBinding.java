/*
 * Finds the refresh layout, the list and the count text by id in the inflated layout and assigns
 * them to the activity's public fields, which initView and showPage then use. unbind nulls all
 * three and may be called only once.
 */
package com.obbedex.app.ui.bybrowsed;

import com.obbedex.app.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ByBrowsedActivity_ViewBinding implements Unbinder {
   public ByBrowsedActivity target;

   public ByBrowsedActivity_ViewBinding(ByBrowsedActivity target, View source) {
      this.target = target;
      // Each lookup throws if its id is missing or the view has a different type, naming the field
      // in the message.
      target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
      target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
      target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
   }

   public void unbind() {
      ByBrowsedActivity target = this.target;
      // The first unbind clears target, so calling it again throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mSrlRefresh = null;
         target.mRvContent = null;
         target.mTvCount = null;
      }
   }
}
