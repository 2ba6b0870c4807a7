/*
 * Base for chat providers that draw messages in the shared self-side bubble layout; subclasses
 * build the holder in createViewHolder. Binding takes the chat model and the time check from the
 * owning ChatAdapter.
 */
package app.ui.adapter.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.adapter.chatprovider.BaseSelfItemViewHolder;
import com.obbedex.app.data.model.IMMessage;

import app.adapter.ChatAdapter;

public abstract class BaseSelfMessageAdapter<VH extends BaseSelfItemViewHolder> extends com.chad.library.adapter.base.provider.BaseItemProvider<IMMessage> {

  public final boolean isSelf;
  public final int layoutRes;

  public BaseSelfMessageAdapter(boolean isSelf, int layoutRes) {
    this.isSelf = isSelf;
    this.layoutRes = layoutRes;
  }

  @Override
  public int getItemViewType() {
    // The 1000 offset keeps self and non-self providers with the same layoutRes apart; for
    // example, layoutRes 5 gives 1005 when isSelf and 5 otherwise.
    return isSelf ? 1000 + layoutRes : layoutRes;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_chat_base_self;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates the shared base layout, not layoutRes, and passes the view to the subclass factory.
    return createViewHolder(parent, viewType, LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
  }

  /**
   * Throws ClassCastException unless getAdapter() returns a ChatAdapter.
   */
  @Override
  public void convert(BaseViewHolder holder, IMMessage data) {
    // The cast holds because every holder comes from createViewHolder, whose VH extends
    // BaseSelfItemViewHolder.
    BaseSelfItemViewHolder itemViewHolder = (BaseSelfItemViewHolder) holder;
    ChatAdapter adapter = (ChatAdapter) getAdapter();
    itemViewHolder.bind(data, adapter.getChatModel());
    itemViewHolder.showTime(adapter.containsMyId(data));
  }

  public abstract VH createViewHolder(ViewGroup parent, int viewType, View view);
}
