/*
 * Guide element showing a fixed text in an inflated layout. It is placed with a negative
 * horizontal offset taken from a dimension resource, zero vertical offset, and constant anchor and
 * gravity values.
 */
package app.guide.item;

import com.obbedex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.guide.GuideItem;
import app.util.ResourceUtils;

public class TextGuideItem implements GuideItem {

    public final String text;

    public TextGuideItem(String text) {
        this.text = text;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated with no parent, so the view has no layout params until
        // GuideViews.createItemView sets them.
        View itemView = inflater.inflate(R.layout.guide_item_text, null);
        TextView textView = itemView.findViewById(R.id.tv_hint);
        textView.setText(text);
        return itemView;
    }

    @Override
    public int getOffsetX() {
        return -ResourceUtils.getDimensionPixelSize(R.dimen.guide_text_offset);
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return 1;
    }

    @Override
    public int getGravity() {
        return 32;
    }
}
