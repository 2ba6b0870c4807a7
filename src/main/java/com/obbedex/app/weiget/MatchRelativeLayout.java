/*
 * Remembers the height it was last given under a bounded spec and reuses that height when the
 * parent leaves the height unspecified. The value is kept through SpUtils under the key
 * "main_meet_head_height".
 */
package com.obbedex.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.bootstrap.util.SpUtils;

public class MatchRelativeLayout extends RelativeLayout {

	public MatchRelativeLayout(Context context) {
		super(context);
	}

	public MatchRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int mode = MeasureSpec.getMode(heightMeasureSpec);
		// Example: an EXACTLY 600 pass stores 600, and a later UNSPECIFIED pass is measured as
		// EXACTLY 600; before anything is stored, the default of 0 leaves the spec unchanged.
		if (mode == 0){ //UNSPECIFIED
			int i = SpUtils.getInt("main_meet_head_height", 0);
			if (i > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(i, MeasureSpec.EXACTLY);
            }
		} else {
			int height = MeasureSpec.getSize(heightMeasureSpec);
			if (height > 0) {
                SpUtils.putInt("main_meet_head_height", height);
            }
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
