/*
 * Lists VIP products with one highlighted choice, preselected at the second row. ProductViewHolder
 * caches the four text views. convert fills title, discount, total and unit text, then styles the
 * row as selected or not. setSelectedPosition rebinds the old row and the new row, and
 * getSelectedItem reads the product at the selection.
 */
package app.adapter;

import com.obbedex.app.R;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.data.entity.v1.vip.Product;

import app.util.FormatUtils;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Vip商品
 */
public class VipProductAdapter extends BaseQuickAdapter<Product, VipProductAdapter.ProductViewHolder> {

    /**
     * Starts at 1, the second product. With fewer than two products, getSelectedItem returns null
     * until a valid position is set.
     */
    public int selectedPosition = 1;


    public VipProductAdapter(List<Product> data) {
        super(R.layout.item_vip_product, data);
    }

    public void setSelectedPosition(int position) {
        // Selecting the current row again returns early, so no rows are rebound.
        if (position == selectedPosition) {
            return;
        }
        // The old position is saved first, so both rows can be notified after the field changes.
        int oldSelectedItem = selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(oldSelectedItem);
        notifyItemChanged(selectedPosition);
    }

    public Product getSelectedItem() {
        if (getData().size() > selectedPosition) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    @Override
    public void convert(ProductViewHolder helper, Product item) {
        helper.titleView.setText(item.getTitle());
        helper.discountView.setText(ResourceUtils.getString(R.string.privilege_vip_discount, item.getDiscount()));
        helper.totalView.setText(FormatUtils.formatPrice(item.getTotal()));

        int productType = item.getType();
        // Type 2 uses the super-like unit string with only the formatted unit price. Every other
        // type uses the VIP unit string with the formatted price and the product's price unit.
        if (productType == 2) {
            helper.unitView.setText(ResourceUtils.getString(R.string.privilege_super_like_unit, FormatUtils.formatPrice(item.getUnit())));
        } else {
            helper.unitView.setText(ResourceUtils.getString(R.string.privilege_vip_unit, FormatUtils.formatPrice(item.getUnit()), item.getPriceUnit()));
        }

        // The selected row sets the selected state on title, unit and total, shows the discount,
        // and bolds title and total. The else branch reverses each change for recycled rows.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.titleView.setSelected(true);
            helper.unitView.setSelected(true);
            helper.discountView.setVisibility(View.VISIBLE);
            helper.totalView.setSelected(true);
            helper.totalView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.titleView.setSelected(false);
            helper.unitView.setSelected(false);
            helper.discountView.setVisibility(View.GONE);
            helper.totalView.setSelected(false);
            helper.totalView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }


    /**
     * Looks up the four text views once per holder; unitView is bound to tv_des.
     */
    static class ProductViewHolder extends BaseViewHolder {
        public TextView titleView;
        public TextView unitView;
        public TextView discountView;
        public TextView totalView;

        public ProductViewHolder(View view) {
            super(view);
            titleView = (TextView) findView(R.id.tv_title);
            unitView = (TextView) findView(R.id.tv_des);
            discountView = (TextView) findView(R.id.tv_discount);
            totalView = (TextView) findView(R.id.tv_total);
        }
    }
}
