package shared.list.adapter.quick.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Quick adapter over a list of pictures that starts empty; setPicUrls replaces the whole list
 * (null shows none).
 */
public abstract class MessageAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setPicUrls(List<T> picUrls) {
        setList(picUrls);
    }
}
