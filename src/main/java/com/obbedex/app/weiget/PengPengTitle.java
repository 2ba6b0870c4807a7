package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbedex.app.R;

import app.imageloader.GlideImageEngine;
import app.util.DensityUtils;

/**
 * The type Peng peng title.
 */
public class PengPengTitle extends ConstraintLayout {
    /**
     * The Icon view.
     */
    public ImageView iconView;
    /**
     * The Title view.
     */
    public TextView titleView;

    /**
     * Instantiates a new Peng peng title.
     *
     * @param context the context
     */
    public PengPengTitle(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Instantiates a new Peng peng title.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public PengPengTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Instantiates a new Peng peng title.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public PengPengTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as root attaches the children, so the findViewById calls below can
        // resolve them.
        inflate(context,R.layout.weiget_peng_peng_title,this);

        iconView = findViewById(R.id.iconView);
        titleView = findViewById(R.id.titleView);
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(int type){
        // Type 0 is the small preset: a 16dp icon with 13sp text. Any other value gives a 26dp
        // icon with 17sp text.
        if(type == 0){
            // The params are non-null because the inflated icon already has this layout as its
            // parent. They are edited in place.
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            params.width = DensityUtils.dpToPx(16.0F);
            params.height = DensityUtils.dpToPx(16.0F);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13.0F);
        }else{
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            params.width = DensityUtils.dpToPx(26.0F);
            params.height = DensityUtils.dpToPx(26.0F);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17.0F);
        }
    }

    /**
     * Sets icon and text.
     *
     * @param iconUrl the icon url
     * @param title   the title
     */
    public void setIconAndText(String iconUrl,String title){
        // Loads the icon from iconUrl into the icon view and sets the title text, replacing any
        // earlier icon and text.
        GlideImageEngine.getInstance().loadImage(getContext(),iconUrl,iconView);
        titleView.setText(title);
    }
}
