/*
 * Finds the refresh layout and the list by id in the inflated layout and stores them in the
 * activity's public fields; unbind sets them back to null and may run only once.
 */
package com.obbedex.app.ui.browsedhistory;

import com.obbedex.app.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrowsedHistoryActivity_ViewBinding implements Unbinder {
   public BrowsedHistoryActivity target;

   public BrowsedHistoryActivity_ViewBinding(BrowsedHistoryActivity target, View source) {
      this.target = target;
      // Throws if srl_refresh is absent or is not a SmartRefreshLayout, naming the field in the
      // message.
      target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshView'", SmartRefreshLayout.class);
      target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
   }

   public void unbind() {
      BrowsedHistoryActivity target = this.target;
      // A second unbind finds target already null and throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRefreshView = null;
         target.mRvContent = null;
      }
   }
}
