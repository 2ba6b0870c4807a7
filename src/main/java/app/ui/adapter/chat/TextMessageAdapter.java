/*
 * Provider for view type 100 that shows a message's custom-data text, reusing the
 * unsupported-message layout.
 */
package app.ui.adapter.chat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.IMMessage;

public class TextMessageAdapter extends com.chad.library.adapter.base.provider.BaseItemProvider<IMMessage> {


  @Override
  public int getItemViewType() {
    return 100;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_chat_unsupported;
  }

  @Override
  public void convert(BaseViewHolder holder, IMMessage data) {
    // Needs getCustomData() to be non-null for every message routed to this type.
    holder.setText(R.id.tv_content, data.getCustomData().getText());
  }
}
