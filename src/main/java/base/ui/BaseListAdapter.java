/*
 * RecyclerView adapter base holding a list of items and an optional item-click listener, with
 * subclasses supplying view holders and binding. The constructor keeps the given list rather than
 * copying it, so clear and addItems change the caller's list too. Neither of them calls any notify
 * method.
 */
package base.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items = null;

    //点击回调
    public OnItemClickListener listener = null;
    public ItemDecor itemDecor = null;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    //清空列表内容
    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    public T getItem(int position) {
        // Out-of-range positions or a missing list give null instead of throwing.
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(List<T> items_) {
        if (items_ == null || items_.isEmpty()) {
            return;
        }
        // A list is created on the first add when none was given; null or empty input was already
        // skipped above.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(items_);
    }

    //点击回调
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemDecor {
    }
}
