/*
 * Click handler set on each card that sends a superlike, with refresh set, for the first
 * recommendation.
 */
package app.meet.choice.present;

import android.view.View;

import com.obbedex.app.enums.LikeType;
import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;

public class WechatClickListener implements View.OnClickListener {
    public final ChoicenessAdapter adapter;

    public WechatClickListener(ChoicenessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while an animation runs or a result is awaited.
        if (ChoicenessFragment.getAnimating(adapter.fragment).get()) {
            return;
        }
        if (ChoicenessFragment.getAwaitingResult(adapter.fragment).get()) {
            return;
        }
        // The target is always index 0, whatever card view was clicked; an empty list does
        // nothing.
        if (ChoicenessFragment.getRecommends(adapter.fragment).size() > 0) {
            ChoicenessFragment.getPresenter(adapter.fragment)
                    .like(ChoicenessFragment.getRecommends(adapter.fragment).get(0), LikeType.SUPERLIKE, true);
        }
    }
}
