// Stand-in for BadgeView (q.rorbin:badgeview), which no reachable registry serves: only the members
// the app uses.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sits in the overlay of the target's parent, laid over the target's bounds (and moved with it),
 * and draws the number there in a rounded pill. It is GONE while the number is 0 or less.
 */
public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect badgeBounds = new Rect();
    private final RectF pill = new RectF();
    private View target;
    private ViewGroup host;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding;
    private boolean showShadow = true;
    private int badgeNumber;

    /** Keeps the badge on the target as the target moves. */
    private final OnLayoutChangeListener follower = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            follow();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(toPx(11, TypedValue.COMPLEX_UNIT_SP));
        padding = toPx(5, TypedValue.COMPLEX_UNIT_DIP);
        applyShadow();
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        // The badge joins the overlay of the target's parent and follows the target's layout. The
        // library instead wraps the target in a container view, which it puts in the target's
        // place in the parent.
        if (this.target != null) {
            this.target.removeOnLayoutChangeListener(follower);
        }
        this.target = target;
        target.addOnLayoutChangeListener(follower);
        follow();
        return this;
    }

    /** Joins the overlay of the target's parent and takes the target's bounds. */
    private void follow() {
        if (!(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (host != parent) {
            if (host != null) {
                host.getOverlay().remove(this);
            }
            parent.getOverlay().add(this);
            host = parent;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        invalidate();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any Gravity flags are taken here. The library accepts only its fixed set of corner and
        // edge combinations, and throws IllegalStateException for any others.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? toPx(size, TypedValue.COMPLEX_UNIT_SP) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? toPx(padding, TypedValue.COMPLEX_UNIT_DIP) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        applyShadow();
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        // Any number below 1 hides the badge here. The library shows a plain dot for a negative
        // number and hides the badge only at 0.
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    /** What the badge reads, or "" while it is hidden. */
    private String badgeText() {
        if (badgeNumber <= 0) {
            return "";
        }
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = badgeText();
        if (text.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int height = Math.round(fm.descent - fm.ascent + 2 * padding);
        int width = Math.max(height, Math.round(textPaint.measureText(text) + 2 * padding));
        Gravity.apply(gravity, width, height, new Rect(0, 0, getWidth(), getHeight()), badgeBounds,
                getLayoutDirection());
        pill.set(badgeBounds);
        canvas.drawRoundRect(pill, height / 2f, height / 2f, backgroundPaint);
        canvas.drawText(text, pill.centerX(), pill.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private void applyShadow() {
        if (showShadow) {
            backgroundPaint.setShadowLayer(toPx(1, TypedValue.COMPLEX_UNIT_DIP), 0, toPx(1, TypedValue.COMPLEX_UNIT_DIP), 0x55000000);
        } else {
            backgroundPaint.clearShadowLayer();
        }
    }

    private float toPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
