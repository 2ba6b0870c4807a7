package app.ui.adapter.chat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.model.IMMessage;

public class UnsupportedMessageAdapter extends d.f.a.a.a.f.a_2<IMMessage> {

  /**
   * -1 keeps this apart from the value 100 returned by TextMessageAdapter.
   */
  @Override
  public int f() {
    return -1;
  }

  @Override
  public int g() {
    return R.layout.item_chat_unsupported;
  }

  @Override
  public void a(BaseViewHolder holder, IMMessage data) {
    holder.setText(R.id.tv_content, "暂不支持的消息类型");
  }
}
