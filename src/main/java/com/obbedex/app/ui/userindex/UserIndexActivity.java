/*
 * Shows one user's profile page. initData takes the user id from saved state or the launching
 * intent and falls back to the id in UserCache, which also decides isSelf; isSelf hides the like
 * and love buttons, the title-bar menu and per-item actions. Once accept hands over the presenter,
 * loadData asks for the profile and a RefreshRunnable is posted. The UserIndexView callbacks fill
 * the header, album, about tags, contact row and activity list, and onLoadMore pages that list.
 * Listener classes in app.userindex.ui reach back into the activity through the public static
 * accessors at the end, and EventBus registration spans onCreate to onDestroy.
 */
package com.obbedex.app.ui.userindex;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.obbedex.app.adapter.ActivityAdapter;
import com.obbedex.app.adapter.meet.UserIndexAlbumAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import com.obbedex.app.data.entity.v1.meet.Meet;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.PictureSize;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.weiget.FlowLayout;
import com.obbedex.app.weiget.UserIndexAboutView;
import com.obbedex.app.weiget.recycler.AvgGridLayoutManager;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.obbedex.app.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.session.UserCache;
import app.imageloader.GlideImageEngine;
import app.model.AlbumHolder;
import app.ui.ScreenUtil;
import app.ui.meet.dialog.ConfirmDialog;
import app.ui.dialog.MenuBottomSheetDialog;
import app.userindex.ui.ActiveOptionDialogListener;
import app.userindex.ui.BlockUserDialogListener;
import app.userindex.ui.ComplaintDialogListener;
import app.userindex.ui.DeleteActiveDialogListener;
import app.userindex.ui.ItemChildClickListener;
import app.userindex.ui.ItemClickListener;
import app.userindex.ui.LikeAnimatorEndListener;
import app.userindex.ui.LikeAnimatorUpdateListener;
import app.userindex.ui.MoreOptionsClickListener;
import app.userindex.ui.RefreshRunnable;
import app.userindex.ui.ScrollChangeListener;
import app.userindex.ui.SharedElementMapCallback;
import app.userindex.ui.UserIndexPresenter;
import app.userindex.ui.UserIndexPresenterImpl;
import app.userindex.ui.UserIndexView;
import app.util.ClipboardUtils;
import app.util.DensityUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户详情页
 */
public class UserIndexActivity extends BaseLoadingActivity<UserIndexPresenter> implements UserIndexView, OnLoadMoreListener {


    /**
     * These view fields are assigned by UserIndexActivity_ViewBinding and set back to null by its
     * unbind, so they hold views only between those two points.
     */
    public FrameLayout mFlTitleBg;
    public NestedScrollView mScrollView;
    public ImageView mIvHead;
    public TextView mTvPresent;
    public TextView mTvAge;
    public TextView mTvDistance;
    public TextView mTvAddress;
    public TextView mTvName;
    public ImageView mIvReal;
    public ImageView mIvVip;
    public RecyclerView mRvAlbum;
    public FlowLayout mFlInfo;
    public TextView mTvWatchWechat;
    public TextView mTvWechat;
    public RecyclerView mRvActivity;
    public SmartRefreshLayout mSrlRefresh;
    public Group mGroupPresent;
    public Group mGroupAlbum;
    public Group mGroupInfo;
    public Group mGroupWechat;
    public FrameLayout mFlLike;
    public FrameLayout mFlLove;


    /**
     * Id of the profile being shown, read under key "data" from saved state or the intent, and
     * replaced by the UserCache user's id when empty.
     */
    public String userId;
    /**
     * Set in initData; initView and initTitleBar read it, so it must be decided before they run.
     */
    public boolean isSelf;
    /**
     * Null until onUserIndexLoaded stores the profile; onViewClick, onMeetLikeResult,
     * onBlackStateChanged and onLikeChanged all dereference it and so expect the profile to have
     * loaded.
     */
    public UserIndex.Ret userInfo;
    public UserIndexAlbumAdapter albumAdapter;
    public ActivityAdapter<UserActiveList.Ret> activityAdapter;
    /**
     * Passed to the activity adapter's constructor; onLoadMore reads its size and last element's
     * id as the paging cursor.
     */
    public List<UserActiveList.Ret> activityList;
    /**
     * Page size sent with every loadActiveList call; showActiveList treats a shorter page as the
     * last one, e.g. 3 items returned against 5 marks no more data.
     */
    public int pageSize = 5;


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_index;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void bindEvents() {

    }


    @Override
    public void initView() {
        addLoadingView();

        // On one's own page the like and love buttons are removed from the layout, not just made
        // invisible.
        if (isSelf) {
            mFlLike.setVisibility(View.GONE);
            mFlLove.setVisibility(View.GONE);
        }

        // Header image height is 68% of the screen height, e.g. 1360 px on a 2000 px screen;
        // updateTitleBar uses the same 0.68 factor, so the two must change together.
        mIvHead.getLayoutParams().height = (int) (ScreenUtil.getScreenHeight() * 0.68);

        // Sets the title background and title alpha for the current scroll position before any
        // scroll event arrives.
        updateTitleBar();
        mScrollView.setOnScrollChangeListener(new ScrollChangeListener(this));

        //  初始化相册
        albumAdapter = new UserIndexAlbumAdapter();
        // Three-column grid with 1 dp spacing; nested scrolling is turned off so the grid moves
        // with the outer NestedScrollView instead of scrolling on its own.
        mRvAlbum.setLayoutManager(new AvgGridLayoutManager(3));
        mRvAlbum.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(1.0F), false));
        mRvAlbum.setAdapter(albumAdapter);
        mRvAlbum.setNestedScrollingEnabled(false);

        //  初始化活动
        activityList = new ArrayList<>();
        mRvActivity.setLayoutManager(new LinearLayoutManager(context));
        activityAdapter = new ActivityAdapter<>(activityList);
        // Per-item actions are hidden on one's own page; the listed child ids route taps on like,
        // chat, stop, photo and more to ItemChildClickListener.
        activityAdapter.setActionsHidden(isSelf);
        activityAdapter.addChildClickViewIds(R.id.tv_thumb_up, R.id.tv_chat, R.id.tv_stop_activity, R.id.iv_photo, R.id.tv_action_more);
        activityAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        mRvActivity.setAdapter(activityAdapter);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // The footer spans the full width (-1 equals MATCH_PARENT) and is 300 dp tall; load-more
        // requests then go to onLoadMore.
        mSrlRefresh.setRefreshFooter(classicsFooter, -1, DensityUtils.dp2px(300.0F));
        mSrlRefresh.setOnLoadMoreListener(this);

        albumAdapter.setOnItemClickListener(new ItemClickListener(this));
        // onCreate also sets an exit shared-element callback; each call replaces the previous one,
        // so whichever runs last is the one the activity keeps.
        setExitSharedElementCallback(new SharedElementMapCallback(this));
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadUserIndex(userId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Saved state is read before the intent so a recreated activity keeps the same user; both
        // use key "data", which start and onSaveInstanceState also write.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("data");
        } else {
            userId = getIntent().getStringExtra("data");
        }

        // A null or empty id means the UserCache user's own page; otherwise isSelf comes from
        // comparing the two ids.
        if (TextUtils.isEmpty(userId)) {
            userId = UserCache.getUser().getUserId();
            isSelf = true;
        } else {
            isSelf = userId.equals(UserCache.getUser().getUserId());
        }
    }

    @Override
    public UserIndexPresenter createPresenter() {
        return new UserIndexPresenterImpl(this, lifecycleTransformer, this);
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        // No more-options menu on one's own page; for anyone else the right icon opens
        // MoreOptionsClickListener.
        if (isSelf)
            return;

        titleBar.setRightIcon(R.mipmap.icon_menu_more).setOnClickListener(new MoreOptionsClickListener(this));
    }

    @Override
    public void accept(UserIndexPresenter presenter) {
        super.accept(presenter);
        // The presenter is only available from here, so the first profile request starts in
        // accept; the RefreshRunnable is posted 400 ms later, the same length as the transitions
        // set in onCreate.
        loadData();
        mSrlRefresh.postDelayed(new RefreshRunnable(this), 400L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumChange(AlbumHolder event) {
        // ThreadMode.MAIN delivers AlbumHolder events on the main thread, so the whole album grid
        // can be redrawn directly.
        albumAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**
         *实现沉浸式状态栏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These window flags and the transitions below are set before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Paired with the unregister in onDestroy; without it EventBus would keep a reference to
        // the finished activity.
        EventBus.getDefault().register(this);


        // The content root takes the transition name that start passes to
        // makeSceneTransitionAnimation, so the tapped view grows into this whole screen.
        findViewById(android.R.id.content).setTransitionName(ResourceUtils.getString(R.string.share_content));
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        // Enter and return both use a 400 ms MaterialContainerTransform aimed only at the content
        // root.
        Transition enterTransition = new MaterialContainerTransform();
        enterTransition.addTarget(android.R.id.content);
        enterTransition.setDuration(400L);
        getWindow().setSharedElementEnterTransition(enterTransition);

        Transition returnTransition = new MaterialContainerTransform();
        returnTransition.addTarget(android.R.id.content);
        returnTransition.setDuration(400L);
        getWindow().setSharedElementReturnTransition(returnTransition);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same "data" key that initData reads first.
        outState.putString("data", userId);
    }

    /**
     * Handles the four ids bound in UserIndexActivity_ViewBinding; every branch reads userInfo.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cl_wechat:
                // Copies only a number that is already revealed; the reveal goes through the
                // R.id.tv_watch_wechat branch.
                if (userInfo.isHasWechat() && !TextUtils.isEmpty(userInfo.getWechat())) {
                    ClipboardUtils.copy(context, userInfo.getWechat());
                    handleCode(R.string.copy_success);
                }
                break;
            case R.id.fl_like:
                // fl_like calls likeUser with true, while fl_love and tv_watch_wechat both call
                // likeUserIndex with false and true; onMeetLikeResult handles the same two
                // outcomes, opening chat for false and showing the number for true.
                presenter.likeUser(userInfo.getId(), true);
                break;
            case R.id.fl_love:
                presenter.likeUserIndex(userInfo, false);
                break;
            case R.id.tv_watch_wechat:
                presenter.likeUserIndex(userInfo, true);
                break;
            default:
                break;
        }
    }

    public final void showBlockDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.add_black_list_title);
        builder.setMessage(R.string.add_black_list_des);
        // Cancel is the positive button and the confirming action sits on the negative button,
        // which hands off to BlockUserDialogListener.
        builder.setPositiveText(R.string.cancel);
        builder.setNegativeButton(R.string.query, new BlockUserDialogListener(this));
        builder.show();
    }

    public final void updateTitleBar() {

        int dy = mScrollView.getScrollY();

        int minHeight = mFlTitleBg.getHeight();
        int screenHeight = ScreenUtil.getScreenHeight();
        // maxHeight is the scroll distance from header top to title-bar bottom: with a 2000 px
        // screen and a 200 px title bar it is 1360 - 200 = 1160.
        int maxHeight = (int) (screenHeight * 0.68) - minHeight;
        int color = ResourceUtils.getColor(R.color.color_page_bg);
        // Scroll progress capped at 1; scrolling 580 px over that 1160 px range gives 0.5.
        float fraction = Math.min(1.0F, dy * 1f / maxHeight);

        // The page colour's own alpha is dropped and rebuilt: the top stop goes from alpha 204 to
        // 255 and the bottom stop from 0 to 255, so at 0.5 they are 229 and 127.
        int rgb = color & 0x00FFFFFF;
        int alpha1 = (int) (204 + fraction * 51);
        color = rgb | (alpha1 << 24);

        int alpha2 = (int) (fraction * 255);
        int color2 = rgb | (alpha2 << 24);

        // GradientDrawable's default orientation is top to bottom, so the first colour is the top
        // edge.
        int gradientType = GradientDrawable.LINEAR_GRADIENT;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(gradientType);
        gradientDrawable.setColors(new int[]{color, color2});
        mFlTitleBg.setBackground(gradientDrawable);

        TextView tvLeft = titleBar.getTitleView();
        // The title text stays invisible until 90% progress, then fades in linearly over the last
        // 10%: 0.95 gives 1 - 0.05 / 0.1 = 0.5.
        if (fraction < 0.9) {
            tvLeft.setAlpha(0f);
        } else {
            tvLeft.setAlpha(1 - (1 - fraction) / 0.1f); // 100-90=10
        }
    }

    @Override
    public void onUserIndexLoaded(UserIndex.Ret info) {
        // Stored first because the click handlers and later callbacks read userInfo.
        userInfo = info;

        if (!TextUtils.isEmpty(userInfo.getUserName()))
            setTitle(userInfo.getUserName());

        // A user already liked loses the like button.
        if (userInfo.isLiked())
            mFlLike.setVisibility(View.GONE);
        else if (!isSelf) {

        }

        // The header image is requested at screen width with height scaled by 520/345, e.g. 1080
        // px wide gives 1627 px.
        GlideImageEngine.getInstance().loadProcessedImage(context, userInfo.getPhotoURL(), mIvHead, PictureSize.newInstance().max().w(ScreenUtil.screenWidth).h((int) (ScreenUtil.screenWidth * 1f / 345f * 520f)));
        mTvName.setText(userInfo.getUserName());


        mIvReal.setVisibility(userInfo.isPhotoSelf() ? View.VISIBLE : View.GONE);
        mIvVip.setVisibility(userInfo.isVip() ? View.VISIBLE : View.GONE);
        mTvAge.setCompoundDrawablesWithIntrinsicBounds(userInfo.getSex() == Sex.MAN ? R.mipmap.icon_user_index_male : R.mipmap.icon_user_index_female, 0, 0, 0);
        mTvAge.setText(String.valueOf(userInfo.getAge()));


        // Distance and city are each hidden when empty and shown with their text otherwise.
        if (TextUtils.isEmpty(userInfo.getDistance()))
            mTvDistance.setVisibility(View.GONE);
        else {
            mTvDistance.setText(userInfo.getDistance());
            mTvDistance.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(userInfo.getCity()))
            mTvAddress.setVisibility(View.GONE);
        else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(userInfo.getCity());
        }


        if (TextUtils.isEmpty(userInfo.getUserPresent()))
            mGroupPresent.setVisibility(View.GONE);
        else {
            mGroupPresent.setVisibility(View.VISIBLE);
            mTvPresent.setText(userInfo.getUserPresent());
        }

        // An empty or null list hides the album group; otherwise the group keeps its layout
        // visibility and the adapter gets the list.
        if (userInfo.getImages() != null && userInfo.getImages().size() > 0) {
            albumAdapter.setNewInstance(userInfo.getImages());
        } else {
            mGroupAlbum.setVisibility(View.GONE);
        }

        List<Meet.MeetAboutMe> aboutMes = userInfo.getAbouts();
        if (aboutMes != null && aboutMes.size() > 0) {
            // One UserIndexAboutView per entry is appended to the flow layout.
            for (Meet.MeetAboutMe info2 : aboutMes)
                mFlInfo.addView(new UserIndexAboutView(context, info2));
        } else {
            mGroupInfo.setVisibility(View.GONE);
        }

        // Three states: no contact hides the whole group; a contact with an empty value shows only
        // the reveal button; a present value shows the number and hides the button.
        if (userInfo.isHasWechat()) {
            if (TextUtils.isEmpty(userInfo.getWechat())) {
                mTvWechat.setVisibility(View.GONE);
                mTvWatchWechat.setVisibility(View.VISIBLE);
            } else {
                mTvWechat.setText(userInfo.getWechat());
                mTvWechat.setVisibility(View.VISIBLE);
                mTvWatchWechat.setVisibility(View.GONE);
            }
        } else
            mGroupWechat.setVisibility(View.GONE);
    }

    @Override
    public void showActiveList(List<UserActiveList.Ret> activities) {
        // A null page finishes load-more as failed; otherwise the items are appended and a page
        // shorter than pageSize tells the footer there is no more data.
        if (activities != null) {
            activityAdapter.addData(activities);
            mSrlRefresh.finishLoadMore(0, true, activities.size() < pageSize);
        } else {
            mSrlRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void onMeetLikeResult(MeetCtrl.Ret info, boolean isWechat) {
        // true stores the revealed number on userInfo so a later cl_wechat tap can copy it; false
        // opens chat with this user's id, name and photo.
        if (isWechat) {
            userInfo.setWechat(info.getWechat());
            mTvWechat.setText(info.getWechat());
            mTvWatchWechat.setVisibility(View.GONE);
            mTvWechat.setVisibility(View.VISIBLE);
        } else {
            ChatActivity.start(context, new ChatModel(userInfo.getId(), userInfo.getUserName(), userInfo.getPhotoURL()));
        }
    }

    @Override
    public void onActiveLikeChanged(UserActiveList.Ret info) {
        // The like flips locally and the count moves by one, e.g. unliked with 4 becomes liked
        // with 5; only that row is redrawn.
        info.setLiked(!info.isLiked());
        if (info.isLiked())
            info.setLikeCount(info.getLikeCount() + 1);
        else
            info.setLikeCount(info.getLikeCount() - 1);

        activityAdapter.notifyItemChanged(activityAdapter.getItemPosition(info));
    }

    public final void showActivityOptions(UserActiveList.Ret info) {
        // Own page offers delete through ActiveOptionDialogListener; other pages offer complaint;
        // each menu has a single item with id 0.
        if (isSelf) {
            MenuBottomSheetDialog.Builder builder = new MenuBottomSheetDialog.Builder(context);

            builder.addItem(0, R.mipmap.icon_del, R.string.del);
            builder.setOnItemClickListener(new ActiveOptionDialogListener(this, info));
            builder.show();
        } else {
            MenuBottomSheetDialog.Builder builder = new MenuBottomSheetDialog.Builder(context);

            builder.addItem(0, R.mipmap.icon_complaint, R.string.complaint);
            builder.setOnItemClickListener(new ComplaintDialogListener(this));
            builder.show();
        }
    }

    public final void confirmDeleteActivity(UserActiveList.Ret info) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.hint);
        builder.setMessage("是否确认删除？");
        builder.setPositiveText(R.string.cancel);
        // As in showBlockDialog, the destructive action is on the negative button.
        builder.setNegativeButton(R.string.del, new DeleteActiveDialogListener(this, info));
        builder.show();
    }

    @Override
    public void onActiveDeleted(UserActiveList.Ret info) {
        activityAdapter.remove(info);
    }

    @Override
    public void onActiveApplied(UserActiveList.Ret info) {
        info.setApply(true);
        activityAdapter.notifyItemChanged(activityAdapter.getItemPosition(info));
    }

    @Override
    public void onBlackStateChanged(boolean black) {
        userInfo.setBlack(black);
    }


    @Override
    public void onLikeChanged(boolean isLike) {
        userInfo.setLiked(isLike);

        // The cast needs mFlLike to sit in a LinearLayout; any other parent makes it throw
        // ClassCastException.
        LinearLayout.LayoutParams likeParams = (LinearLayout.LayoutParams) mFlLike.getLayoutParams();

        ValueAnimator animator;
        // Liking animates from 1 to 0 over 200 ms; unliking first makes the button visible, then
        // animates from 0 to 1; the update listener receives the button's params and the end
        // listener receives the new state.
        if (isLike) {
            animator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            mFlLike.setVisibility(View.VISIBLE);
            animator = ValueAnimator.ofFloat(0f, 1f);
        }
        animator.setDuration(200L);
        animator.addUpdateListener(new LikeAnimatorUpdateListener(this, likeParams));
        animator.addListener(new LikeAnimatorEndListener(this, isLike));
        animator.start();
    }


    public static void start(Context context, String userId, View view) {
        Intent intent = new Intent(context, UserIndexActivity.class);
        intent.putExtra("data", userId);
        // A scene transition is used only when a source view is given and the context is an
        // Activity; every other case starts without animation.
        if (view != null) {
            if (context instanceof Activity) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, view, ResourceUtils.getString(R.string.share_content));
                context.startActivity(intent, options.toBundle());
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is the id of the last loaded item, or 0 for the first page; if the last
        // loaded item has id 7, the next request passes 7.
        presenter.loadActiveList(userId, activityList.size() > 0 ? activityList.get(activityList.size() - 1).getId() : 0, pageSize);

    }

    /**
     * Static accessors for the listeners in app.userindex.ui.
     */
    public static UserIndex.Ret getUserInfo(UserIndexActivity activity) {
        return activity.userInfo;
    }

    public static String getUserId2(UserIndexActivity activity) {
        return activity.userId;
    }

    public static boolean checkIsSelf(UserIndexActivity activity) {
        return activity.isSelf;
    }

    public static ActivityAdapter<UserActiveList.Ret> getActivityAdapter(UserIndexActivity activity) {
        return activity.activityAdapter;
    }

    public static Context getContext(UserIndexActivity activity) {
        return activity.context;
    }

    public static Context getContextForChat(UserIndexActivity activity) {
        return activity.context;
    }

    public static Context getContextForDialog(UserIndexActivity activity) {
        return activity.context;
    }

    public static UserIndexPresenter getPresenter(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static UserIndexPresenter getPresenterForLove(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static UserIndexPresenter getPresenterForWechat(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static UserIndexPresenter getPresenterForRefresh(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static UserIndexPresenter getPresenterForAlbum(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static UserIndexPresenter getPresenterForDialog(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static UserIndexPresenter getPresenterForLike(UserIndexActivity activity) {
        return activity.presenter;
    }

    public static void invokeShowBlockDialog(UserIndexActivity activity) {
        // These invoke helpers forward to the instance methods, so listener classes need only the
        // activity reference.
        activity.showBlockDialog();
    }

    public static void invokeShowActivityOptions(UserIndexActivity activity, UserActiveList.Ret info) {
        activity.showActivityOptions(info);
    }

    public static void invokeConfirmDelete(UserIndexActivity activity, UserActiveList.Ret info) {
        activity.confirmDeleteActivity(info);
    }

    /**
     * Gives callers outside the class access to the title-bar fade that initView also runs.
     */
    public static void invokeUpdateTitleBar(UserIndexActivity activity) {
        activity.updateTitleBar();
    }
}
