/*
 * Binds the incoming text holder's tv_content view as mTvContent after the base binding runs. The
 * lookup throws, naming the field, if that view is missing or is not a TextView.
 */
package com.obbedex.app.adapter.chatprovider;

import android.view.View;
import android.widget.TextView;

import com.obbedex.app.R;

import butterknife.internal.Utils;

public class TextOtherItemProvider$ViewHolder_ViewBinding extends BaseOtherItemViewHolder_ViewBinding {
  public TextOtherItemProvider.ViewHolder target;

  public TextOtherItemProvider$ViewHolder_ViewBinding(TextOtherItemProvider.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }
}
