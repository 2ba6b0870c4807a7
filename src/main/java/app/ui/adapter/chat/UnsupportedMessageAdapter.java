/*
 * Fallback provider for view type -1. It shows a fixed notice that the message type is not
 * supported yet and never reads the message itself.
 */
package app.ui.adapter.chat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.IMMessage;

public class UnsupportedMessageAdapter extends com.chad.library.adapter.base.provider.BaseItemProvider<IMMessage> {

  @Override
  public int getItemViewType() {
    return -1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_chat_unsupported;
  }

  @Override
  public void convert(BaseViewHolder holder, IMMessage data) {
    holder.setText(R.id.tv_content, "暂不支持的消息类型");
  }
}
