/*
 * Runnable that moves a looping pager forward one page per interval while auto-play is on, posting
 * itself back onto the pager view after each step.
 */
package app.banner;

import com.obbedex.app.weiget.viewpager.PengPengViewPager;

public class BannerAutoRunnable implements Runnable {
    public final PengPengViewPager pager;

    public BannerAutoRunnable(PengPengViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        // When auto-play is off, nothing is reposted, so the loop ends until something posts the
        // runnable again.
        if (pager.isAutoPlay()) {
            PengPengViewPager.increaseCurrentPosition(pager);  //得到下一页的位置
            // Past the last looped page (realCount + startPosition + 1), the pager jumps back to
            // startPosition without animation and reposts at once. For example, with realCount 3
            // and start 1, it wraps on reaching 5.
            if (PengPengViewPager.getCurrentPosition(pager) == PengPengViewPager.getRealCount(pager) + PengPengViewPager.getStartPosition(pager) + 1) { //如果已到循环的最后一个位置
                PengPengViewPager.setSmoothScroll(pager, false);
                PengPengViewPager.getViewPager(pager).setCurrentItem(PengPengViewPager.getStartPosition(pager), false); //跳回起始位置
                pager.post(PengPengViewPager.getAutoPlayRunnable(pager)); //再次执行消息循环
            } else {
                PengPengViewPager.setSmoothScroll(pager, true);
                PengPengViewPager.getViewPager(pager).setCurrentItem(PengPengViewPager.getCurrentPosition(pager));//显示设置好的位置
                //递归
                pager.postDelayed(PengPengViewPager.getAutoPlayRunnable(pager), PengPengViewPager.getAutoPlayInterval(pager));//递归播放,延时播放时间间隔
            }

        }
    }
}
