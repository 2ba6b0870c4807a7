/*
 * Shows a stack of recommended user cards with like, dislike and super-like controls, or a waiting
 * panel with a countdown and today's counts once no cards remain. Cards arrive through showMeet or
 * from UserCache when the views are set up. A first tap sends presenter.like, and showLikeResult
 * applies the answer to the cached Meet.Ret counters, then either advances with onNext or keeps
 * the card until a second tap. Two flags gate this flow: animating blocks taps and new data while
 * the icon animation runs, and awaitingResult marks a top card whose result is in but which has
 * not been dismissed.
 */
package com.obbedex.app.ui.meet.choiceness;

import com.obbedex.app.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.enums.LikeType;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.likelist.LikeListActivity;
import com.obbedex.app.ui.paired.PairedActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.CountDownTextView;
import com.obbedex.app.weiget.MeetCardView2;
import com.obbedex.app.weiget.MyMeetView;

import base.ui.LoadingFragment;
import app.model.AlbumHolder;
import app.model.Placeholder;
import app.imageloader.GlideImageEngine;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.meet.choice.present.CardCountDownTimer;
import app.meet.choice.present.ChoicenessAdapter;
import app.meet.choice.present.MeetPresenter;
import app.meet.choice.present.MeetPresenterImpl;
import app.meet.choice.present.MeetView;
import app.meet.choice.present.ResetLockAnimatorListener;
import app.meet.choice.present.ShowCardAnimatorListener;
import app.guide.GuideManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ChoicenessFragment extends LoadingFragment<MeetPresenter> implements MeetView,
        UserCache.UserProfileListener {

    /**
     * Cancelled and replaced in startCountDown, and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * showAnimator and pulseAnimator are built together on the first showLike, fadeOutAnimator on
     * the first dismissLoading that runs; all are reused afterwards, with a new listener added
     * before each start.
     */
    public AnimatorSet showAnimator;
    public AnimatorSet fadeOutAnimator;
    public AnimatorSet pulseAnimator;
    /**
     * The counters in this object are changed in place by showLikeResult and written back with
     * UserCache.saveMeet.
     */
    public Meet.Ret meetRet;

    /**
     * 已收到操作结果，等待再次点击
     */
    public AtomicBoolean awaitingResult = new AtomicBoolean(false);

    /**
     * 操作动画
     */
    public AtomicBoolean animating = new AtomicBoolean(false);

    /**
     * The same list object as meetRet.getRecommends(); index 0 is the top card, and onNext removes
     * from it.
     */
    public List<UserIndexRet> recommends;

    public MyMeetView mCardView;
    public Button mBtnEditInfo;
    public Group mGroupCtrl;
    public Group mGroupContent;
    public TextView mTvText1;
    public TextView mTvText2;
    public TextView mTvText3;
    public CountDownTextView mTvNextTime;
    public ImageView mIvLike;
    public ImageView mIvDislike;
    public ImageView mIvLikeType;

    public BaseAdapter cardAdapter;


    public GuideManager guideHelper = new GuideManager();

    /**
     * 相册变化时刷新顶部卡片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumChange(AlbumHolder placeholder) {
        // getTopView can return null when the stack is empty, so the type check also covers that
        // case.
        View topView = mCardView.getTopView();
        if (topView != null && topView instanceof MeetCardView2) {
            MeetCardView2 meetCardView = (MeetCardView2) topView;
            meetCardView.notifyAlbumChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so album events reach the fragment for
        // its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel because cancel itself fires end callbacks; this
        // keeps the lock and show-card listeners from acting on a destroyed fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (showAnimator != null) {
            showAnimator.removeAllListeners();
            showAnimator.cancel();
        }
        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choiceness;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is shown again with no cards left, so a stack in progress
        // is kept.
        if (!hidden && (recommends == null || recommends.size() == 0)) {
            presenter.loadMeet();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden; loading and the guide happen only when
        // it is visible.
        if (isVisible()) {
            if (recommends == null || recommends.size() == 0) {
                presenter.loadMeet();
            } else {
                //显示操作
                guideHelper.scheduleShow(getActivity(), mIvLike, mIvDislike);
            }
        }
    }

    @Override
    public MeetPresenter createPresenter() {
        return new MeetPresenterImpl(context, lifecycle, this);
    }

    @Override
    public void accept(MeetPresenter presenter) {
        presenter.loadMeet();
    }

    /**
     * 点击指定View的回调
     *
     * @param view 当前点击的view
     */
    public void onViewClick(View view) {
        // Taps are dropped while the like icon animates, so one card cannot get two requests.
        if (animating.get()) {
            return;
        }
        if (recommends.size() > 0) {
            UserIndexRet card = recommends.get(0);
            int viewId = view.getId();

            //之前有点击过，现在在次点击，就隐藏当前卡片
            if (awaitingResult.get()) {
                awaitingResult.set(false);
                //如果是超级喜欢，就直接进聊天界面
                if (viewId == R.id.iv_super_like && card.getLikeType() == LikeType.SUPERLIKE) {
                    String head = null;
                    List<AlbumRet> albums = card.getImages();
                    if (albums != null && albums.size() > 0) {
                        AlbumRet albumRet = albums.get(0);
                        head = albumRet.getUrl();
                    }
                    ChatActivity.start(context, new ChatModel(card.getId(), card.getUserName(), head));
                }
                onNext();
                return;
            }

            // First tap: sends the chosen type with switchPager false; other view ids do nothing.
            switch (viewId) {
                case R.id.iv_like:
                    presenter.like(card, LikeType.LIKE, false);
                    break;
                case R.id.iv_super_like:
                    presenter.like(card, LikeType.SUPERLIKE, false);
                    break;
                case R.id.iv_dislike:
                    presenter.like(card, LikeType.DISLIKE, false);
                    break;
            }

        }
    }

    /**
     * 点击指定View的回调
     *
     * @param view 当前点击的view
     */
    public void onViewClick2(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_edit_info: {
                PersonCenterActivity.start(context);
                break;
            }
            case R.id.btn_like_list: {
                LikeListActivity.start(context);
                break;
            }
        }
    }

    @Override
    public void initViews() {

        // Restores the cached meet so cards and counts appear before a fresh load; updateViews
        // runs here before the adapter exists.
        meetRet = UserCache.getMeet();
        if (meetRet != null) {
            recommends = meetRet.getRecommends();
            updateViews();
        }

        //初始化适配器
        cardAdapter = new ChoicenessAdapter(this);
        mCardView.setAdapter(cardAdapter);

    }

    @Override
    public void bindEvents() {
        //隐藏likeIcon
        mIvLikeType.setImageAlpha(0);

        GetUserBaseInfo.Ret user = UserCache.getUserProfile();
        if (user != null) {
            mTvText1.setText(getString(R.string.meet_hint1) + user.getNickName());
        } else {
            mTvText1.setText(getString(R.string.meet_hint1));
        }
        // Starts with a zero countdown and zero counts; updateViews replaces them with meetRet
        // values.
        mTvNextTime.startCountDown(R.string.meet_next_update, 0);
        mTvText2.setText(getString(R.string.meet_hint2, 0, 0));
        mTvText3.setText(getString(R.string.meet_hint3, ""));
        mBtnEditInfo.setVisibility(View.GONE);
        // After this, profile updates arrive in onProfileChanged.
        UserProfileManager.getInstance().addListener(this);
    }

    /**
     * Picks one of three states: no meet hides everything; cards left shows the controls; no cards
     * shows the waiting panel with countdown, today's like and super-like counts, and either the
     * recommend times or an edit prompt. Example: infoComplete 0.75 shows the prompt and button,
     * 0.8 shows the times.
     */
    public final void updateViews() {
        if (meetRet == null) {
            mGroupContent.setVisibility(View.GONE);
            mGroupCtrl.setVisibility(View.GONE);
            mBtnEditInfo.setVisibility(View.GONE);
        } else {
            if (recommends != null && recommends.size() > 0) {
                mGroupCtrl.setVisibility(View.VISIBLE);
                mGroupContent.setVisibility(View.GONE);
            } else {
                mGroupCtrl.setVisibility(View.GONE);
                mGroupContent.setVisibility(View.VISIBLE);
                mTvNextTime.startCountDown(R.string.meet_next_update, meetRet.getCountdown());
                mTvText2.setText(getString(R.string.meet_hint2,
                        meetRet.getTodayLike(), meetRet.getTodaySuperLike()));
                //大于80%不需要补全信息
                if (meetRet.getInfoComplete() >= 0.8f) {
                    mTvText3.setText(getString(R.string.meet_hint3, joinWithSeparator(meetRet.getRecommendTimes())));
                    mBtnEditInfo.setVisibility(View.GONE);
                } else {
                    mTvText3.setText(R.string.meet_hint_need_edit);
                    mBtnEditInfo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The countdown is in seconds and is used as both the total and the tick interval, so the
     * timer ticks only at the end; 3600 becomes 3,600,000 ms. A zero or negative countdown leaves
     * any running timer as it is.
     */
    public final void startCountDown() {
        if (meetRet != null && meetRet.getCountdown() > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CardCountDownTimer(this, meetRet.getCountdown() * 1000,
                    meetRet.getCountdown() * 1000);
            countDownTimer.start();
        }
    }

    @Override
    public void dismissLoading() {
        // Returns at once unless the like icon is animating; otherwise it stops the pulse and
        // plays the fade-out.
        if (!animating.get()) {
            //未显示时不需要处理
            return;
        }
        //动画结束处理
        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }
        // Start scales are read once, when the set is built; later runs reuse those values and
        // scale to 2 while alpha drops from 255 to 0 over 400 ms.
        if (fadeOutAnimator == null) {
            fadeOutAnimator = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvLikeType, "scaleX",
                    mIvLikeType.getScaleX(), 2).setDuration(400);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIvLikeType, "scaleY",
                    mIvLikeType.getScaleY(), 2).setDuration(400);
            ObjectAnimator alpha = ObjectAnimator.ofInt(mIvLikeType, "imageAlpha", 255, 0).setDuration(400);
            fadeOutAnimator.playTogether(scaleX, scaleY, alpha);
        }
        fadeOutAnimator.addListener(new ResetLockAnimatorListener(this));
        fadeOutAnimator.start();
    }

    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret userProfile) {
        if (userProfile != null) {
            mTvText1.setText(getString(R.string.meet_hint1) + userProfile.getNickName());
        } else {
            mTvText1.setText(getString(R.string.meet_hint1));
        }
    }

    /**
     * 播放操作图标动画
     */
    @Override
    public void showLike(LikeType likeType) {

        // The flag set here is not cleared in this method, so later showLike calls, taps and
        // showMeet are ignored until something resets it.
        if (animating.get()) {
            return;
        }
        animating.set(true);
        //隐藏likeIcon
        mIvLikeType.setImageAlpha(0);

        //设置图标
        switch (likeType) {
            case LIKE: {
                GlideImageEngine.getInstance().loadResourceImage(context, R.mipmap.icon_meet_like,
                        mIvLikeType);
                break;
            }
            case DISLIKE: {
                GlideImageEngine.getInstance().loadResourceImage(context, R.mipmap.icon_meet_dislike,
                        mIvLikeType);
                break;
            }
            case SUPERLIKE: {
                GlideImageEngine.getInstance().loadResourceImage(context, R.mipmap.icon_meet_love,
                        mIvLikeType);
                break;
            }
        }

        // Rise distance is a quarter of the parent's height at the first call, for example 200 px
        // for an 800 px parent; later calls reuse it.
        if (showAnimator == null) {
            //动画开始处理
            showAnimator = new AnimatorSet();
            ObjectAnimator alpha = ObjectAnimator.ofInt(mIvLikeType, "imageAlpha", 0, 255)
                    .setDuration(100);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mIvLikeType, "translationY", 0,
                    -((ViewGroup) mIvLikeType.getParent()).getHeight() * 0.25f).setDuration(200);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIvLikeType, "scaleX", 0.0f, 1.0f).setDuration(200);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIvLikeType, "scaleY", 0.0f, 1.0f).setDuration(200);
            showAnimator.playTogether(alpha, translationY, scaleX, scaleY);

            //闪烁动画
            pulseAnimator = new AnimatorSet();
            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(mIvLikeType, "scaleX", 1.0f, 1.2f)
                    .setDuration(500);
            scaleX2.setRepeatMode(ValueAnimator.REVERSE);
            scaleX2.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(mIvLikeType, "scaleY", 1.0f, 1.2f)
                    .setDuration(500);
            scaleY2.setRepeatMode(ValueAnimator.REVERSE);
            scaleY2.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.playTogether(scaleX2, scaleY2);
        }
        showAnimator.addListener(new ShowCardAnimatorListener(this));
        showAnimator.start();
    }

    /**
     * 处理服务器动作请求结果
     *
     * @param card        用户卡片
     * @param type        要执行的动作类型
     * @param result      操作结果
     * @param switchPager 为true时在卡片上显示微信，否则进入聊天
     */
    @Override
    public void showLikeResult(UserIndexRet card, LikeType type, MeetCtrl.Ret result, boolean switchPager) {
        // The icon fades out first; a null result changes nothing else, so the card stays and
        // awaitingResult keeps its value.
        dismissLoading();
        if (result != null) {
            card.setLikeType(type);
            // Set for every type, but onNext clears it again; it stays true only when a super like
            // with switchPager keeps the card on top.
            awaitingResult.set(true);
            if (type == LikeType.LIKE) {
                // LIKE adds to todayLike; SUPERLIKE adds to todaySuperLike and uses up one
                // residueSuperLike; DISLIKE changes no counter.
                meetRet.setTodayLike(meetRet.getTodayLike() + 1);
            } else if (type == LikeType.SUPERLIKE) {
                meetRet.setTodaySuperLike(meetRet.getTodaySuperLike() + 1);
            }
            if (type == LikeType.SUPERLIKE) {
                meetRet.setResidueSuperLike(meetRet.getResidueSuperLike() - 1);
                EventBus.getDefault().post(new Placeholder());
                if (switchPager) {
                    // With switchPager the card stays on top and shows the returned wechat; the
                    // cast assumes the top view is a MeetCardView2.
                    MeetCardView2 meetCardView = (MeetCardView2) mCardView.getTopView();
                    card.setWechat(result.getWechat());
                    meetCardView.setWechat(result.getWechat());
                } else {
                    String head = null;
                    List<AlbumRet> albums = card.getImages();
                    if (albums != null && albums.size() > 0) {
                        AlbumRet albumRet = albums.get(0);
                        head = albumRet.getUrl();
                    }
                    ChatActivity.start(context, new ChatModel(card.getId(), card.getUserName(), head));
                    onNext();
                }
            } else {
                // LIKE and DISLIKE open the paired screen only when the server reports a pair,
                // then advance.
                if (result.isPaired()) {
                    PairedActivity.start(getActivity(), card, PairedActivity.defaultType);
                }
                onNext();
            }
            // Saved after the counters change so the cache matches what is displayed.
            UserCache.saveMeet(meetRet);
        }
    }

    /**
     * Requires at least one card; the removal also shrinks meetRet's list, since both fields refer
     * to the same list.
     */
    public final void onNext() {
        awaitingResult.set(false);
        recommends.remove(0);
        mCardView.animateTopView();
        updateViews();
    }

    @Override
    public void showMeet(Meet.Ret ret) {
        // New data is ignored during the icon animation.
        if (animating.get()) {
            return;
        }

        //之前有未处理的点击事件，把这个值加到新值的头部
        if (awaitingResult.get()) {
            if (recommends != null && recommends.size() > 0) {
                ret.getRecommends().add(0, recommends.get(0));
            } else {
                awaitingResult.set(false);
            }
        }
        meetRet = ret;
        recommends = meetRet.getRecommends();
        cardAdapter.notifyDataSetChanged();
        updateViews();
        UserCache.saveMeet(meetRet);
        // Runs after meetRet is replaced, so the timer uses the new countdown.
        startCountDown();
    }

    /**
     * Appends "、" after each item, then drops the last character. ["9:00", "21:00"] gives
     * "9:00、21:00", and an empty array gives "".
     */
    public final String joinWithSeparator(String[] separator) {
        StringBuffer result = new StringBuffer();
        for (String separate : separator) {
            result.append(separate);
            result.append("、");
        }
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }

    /**
     * Static accessors for the classes in app.meet.choice.present.
     */
    public static List<UserIndexRet> getRecommends(ChoicenessFragment fragment) {
        return fragment.recommends;
    }

    public static Context getAppContext(ChoicenessFragment fragment) {
        return fragment.context;
    }

    public static AtomicBoolean getAnimating(ChoicenessFragment fragment) {
        return fragment.animating;
    }

    public static AtomicBoolean getAwaitingResult(ChoicenessFragment fragment) {
        return fragment.awaitingResult;
    }

    public static AnimatorSet getPulseAnimator(ChoicenessFragment fragment) {
        return fragment.pulseAnimator;
    }

    /**
     * getPresenter, getCardPresenter and getLikePresenter all return the same presenter field.
     */
    public static MeetPresenter getPresenter(ChoicenessFragment fragment) {
        return fragment.presenter;
    }

    public static MeetPresenter getCardPresenter(ChoicenessFragment fragment) {
        return fragment.presenter;
    }

    public static MeetPresenter getLikePresenter(ChoicenessFragment fragment) {
        return fragment.presenter;
    }
}
