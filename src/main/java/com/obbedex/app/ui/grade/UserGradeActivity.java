/*
 * Shows a user's grading result and polls for it until grading completes. createPresenter builds a
 * UserGradePresenter, accept switches it to refreshing, and onResume switches refreshing off.
 * showScoreDetail fills the score, percent, status, five level bars, photo pager and scorer grid;
 * while data is missing or percent is below 1 it posts message 0 to refreshHandler after
 * refreshInterval ms. The buy button either marks registration finished and opens the success
 * guide, or shows a countdown payment dialog. Static accessors expose context, presenter, adapter
 * and detail to code outside the class.
 */
package com.obbedex.app.ui.grade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.v1.active.ScoreDetail;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.ui.guide.RegistSuccGuideActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.PhotoAdapter;
import app.adapter.ScoreUserAdapter;
import base.ui.BasePresenter;
import app.session.UserCache;
import app.listener.grade.ScoreDetailView;
import app.listener.grade.UserGradeHandler;
import app.listener.grade.UserGradeItemClickListener;
import app.listener.grade.UserGradePageChangeCallback;
import app.listener.grade.UserGradePayClickListener;
import app.listener.grade.UserGradePresenter;
import app.listener.grade.UserGradeView;
import app.util.FormatUtils;
import app.util.ResourceUtils;
import app.ui.dialog.CountdownDialog;

public class UserGradeActivity extends BaseActivity<UserGradeView> implements ScoreDetailView {

    /**
     * View fields are assigned by UserGradeActivity_ViewBinding and must be bound before initView
     * uses them.
     */
    public ViewPager2 mVpPhoto;
    public TextView mTvPage;
    public TextView mTvScore;
    public TextView mTvProgress;
    public ImageView mIvStatus;
    public TextView mTvStatus;
    public ProgressBar mPb1;
    public ProgressBar mPb2;
    public ProgressBar mPb3;
    public ProgressBar mPb4;
    public ProgressBar mPb5;
    public RecyclerView mRvUser;
    public Button mBtnBuy;
    public FrameLayout mFlBuy;

    public ScoreUserAdapter userAdapter;
    public PhotoAdapter photoAdapter;
    /**
     * Latest non-null detail passed to showScoreDetail; onViewClick reads its step, score, prices
     * and remaining time.
     */
    public ScoreDetail.Ret scoreDetail;
    /**
     * Wall-clock ms when scoreDetail was last set; onViewClick subtracts it to shrink the
     * remaining countdown.
     */
    public long startTime;

    /**
     * Delay in ms before the next refresh is requested while grading is incomplete.
     */
    public int refreshInterval = 3000;//刷新间隔时间
    /**
     * Polling target: showScoreDetail posts empty message 0 to it, and onDestroy clears its
     * pending messages and nulls it.
     */
    public Handler refreshHandler = new UserGradeHandler(this);
    public ViewPager2.OnPageChangeCallback pageChangeListener;

    /**
     * These static accessors read instance state for outside helpers; several return the same
     * field under different names.
     */
    public static BasePresenter getPresenter(UserGradeActivity activity) {
        return activity.presenter;
    }

    public static ScoreUserAdapter getUserAdapter(UserGradeActivity activity) {
        return activity.userAdapter;
    }

    public static Context getContext(UserGradeActivity activity) {
        return activity.context;
    }

    public static ScoreDetail.Ret getScoreDetail(UserGradeActivity activity) {
        return activity.scoreDetail;
    }

    public static Context contextOf(UserGradeActivity activity) {
        return activity.context;
    }

    public static BasePresenter presenterOf(UserGradeActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getBasePresenter(UserGradeActivity activity) {
        return activity.presenter;
    }

    public static Context getActivityContext(UserGradeActivity activity) {
        return activity.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_grade;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        photoAdapter = new PhotoAdapter();
        mVpPhoto.setAdapter(photoAdapter);

        // Three-column grid; the decoration is given the same span count of 3 so its spacing lines
        // up with the columns.
        mRvUser.setLayoutManager(new GridLayoutManager(context, 3));
        userAdapter = new ScoreUserAdapter();
        mRvUser.addItemDecoration(new GridSpacingItemDecoration(3, ResourceUtils.getDimensionPixelSize(R.dimen.grid_spacing), false));
        mRvUser.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new UserGradeItemClickListener(this));

        // Kept in a field so onDestroy can unregister the same callback instance.
        pageChangeListener=new UserGradePageChangeCallback(this);
        mVpPhoto.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Translucent status is requested and the decor root stops fitting system windows so
        // content can draw under the status bar; this runs before super.onCreate.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().getRootView().setFitsSystemWindows(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (refreshHandler != null) {
            // Removing every pending message stops queued refreshes from reaching the destroyed
            // activity.
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
        mVpPhoto.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setRefreshing(false);
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                // A FINISH step or a total score of at least 3 skips payment: the cached step
                // becomes FINISH and the success guide opens with clear-top.
                if (scoreDetail.getStep() == RegistStep.FINISH) {
                    UserCache.updateStep(RegistStep.FINISH);
                    RegistSuccGuideActivity.startClearTop(context);
                    return;
                }
                if (scoreDetail.getTotalScore() >= 3) {
                    UserCache.updateStep(RegistStep.FINISH);
                    RegistSuccGuideActivity.startClearTop(context);
                    return;
                }
                // Remaining time is lessTime minus ms since startTime, floored at 0; a lessTime of
                // 60000 with 15000 ms elapsed passes 45000, while 70000 ms elapsed passes 0.
                CountdownDialog countdownDialog = new CountdownDialog(context, scoreDetail.getPrice()
                        , scoreDetail.getOriginalPrice(),
                        Math.max(0, scoreDetail.getLessTime() - (int) (System.currentTimeMillis() - startTime)));
                countdownDialog.setListener(new UserGradePayClickListener(this));
                countdownDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public UserGradeView createPresenter() {
        UserGradePresenter presenter = new UserGradePresenter(context, lifecycleTransformer, this);
        return presenter;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserGradeActivity.class);
        // Clearing the task leaves this screen as the only activity in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    @Override
    public void accept(UserGradeView userGradeView) {
        // After the base class has handled the view, the presenter is switched to refreshing.
        super.accept(userGradeView);
        presenter.setRefreshing(true);
    }

    @Override
    public void showScoreDetail(ScoreDetail.Ret data) {
        if (data != null) {
            this.scoreDetail = data;
            this.startTime = System.currentTimeMillis();

            // Two decimals with rounding, so 3.456 is shown as "3.46".
            mTvScore.setText(String.format("%.2f", data.getTotalScore()));
            mTvProgress.setText(FormatUtils.formatPercent(data.getPercent()));
            // A FINISH step always shows the pass state; otherwise the result appears only once
            // percent reaches 1, and below that the buy area is left unchanged.
            if (scoreDetail.getStep() == RegistStep.FINISH) {
                mTvScore.setTextColor(ResourceUtils.getColor(R.color.text_name));
                mIvStatus.setImageResource(R.mipmap.icon_green_right);
                mTvStatus.setText("您已通过女士打分");
                mTvStatus.setTextColor(ResourceUtils.getColor(R.color.text_online));
                mBtnBuy.setText("进入APP");
                mFlBuy.setVisibility(View.VISIBLE);
            } else if (data.getPercent() >= 1) {
                mFlBuy.setVisibility(View.VISIBLE);
                // Same threshold as onViewClick: percent 1 with a score of 2.9 shows not passed,
                // while 3.0 shows passed.
                if (data.getTotalScore() < 3) {
                    mTvScore.setTextColor(ResourceUtils.getColor(R.color.color_progress));
                    mIvStatus.setImageResource(R.mipmap.icon_grade_not_pass);
                    mTvStatus.setText("抱歉，未通过女士打分");
                    mTvStatus.setTextColor(ResourceUtils.getColor(R.color.color_progress));
                    mBtnBuy.setText("以其他方式进入APP");
                } else {
                    mTvScore.setTextColor(ResourceUtils.getColor(R.color.text_name));
                    mIvStatus.setImageResource(R.mipmap.icon_green_right);
                    mTvStatus.setText("您已通过女士打分");
                    mTvStatus.setTextColor(ResourceUtils.getColor(R.color.text_online));
                    mBtnBuy.setText("进入APP");
                }
            }
            // Each level fraction is scaled to a progress value and truncated, so 0.456 becomes
            // 45.
            mPb1.setProgress((int) (data.getLevel1() * 100));
            mPb2.setProgress((int) (data.getLevel2() * 100));
            mPb3.setProgress((int) (data.getLevel3() * 100));
            mPb4.setProgress((int) (data.getLevel4() * 100));
            mPb5.setProgress((int) (data.getLevel5() * 100));
            // Both adapters have their lists replaced wholesale on every update.
            photoAdapter.setNewInstance(data.getPhotoURLs());
            userAdapter.setNewInstance(data.getScoreList());
        }
        //没有数据或进度小于100%的时候继续刷新数据
        if (data == null || data.getPercent() < 1) {
            // Not posting once percent reaches 1 is what ends the polling loop; each call queues
            // at most one message.
            refreshHandler.sendEmptyMessageDelayed(0, refreshInterval);
        }
    }
}
