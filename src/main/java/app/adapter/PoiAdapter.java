/*
 * Lists POI search results from the AMap services SDK with one checked entry, tracked by
 * selectedPosition, which starts at the first result.
 */
package app.adapter;

import com.obbedex.app.R;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 地址检索
 */
public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public int selectedPosition = 0;

    public PoiAdapter(List<PoiItem> data) {
        super(R.layout.item_poi, data);
    }

    /**
     * Both the previous row and the new row are notified, so the check mark moves from one to the
     * other.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public PoiItem getSelectedItem() {
        List<PoiItem> data = getData();
        // Returns null when the data list is null or shorter than the selection, for example an
        // empty result list.
        if (data != null) {
            if (data.size() > selectedPosition) {
                return data.get(selectedPosition);
            }
        }
        return null;
    }


    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A null or empty snippet hides the snippet line. Otherwise the line is made visible
        // again, which a recycled row needs.
        if (TextUtils.isEmpty(item.getSnippet())) {
            helper.setGone(R.id.tv_poi_snippet, true);
        } else {
            helper.setGone(R.id.tv_poi_snippet, false);
            helper.setText(R.id.tv_poi_snippet, item.getSnippet());
        }

        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.iv_check, true);
        } else {
            helper.setGone(R.id.iv_check, true);
        }

    }


}
