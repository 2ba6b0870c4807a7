/*
 * A home list screen: a pull-to-refresh vertical list of users, a super-like counter and an
 * authentication banner. After the presenter is attached, the fragment requests the home list and
 * unread counts. showHomeList and showUnread put the results into the list and the counter, and
 * pulling to refresh reloads the list through onRetry. The banner follows the current profile,
 * first from UserCache and later through onProfileChanged, which is registered with
 * UserProfileManager in initViews. The scroll listener and the title runnable read and write
 * paging and position state through the static accessors at the bottom.
 */
package com.obbedex.app.ui.pengpeng;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.adapter.pengpeng.PengPengAdapter;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.ui.face.FaceGuideActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.weiget.PengPengTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import base.ui.LoadingFragment;
import app.session.UnreadMsgManager;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.pengpeng.PengPengPresenter;
import app.pengpeng.PengPengPresenterImpl;
import app.pengpeng.PengPengScrollListener;
import app.pengpeng.PengPengTitleRunnable;
import app.pengpeng.PengPengView;
import app.ui.meet.dialog.VipChoiceDialog;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PengPengFragment extends LoadingFragment<PengPengPresenter> implements PengPengView, OnRefreshListener, UserCache.UserProfileListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    /**
     * These view fields are assigned by the view binding.
     */
    public TextView mTvSuperLike;
    public View mLlNoAuth;
    public TextView mTvAuthInfo;
    public SmartRefreshLayout mRefreshView;
    public RecyclerView mRvContent;
    public PengPengTitle mFloatTitle;
    public Button mBtnGoAuth;

    /**
     * The adapter holds dataList by reference, so it is cleared and refilled in place.
     */
    public List<HomeList.Data> dataList;
    public PengPengAdapter adapter;
    /**
     * pageNumber and currentPosition change only through the static setters; currentPosition
     * starts at -1.
     */
    public int pageNumber;


    public int currentPosition = -1;
    public LinearLayoutManager layoutManager;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the unread counts are refreshed. The null check
        // covers the case where no presenter is attached yet.
        if (hidden == false) {
            //Fragment重新可见
            if (presenter != null) {
                presenter.loadUnreadMessages();
            }
        }
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuperLike:
                GetUserBaseInfo.Ret ret1 = UserProfileManager.getInstance().getProfile();
                MsgUnRead.Ret ret = UserCache.getUnread();

                // If the profile or the unread counts are missing, the code asks for a profile
                // refetch, shows an error and requests unread counts again instead of opening the
                // dialog, so the user has to tap again.
                if (ret1 == null || ret == null) {
                    UserProfileManager.getInstance().fetchProfile();
                    handleCode(R.string.user_info_parase_error);
                    presenter.loadUnreadMessages();
                } else {
                    VipChoiceDialog dialog = new VipChoiceDialog(context);
                    // The dialog uses simple mode for VIP users, sets reverse from isFinishedSelf,
                    // shows the remaining super-like count, and opens compact with sex UNKNOW.
                    dialog.setSimpleMode(ret1.isVip());
                    dialog.setReverse(ret1.isFinishedSelf());
                    dialog.setNumber(ret.getSuperLikeCount());
                    dialog.setSex(Sex.UNKNOW);
                    dialog.setCompact(true);
                    dialog.show();
                }
                break;
            case R.id.mBtnGoAuth:
                GetUserBaseInfo.Ret profile = UserCache.getUserProfile();
                if (profile != null) {
                    // Users with a self face go straight to the auth list. Other users go to the
                    // face guide, which receives the auth list intent.
                    if (profile.isSelfFace()) {
                        AuthListActivity.start(context);
                    } else {
                        FaceGuideActivity.start(context, AuthListActivity.newIntent(context));
                    }
                } else {
                    UserProfileManager.getInstance().fetchProfile();
                    handleCode(R.string.user_info_parase_error);
                }
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_peng_peng;
    }

    @Override
    public void initViews() {
        // The banner is set from the cached profile right away when one exists; later changes
        // arrive through the listener registered next.
        GetUserBaseInfo.Ret ret = UserCache.getUserProfile();
        if (ret != null) {
            updateAuthUi(ret);
        }
        UserProfileManager.getInstance().addListener(this);

        MsgUnRead.Ret unreadRet = UserCache.getUnread();
        if (unreadRet != null) {
            // The counter text is the super-like count followed by a fixed suffix, the same format
            // showUnread uses.
            mTvSuperLike.setText(unreadRet.getSuperLikeCount() + "次");
        }
    }

    @Override
    public void bindEvents() {
        showLoadingView();
        layoutManager = new LinearLayoutManager(context);
        mRvContent.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that item changes do not change its own size.
        mRvContent.setHasFixedSize(true);
        mRefreshView.setOnRefreshListener(this);
        dataList = new ArrayList<>();
        adapter = new PengPengAdapter(dataList);
        mRvContent.setAdapter(adapter);
        adapter.setChildClickListener(this);
        // Posting queues the runnable on the view's message queue, so it runs after this setup
        // step finishes.
        mFloatTitle.post(new PengPengTitleRunnable(this));
        mRvContent.addOnScrollListener(new PengPengScrollListener(this));
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.loadHomeList();
    }

    @Override
    public PengPengPresenter createPresenter() {
        return new PengPengPresenterImpl(context, lifecycle, this);
    }

    /**
     * The banner is hidden for a null profile, for women, and for AUTHSUCC. A null status or
     * NO_AUTH shows the not-finished hint with the auth button. AUTHING and FAIL show their status
     * hint with the btn_auth_hint label.
     */
    public final void updateAuthUi(GetUserBaseInfo.Ret ret) {
        if (ret != null) {
            if (ret.getSex() != Sex.WOMAN) {
                if (ret.getAuthStatus() == null) {
                    mLlNoAuth.setVisibility(View.VISIBLE);
                    mTvAuthInfo.setText(getString(R.string.auth_hint, getString(R.string.auth_hint_not_finished)));
                    mBtnGoAuth.setText(R.string.auth_pengpeng);
                } else {
                    switch (ret.getAuthStatus()) {
                        case NO_AUTH:
                            mLlNoAuth.setVisibility(View.VISIBLE);
                            mTvAuthInfo.setText(getString(R.string.auth_hint, getString(R.string.auth_hint_not_finished)));
                            mBtnGoAuth.setText(R.string.auth_pengpeng);
                            break;
                        case AUTHING:
                            mLlNoAuth.setVisibility(View.VISIBLE);
                            mTvAuthInfo.setText(getString(R.string.auth_hint, getString(R.string.auth_hint_authing)));
                            mBtnGoAuth.setText(R.string.btn_auth_hint);
                            break;
                        case FAIL:
                            mLlNoAuth.setVisibility(View.VISIBLE);
                            mTvAuthInfo.setText(getString(R.string.auth_hint, getString(R.string.auth_hint_fail)));
                            mBtnGoAuth.setText(R.string.btn_auth_hint);
                            break;
                        case AUTHSUCC:
                            mLlNoAuth.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                mLlNoAuth.setVisibility(View.GONE);
            }
        } else {
            mLlNoAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPresenterAttached(PengPengPresenter presenter) {
        // The presenter must be set before onRetry, because onRetry calls presenter.loadHomeList.
        setPresenter(presenter);
        onRetry();
        presenter.loadUnreadMessages();
    }

    @Override
    public void showHomeList(HomeList.Ret ret) {
        if (ret != null) {
            // A non-null result ends the refresh as a success and replaces the whole list, with no
            // appending. A null result ends it as a failure and keeps the old items.
            mRefreshView.finishRefresh(true);
            dataList.clear();
            dataList.addAll(ret.getClassList());
            // Clearing the pool discards cached item views, so rows are created fresh for the new
            // data.
            mRvContent.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
        } else {
            mRefreshView.finishRefresh(false);
        }
    }

    @Override
    public void showUnread(MsgUnRead.Ret unread) {
        // Stores the counts in UnreadMsgManager so that the shared copy matches what the counter
        // shows.
        UnreadMsgManager.getInstance().saveUnread(unread);
        mTvSuperLike.setText(unread.getSuperLikeCount() + "次");
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        onRetry();
    }

    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret profile) {
        updateAuthUi(profile);
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the profile screen for the tapped item's id and passes along the tapped view.
        HomeList.UserData item = (HomeList.UserData) adapter.getItem(position);
        UserIndexActivity.start(context, item.getId(), view);
    }


    /**
     * Static accessors for the listeners; each setter returns the value it stored.
     */
    public static int getPageNumber(PengPengFragment fragment) {
        return fragment.pageNumber;
    }

    public static int setPageNumber(PengPengFragment fragment, int pageNumber) {
        fragment.pageNumber = pageNumber;
        return pageNumber;
    }

    public static LinearLayoutManager getLayoutManager(PengPengFragment fragment) {
        return fragment.layoutManager;
    }

    public static int getCurrentPosition(PengPengFragment fragment) {
        return fragment.currentPosition;
    }

    public static List getDataList(PengPengFragment fragment) {
        return fragment.dataList;
    }

    public static int setCurrentPosition(PengPengFragment fragment, int currentPosition) {
        fragment.currentPosition = currentPosition;
        return currentPosition;
    }


}
