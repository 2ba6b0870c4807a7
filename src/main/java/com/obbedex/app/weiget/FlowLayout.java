/*
 * Lays out items left to right and wraps them into rows; addView(View) stores each item as a
 * triple of children: an icon, a thin divider and the content. The first item in a row shows its
 * icon before the content, and later items show the divider; the unused one of the pair is laid
 * out at zero size. onMeasure finds the size and the tallest content height, and onLayout uses
 * that height to centre icons and dividers vertically. onLayout also tags each content view with
 * its row index and counts the rows.
 */
package com.obbedex.app.weiget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.MarginLayoutParamsCompat;

import com.obbedex.app.R;

import app.util.DensityUtils;
import app.util.ResourceUtils;

public class FlowLayout extends ViewGroup {

	/**
	 * When true, items never wrap and all of them stay on one row.
	 */
	public boolean mSingleLine = false;

	public int mItemSpacing;
	public int mLineSpacing;

	public int mRowCount;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs);
	}

	public boolean isSingleLine() {
		return mSingleLine;
	}

	public void setSingleLine(boolean singleLine) {
		mSingleLine = singleLine;
	}

	/**
	 * Tallest measured content view from the last onMeasure; onLayout centres icons and dividers
	 * against it, so it holds a valid value only after a measure pass.
	 */
	public int mMaxChildHeight;

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int widthMaybe;
		// An unbounded width becomes Integer.MAX_VALUE, so the wrap test below never triggers.
		if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY)
			widthMaybe = widthSize;
		else widthMaybe = Integer.MAX_VALUE;

		int left = 0 + getPaddingLeft();
		int top = 0 + getPaddingTop();

		int right = widthMaybe - getPaddingRight();

		int maxRowWidth = 0;

		// Row top of the last placed item; starting at -1 makes the first item count as the start
		// of a row.
		int lastLineTop = -1;

		int bottom = top;

		mMaxChildHeight = 0;

		// each item is stored as three children: icon, divider, content
		for (int i = 0; i < getChildCount() / 3; i++) {

			// Children are read in triples, so any children beyond a multiple of three are
			// skipped.
			View body = getChildAt(i * 3);
			View underBody = getChildAt(i * 3 + 1);
			View last = getChildAt(i * 3 + 2);

			// Only the content's visibility is checked: a GONE content skips its icon and divider
			// as well.
			if (last.getVisibility() == GONE) continue;

			measureChild(body, widthMeasureSpec, heightMeasureSpec);
			measureChild(underBody, widthMeasureSpec, heightMeasureSpec);
			measureChild(last, widthMeasureSpec, heightMeasureSpec);

			int childWidthWithMargins = 0;

			LayoutParams layoutParams = last.getLayoutParams();

			int lm = 0;
			int rm = 0;

			if (layoutParams instanceof MarginLayoutParams) {
				MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
				lm += marginLayoutParams.leftMargin;
				rm += marginLayoutParams.rightMargin;
			}

			// the first item of a row shows the icon, the others the divider
			if (lastLineTop != top) {

				// Example: an icon of 20 px, content of 100 px and spacing of 8 give 128 at a row
				// start; a later item with a 3 px divider gives 111.
				int sum = last.getMeasuredWidth() + body.getMeasuredWidth() + mItemSpacing;
				childWidthWithMargins += sum;

				lastLineTop = top;
			} else {
				int sum = last.getMeasuredWidth() + underBody.getMeasuredWidth();
				childWidthWithMargins += (sum + mItemSpacing);
			}

			//wrap
			if (left + lm + childWidthWithMargins > right && !isSingleLine()) {
				left = 0 + getPaddingLeft();
				top = bottom + mLineSpacing;
				// the wrapped item now starts its row, so it shows the icon
				childWidthWithMargins = last.getMeasuredWidth() + body.getMeasuredWidth() + mItemSpacing;
				lastLineTop = top;
			}

			// The right margin and item spacing are added only after the row width is recorded, so
			// the widest row leaves them out; the last triple's right margin is added back just
			// below.
			left += (lm + childWidthWithMargins);
			bottom = Math.max(bottom, top + last.getMeasuredHeight());
			mMaxChildHeight = Math.max(mMaxChildHeight, last.getMeasuredHeight());

			if (left > maxRowWidth) {
				maxRowWidth = left;
			}
			left += (rm + mItemSpacing);

			if (i * 3 + 2 == getChildCount() - 1) {
				maxRowWidth += rm;
			}

		}

		int w = maxRowWidth + getPaddingRight();
		int h = bottom + getPaddingBottom();

		int measuredWidth = resolveSize(widthSize, widthMode, w);
		int measuredHeight = resolveSize(heightSize, heightMode, h);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	/**
	 * Takes the spec's size and mode separately; for example, with 200 needed, AT_MOST 300 gives
	 * 200, EXACTLY 300 gives 300 and UNSPECIFIED gives 200.
	 */
	public static int resolveSize(int size, int mode, int needed) {
		switch (mode) {
			case MeasureSpec.AT_MOST:
				// Parent says we can be as big as we want, up to specSize.
				// Don't be larger than specSize, and don't be larger than the max size imposed
				// on ourselves.
				return Math.min(needed, size);
			case MeasureSpec.EXACTLY:
				// No choice. Do what we are told.
				return size;
			case MeasureSpec.UNSPECIFIED:
			default:
				// Parent says we can be as big as we want. Just don't be larger
				// than max size imposed on ourselves.
				return needed;
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {

		if (getChildCount() == 0) {
			mRowCount = 0;
			return;
		}

		mRowCount = 1;

		boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;

		final int paddingLeft = isRtl ? getPaddingRight() : getPaddingLeft();
		final int paddingRight = isRtl ? getPaddingLeft() : getPaddingRight();

		int childLeft = paddingLeft; //childLeft 还包括了paddingLeft
		int childTop = 0 + getPaddingTop();
		int childBottom = childTop;
		final int availableWidth = r - l - paddingRight;

		boolean first = true;

		// Row number at which an item last took its icon form; it starts equal to mRowCount, so
		// the first item keeps first true without being rebuilt.
		int lastR = 1;

		for (int i = 0; i < getChildCount() / 3; i++) {

			View body = getChildAt(i * 3);
			View underBody = getChildAt(i * 3 + 1);
			View last = getChildAt(i * 3 + 2);
			
			if (last.getVisibility() == GONE) {
				// GONE items get tag -1, so readers of R.id.pos can tell they are on no row.
				last.setTag(R.id.pos, -1);
				continue;
			}

			int lm = 0;
			int rm = 0;

			LayoutParams layoutParams = last.getLayoutParams();
			if (layoutParams instanceof MarginLayoutParams) {
				MarginLayoutParams llp = (MarginLayoutParams) layoutParams;
				// Here margins are read as start and end, so they follow the layout direction.
				lm = MarginLayoutParamsCompat.getMarginStart(llp);
				rm = MarginLayoutParamsCompat.getMarginEnd(llp);
			}

			int childWidth = 0;
			if (first) {
				childWidth += body.getMeasuredWidth();
				childWidth += last.getMeasuredWidth();
				childWidth += mItemSpacing;
			} else {
				childWidth += underBody.getMeasuredWidth();
				childWidth += last.getMeasuredWidth();
				childWidth += mItemSpacing;
			}

			//wrap
			if (!mSingleLine && childLeft + lm + childWidth > availableWidth) {
				childLeft = paddingLeft;
				childTop = childBottom + mLineSpacing;
				mRowCount++;
			}

			// a new row starts with the icon
			if (lastR != mRowCount) {
				childWidth = last.getMeasuredWidth() + body.getMeasuredWidth() + mItemSpacing;
				first = true;
				lastR = mRowCount;
			}

			// Content views carry their zero-based row index under R.id.pos.
			last.setTag(R.id.pos, mRowCount - 1);

			int l_ = childLeft + lm;
			int r_ = l_ + childWidth;

			int t_ = childTop;
			int b_ = t_ + last.getMeasuredHeight();
			childBottom = Math.max(childBottom, b_);

			// In RTL every x is mirrored as availableWidth minus its LTR position, so the icon or
			// divider ends up to the right of its content.
			if (isRtl) {
				View icon = first ? body : underBody;
				View unused = first ? underBody : body;
				int top = (int) (childTop + ((mMaxChildHeight - icon.getMeasuredHeight()) * .5f));
				int iconRight = l_ + icon.getMeasuredWidth();
				// The unused one of the icon and divider gets zero size, so it takes no space in
				// the row.
				unused.layout(0, 0, 0, 0);
				icon.layout(availableWidth - iconRight, top, availableWidth - l_, top + icon.getMeasuredHeight());
				last.layout(availableWidth - r_, t_, availableWidth - (iconRight + mItemSpacing), b_);
			} else {


				if (first) {

					// The icon is centred against mMaxChildHeight; for example, a maximum of 40
					// and an icon of 20 place it 10 px below the row top.
					int top = (int) (childTop + ((mMaxChildHeight - body.getMeasuredHeight()) * .5f));

					body.layout(l_, top, l_ + body.getMeasuredWidth(), top + body.getMeasuredHeight());
					underBody.layout(0, 0, 0, 0);
					last.layout(l_ + body.getMeasuredWidth() + mItemSpacing, t_, r_, b_);
				} else {

					int top = (int) (childTop + ((mMaxChildHeight - underBody.getMeasuredHeight()) * .5f));

					int bottom = top + underBody.getMeasuredHeight();

					int right = l_ + underBody.getMeasuredWidth();
					body.layout(0, 0, 0, 0);
					underBody.layout(l_, top, right, bottom);
					last.layout(l_ + underBody.getMeasuredWidth() + mItemSpacing, t_, r_, b_);
				}
			}
			// Advances past both margins, the item and one more spacing, matching the step
			// onMeasure takes.
			childLeft += (lm + rm + childWidth + mItemSpacing);
			first = false;
		}
	}


	public final void readAttributes(Context context, AttributeSet attrs) {
		// Reads from the theme with no default style, then recycles the TypedArray; index 1 feeds
		// line spacing and index 0 item spacing.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.google.android.material.R.styleable.FlowLayout, 0, 0);
		mLineSpacing = a.getDimensionPixelSize(1, 0);
		mItemSpacing = a.getDimensionPixelSize(0, 0);
		a.recycle();
	}

	/**
	 * The spacing setters only store the value and request no layout, so a change appears on the
	 * next measure pass.
	 */
	public void setLineSpacing(int lineSpacing) {
		mLineSpacing = lineSpacing;
	}

	public void setItemSpacing(int itemSpacing) {
		mItemSpacing = itemSpacing;
	}

	public int getLineSpacing() {
		return mLineSpacing;
	}

	public int getItemSpacing() {
		return mItemSpacing;
	}

	@Override
	public void addView(View child) {

		// Each added child is preceded by a new icon and a 1x16 dp divider, which keeps the triple
		// order that onMeasure and onLayout index by.
		ImageView mImageView = new ImageView(getContext());

		mImageView.setImageResource(R.drawable.ic_liked_me);

		super.addView(mImageView);

		View divider = new View(getContext());
		divider.setLayoutParams(new LayoutParams(DensityUtils.dp2px(1f), DensityUtils.dp2px(16f)));

		divider.setBackgroundColor(ResourceUtils.getColor(R.color.divider_999999));

		super.addView(divider);

		super.addView(child);
	}

	public int getRowCount() {
		return mRowCount;
	}
}
