/*
 * Shows a non-cancelable 20-second countdown. A timer started during construction rewrites the
 * count text each second and dismisses the dialog when it finishes. A reversing float animation
 * runs only while the dialog is attached to a window.
 */
package app.ui.meet.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obbedex.app.R;
import com.obbedex.app.enums.Sex;
import app.session.UserCache;

import app.util.DensityUtils;

public class CountdownDialog extends AppCompatDialog {
    /**
     * Length in seconds. The timer runs this times 1000 ms, ticking every 1000 ms.
     */
    public final int initialCount = 20;
    public int count = initialCount;
    public ImageView floatingImage;
    public TextView countText;
    public CountDownTimer timer;
    public ImageView sexIcon;
    public ValueAnimator animator;

    public CountdownDialog(Context context) {
        super(context, R.style.Widget_Dialog);
        initView(context);
    }

    public static int getCount(CountdownDialog dialog) {
        return dialog.count;
    }

    // Returns the count before it is decremented
    public static int decrementCount(CountdownDialog dialog) {
        return dialog.count--;
    }

    public static int setCount(CountdownDialog dialog, int count) {
        dialog.count = count;
        return count;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching stops both the animation and the timer, so a dismissed dialog neither updates
        // its text nor dismisses again.
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Moves the image down 146 dp and back, 2000 ms each way, repeating until cancelled on detach.
     */
    public final void createAnimator() {
        animator = ObjectAnimator.ofFloat(
                floatingImage, "translationY", 0, DensityUtils.dp2px(146.0F)
        );
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(2000);
    }

    public final void initView(Context context) {
        setContentView(R.layout.dialog_meeting_countdown);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        sexIcon = findViewById(R.id.meeting_sex);
        // UserCache.getUser() must return a user here. Any sex other than WOMAN gets the man icon.
        if (UserCache.getUser().getSex() == Sex.WOMAN) {
            sexIcon.setImageResource(R.mipmap.ic_woman);
        } else {
            sexIcon.setImageResource(R.mipmap.ic_man);
        }

        floatingImage = findViewById(R.id.meeting_image);
        countText = findViewById(R.id.countdown_text);

        createAnimator();

        // Shows the initial 20 before the first tick. The timer starts at construction, not at
        // show, so any delay before show counts against the 20 seconds.
        countText.setText(getContext().getString(R.string.tips_dialog_count, count));
        timer = new DialogCountDownTimer(this, initialCount * 1000
                , 1000).start();
    }
}
