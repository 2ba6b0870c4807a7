/*
 * Routes clicks on child views of activity list rows by view id, always reading the row's item
 * from the fragment's adapter by position first. The like, sign-up and chat branches compare the
 * cached user's ID with the item's user ID and stop with a message when they match. Chat is
 * reached indirectly: a SUPERLIKE request goes through MeetActions, and ChatCallback opens the
 * chat only if it succeeds.
 */
package app.activelist.listener;

import android.view.View;

import app.session.MeetActions;
import app.session.UserCache;

import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.enums.LikeType;
import com.obbedex.app.ui.activity.list.ActivityListFragment;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ActiveItemClickListener implements OnItemChildClickListener {
    public final ActivityListFragment fragment;

    public ActiveItemClickListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        ActiveList.Ret item = ActivityListFragment.getAdapter(fragment).getItem(position);
        switch (id) {
            //查看用户详情
            case R.id.iv_photo:
                UserIndexActivity.start(ActivityListFragment.getActivityContext(fragment), item.getUserID(), view);
                break;
            //点击活动中的点赞按钮 切换点赞状态
            case com.obbedex.app.R.id.tv_thumb_up:
                // Liking your own activity is refused with a message and returns before the
                // presenter is called.
                if (UserCache.getUser().getUserId().equals(item.getUserID())) {
                    fragment.handleMessage("不能点赞自己的活动哦～");
                    return;
                }
                // The requested state is the inverse of the current one, so an item whose
                // isLiked() is true asks for false.
                ActivityListFragment.getPresenter(fragment).toggleActivity(item, !item.isLiked());
                break;
            //显示标记操作Dialog
            case com.obbedex.app.R.id.tv_action_more:
                ActivityListFragment.showActionMenu(fragment, item);
                break;
            //报名活动
            case com.obbedex.app.R.id.tv_stop_activity:
                // Only acts when the item is not yet applied; an already-applied item reaches
                // break with no call and no message.
                if (!item.isApply()) {
                    if (UserCache.getUser().getUserId().equals(item.getUserID())) {
                        fragment.handleMessage("不能报名自己的活动哦～");
                        return;
                    }
                    ActivityListFragment.getPresenter(fragment).stopActivity(item);
                }
                break;
            case com.obbedex.app.R.id.tv_chat:
                if (UserCache.getUser().getUserId().equals(item.getUserID())) {
                    fragment.handleMessage("不能私聊自己");
                    return;
                }
                // A minimal user record holding only the item's user ID, name and photo URL is
                // enough for the like request.
                UserIndexRet userIndexRet=new UserIndex.Ret();
                userIndexRet.setId(item.getUserID());
                userIndexRet.setUserName(item.getUserName());
                userIndexRet.setPhotoURL(item.getPhotoURL());
                new MeetActions(fragment.getActivity(), ActivityListFragment.getNavigator(fragment)).likeUser(userIndexRet, LikeType.SUPERLIKE, false, new ChatCallback(this, item));

                break;
        }
    }
}
