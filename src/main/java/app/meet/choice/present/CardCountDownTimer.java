/*
 * Countdown on ChoicenessFragment that acts only when it ends, by reloading the choice-page data;
 * single ticks do nothing.
 */
package app.meet.choice.present;

import android.os.CountDownTimer;

import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;

/**
 * 定时器,倒计时结束后重新加载选区数据
 */
public class CardCountDownTimer extends CountDownTimer {
    public final ChoicenessFragment fragment;

    public CardCountDownTimer(ChoicenessFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // loadMeet runs on the presenter from getLikePresenter only when getCardPresenter returns
        // non-null.
        if (ChoicenessFragment.getCardPresenter(fragment) != null) {
            ChoicenessFragment.getLikePresenter(fragment).loadMeet();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
