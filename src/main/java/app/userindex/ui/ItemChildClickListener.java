/*
 * Routes clicks on the buttons inside an active's list cell by the clicked view's id. The profile
 * being the user's own selects a separate, smaller set of actions. Likes and applications go
 * through the presenter, whose callbacks report back to the view.
 */
package app.userindex.ui;

import com.obbedex.app.R;
import android.view.View;

import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.ui.userindex.UserIndexActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ItemChildClickListener implements OnItemChildClickListener {

    public final UserIndexActivity activity;

    public ItemChildClickListener(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The item is looked up by position before the id is checked, so it is fetched even for
        // ids that are not handled.
        UserActiveList.Ret active = UserIndexActivity.getActivityAdapter(activity).getItem(position);
        // On the own profile actives can only be managed, not liked or applied for
        if (UserIndexActivity.checkIsSelf(activity)) {
            switch (id) {
                case R.id.tv_action_more: {
                    UserIndexActivity.invokeShowActivityOptions(activity, active);
                    break;
                }
                // Liking is refused on the own profile with a message; any other id is ignored in
                // this branch.
                case R.id.tv_thumb_up: {
                    activity.handleMessage("不能点赞自己的活动哦～");
                    break;
                }
            }
        } else {
            switch (id) {
                case R.id.tv_thumb_up:
                    likeActive(active);
                    break;
                case R.id.tv_stop_activity:
                    applyActive(active);
                    break;
                case R.id.tv_action_more:
                    UserIndexActivity.invokeShowActivityOptions(activity, active);
                    break;
                case R.id.tv_chat:
                    // The chat button sends a meet like request for the profile's user with liked
                    // set to false.
                    UserIndexActivity.getPresenterForRefresh(activity).likeUserIndex(UserIndexActivity.getUserInfo(activity), false);
                    break;
            }
        }
    }

    private void likeActive(UserActiveList.Ret active) {
        UserIndexPresenter presenter = UserIndexActivity.getPresenterForAlbum(activity);
        // The flag sent is the inverse of the current state. An active with isLiked() true is sent
        // false, and one with false is sent true.
        boolean isCancel = !active.isLiked();
        presenter.likeActive(active, isCancel);
    }

    private void applyActive(UserActiveList.Ret active) {
        // An active already applied for is skipped, so a second tap sends no request.
        if (!active.isApply()) {
            UserIndexPresenter presenter = UserIndexActivity.getPresenterForDialog(activity);
            presenter.applyActive(active);
        }
    }
}
