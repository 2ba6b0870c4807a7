/*
 * Drives VipDialogBg colors from ViewPager2 scrolling. On every scroll callback it stores the
 * offset as progress and repaints; when the page index changes, it also picks the color pair for
 * that page and for the one after it.
 */
package app.ui.meet.dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.weiget.dialog.VipDialogBg;

public class VipBgPageListener extends ViewPager2.OnPageChangeCallback {

    public final VipDialogBg dialogBackground;

    public VipBgPageListener(VipDialogBg dialogBackground) {
        this.dialogBackground = dialogBackground;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // Pairs wrap by modulo: with 3 pairs, position 2 gives current pairs[2] and next pairs[0].
        // An empty array divides by zero.
        if (position != VipDialogBg.getColorIndex(dialogBackground)) {
            VipDialogBg.setCurrentColors(dialogBackground, VipDialogBg.getColorPairs(dialogBackground)[position % VipDialogBg.getColorPairs(dialogBackground).length]);
            VipDialogBg.setNextColors(dialogBackground, VipDialogBg.getColorPairs(dialogBackground)[(position + 1) % VipDialogBg.getColorPairs(dialogBackground).length]);
            VipDialogBg.setColorIndex(dialogBackground, position);
        }
        VipDialogBg.setProgress(dialogBackground, positionOffset);
        // postInvalidate lets the redraw request come from any thread.
        dialogBackground.postInvalidate();
    }
}
