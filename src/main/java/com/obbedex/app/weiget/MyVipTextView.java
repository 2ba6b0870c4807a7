package com.obbedex.app.weiget;

import com.obbedex.app.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;

import app.session.UserCache;
import app.session.UserProfileManager;
import app.util.ResourceUtils;

/**
 * The type My vip text view.
 */
public class MyVipTextView extends AppCompatTextView implements UserCache.UserProfileListener {
    /**
     * Falls back to black only until initView replaces it with the colors this view was inflated
     * with.
     */
    public ColorStateList defaultTextColor = ColorStateList.valueOf(Color.BLACK);

    /**
     * Instantiates a new My vip text view.
     *
     * @param context the context
     */
    public MyVipTextView(Context context) {
        super(context);
        initView();
    }

    /**
     * Instantiates a new My vip text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public MyVipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Instantiates a new My vip text view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public MyVipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        // Captured before any VIP color is applied, so the non-VIP branch of onProfileChanged can
        // restore the original text colors.
        defaultTextColor = getTextColors();
        // Registers this view for profile changes, so it restyles itself whenever the cached
        // profile changes.
        UserProfileManager.getInstance().addListener(this);
        setCompoundDrawablePadding(
                ResourceUtils.getDimensionPixelSize(R.dimen.grid_spacing)
        );
        // Apply the VIP style right away when the current user is already a VIP
        if (UserCache.isVip()) {
            setTextColor(
                    ResourceUtils.getColor(R.color.text_vip)
            );
            setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceUtils.getDrawable(R.mipmap.icon_privilege_vip),
                    null
            );
        }
    }

    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret profile) {
        // The profile must be non-null. Leaving VIP restores the captured colors and clears all
        // four compound drawables, not only the end one.
        if (profile.isVip()) {
            setTextColor(
                    ResourceUtils.getColor(R.color.text_vip)
            );
            setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourceUtils.getDrawable(R.mipmap.icon_privilege_vip),
                    null
            );
        } else {
            setTextColor(defaultTextColor);
            setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
            );
        }
    }
}
