/*
 * Looks up the refresh layout and the list by id in the inflated layout and writes them into the
 * activity's public fields; unbind clears them again.
 */
package com.obbedex.app.ui.blacklist;

import com.obbedex.app.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
   public BlackListActivity target;

   public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing or the view has another type, and the
      // quoted field name goes into that error message.
      target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefreshView'", SmartRefreshLayout.class);
      target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
   }

   public void unbind() {
      BlackListActivity target = this.target;
      // Unbinding twice is refused: the first call nulls target, so a second one throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRefreshView = null;
         target.mRvContent = null;
      }
   }
}
