/*
 * Binds the outgoing text holder's tv_content view as mTvContent after the base binding runs. The
 * lookup throws, naming the field, if the view is missing or not a TextView.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.TextView;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class TextSelfItemProvider$ViewHolder_ViewBinding extends BaseSelfItemViewHolder_ViewBinding {
  public TextSelfItemProvider.ViewHolder target;

  public TextSelfItemProvider$ViewHolder_ViewBinding(TextSelfItemProvider.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }
}
