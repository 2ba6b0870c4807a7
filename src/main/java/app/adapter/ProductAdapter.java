/*
 * Shows purchasable products in R.layout.item_dialog_product and highlights one selected index.
 * convert compares each holder's adapter position with selectedPosition to choose selected or
 * unselected styling. setSelectedPosition redraws every row when the index changes, and
 * getSelectedProduct reads the same index back from the data list. The holder is a non-static
 * inner class so that it can read columnCount when it sizes its item view.
 */
package app.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.vip.Product;

import app.util.FormatUtils;
import app.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<Product, ProductAdapter.ProductViewHolder> {
    public final int columnCount;
    /**
     * Not checked against the data size. An index past the end makes getSelectedProduct return
     * null.
     */
    public int selectedPosition;

    public ProductAdapter(List<Product> data, int selectedPosition, int columnCount) {
        super(R.layout.item_dialog_product, data);
        this.selectedPosition = selectedPosition;
        this.columnCount = columnCount;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Setting the same index again triggers no redraw. A new index calls notifyDataSetChanged,
        // so both the old and the new row rebind and swap their styling.
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.notifyDataSetChanged();
        }
    }

    public Product getSelectedProduct() {
        // Only the upper bound is tested. For example, with three products, index 2 returns the
        // third product and index 3 returns null.
        if (getData().size() > selectedPosition) {
            return getData().get(selectedPosition);
        }
        return null;
    }

    @Override
    public void convert(ProductViewHolder helper, Product item) {
        // The badge text is set on every row, even though it is visible only on the selected one.
        helper.badge.setText(ResourceUtils.formatString(R.string.product_discount_badge, item.getDiscount()));

        SpannableString aDurationText;
        // A price unit of "周" picks the weekly duration format. Any other unit, including null,
        // picks the daily format.
        if ("周".equals(item.getPriceUnit())) {
            aDurationText = new SpannableString(ResourceUtils.formatString(R.string.product_duration_week, item.getDuration()));
        } else {
            aDurationText = new SpannableString(ResourceUtils.formatString(R.string.product_duration_day, item.getDuration()));
        }
        // Enlarges the leading characters to 28dp, which the true argument makes
        // device-independent. The span is as long as the duration's decimal string; for example,
        // duration 30 covers the first 2 characters. This relies on the formatted duration text
        // starting with the number itself.
        aDurationText.setSpan(new AbsoluteSizeSpan(28, true), 0, String.valueOf(item.getDuration()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.durationText.setText(aDurationText);
        helper.totalText.setText(FormatUtils.formatPrice(item.getTotal()));
        helper.priceText.setText(ResourceUtils.formatString(R.string.product_price, FormatUtils.formatPrice(item.getUnit()), item.getPriceUnit()));
        // The selected row shows the badge, uses the selected background and full opacity, and
        // marks its three texts as selected so state-dependent resources switch.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.badge.setVisibility(View.VISIBLE);
            helper.itemView.setBackgroundResource(R.drawable.bg_product_item_selected);
            helper.durationText.setAlpha(1.0f);

            helper.durationText.setSelected(true);
            helper.priceText.setSelected(true);
            helper.totalText.setSelected(true);
        } else {
            // INVISIBLE rather than GONE, so the badge still takes up space and unselected rows
            // keep the same layout as the selected one.
            helper.badge.setVisibility(View.INVISIBLE);
            helper.durationText.setAlpha(0.7f);
            helper.itemView.setBackgroundResource(0);

            helper.durationText.setSelected(false);
            helper.priceText.setSelected(false);
            helper.totalText.setSelected(false);
        }
    }

    class ProductViewHolder extends BaseViewHolder {
        public TextView badge;
        public TextView durationText;
        public TextView totalText;
        public TextView priceText;

        /**
         * Sets the item width to columnCount / 4; for example, 1080 gives 270. getLayoutParams is
         * dereferenced, so the view must already carry layout params when the holder is built.
         */
        public ProductViewHolder(View view) {
            super(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = columnCount / 4;
            badge = (TextView) findView(R.id.tv_badge);
            totalText = (TextView) findView(R.id.tv_total);
            durationText = (TextView) findView(R.id.tv_duration);
            priceText = (TextView) findView(R.id.tv_price);
        }
    }
}
