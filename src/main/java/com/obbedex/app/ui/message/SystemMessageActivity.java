/*
 * Shows the user's system messages in a paged, pull-to-refresh list and keeps album-application
 * rows in step with album status events from EventBus. When the presenter arrives through accept,
 * onRefresh asks it for page 1, and onLoadMore asks for page + 1. Results come back through
 * showMessages, the view callback, which rewrites the messages list behind adapter and closes the
 * refresh or load-more animation. The static accessors at the bottom give outside helpers, such as
 * the row-tap listener, access to the adapter, presenter, context and selection.
 * setSelectedMessage marks the message that onAlbumStatusChange later updates.
 */
package com.obbedex.app.ui.message;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MsgListAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.model.ResultPage;
import app.model.AlbumHolder;
import app.model.ValueHolder;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.ui.message.system.SystemMessageItemClickListener;
import app.ui.message.system.SystemMessagePresenter;
import app.ui.message.system.SystemMessagePresenterImpl;
import app.ui.message.system.SystemMessageView;

public class SystemMessageActivity extends BaseLoadingActivity<SystemMessagePresenter>
    implements SystemMessageView, OnRefreshLoadMoreListener {

  public RecyclerView mRvContent;
  public SmartRefreshLayout mRefreshView;
  /**
   * Given to adapter in bindEvents. showMessages changes this list in place and then calls
   * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
   * one.
   */
  public List<MsgList.Ret> messages;
  public MsgListAdapter adapter;
  public EmptyView emptyView;
  /**
   * Message to update on the next matching AlbumHolder event; null when none is waiting.
   */
  public MsgList.Ret selectedMessage;
  /**
   * Last page loaded successfully: set to 1 after a refresh and raised by one after each load-more
   * that succeeds.
   */
  public int page = 1;


  public static void start(Context context) {
    Intent starter = new Intent(context, SystemMessageActivity.class);
    context.startActivity(starter);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_system_message;
  }

  @Override public void initTitleBar(TitleBar titleBar) {

  }

  @Override public void initView() {
    mRvContent.setLayoutManager(new LinearLayoutManager(context));
    mRefreshView.setOnRefreshLoadMoreListener(this);
  }

  @Override public void bindEvents() {
    messages = new ArrayList<>();
    adapter = new MsgListAdapter(messages);
    emptyView = new EmptyView(context, mRefreshView);
    adapter.setEmptyView(emptyView);
    mRvContent.setAdapter(adapter);

    //添加子控件点击事件监听器
    adapter.addChildClickViewIds(R.id.tv_accept, R.id.tv_reject, R.id.iv_portrait, R.id.tv_nickname, R.id.iv_cover);
    // Taps on any of the child ids above go to SystemMessageItemClickListener, which is given the
    // activity itself.
    adapter.setOnItemChildClickListener(new SystemMessageItemClickListener(this));

    EventBus.getDefault().post(new ValueHolder(272));
  }

  /**
   * Runs on the main thread because it changes adapter rows. It acts only when a type-2 message is
   * selected and the event's album id equals that message's album-apply id. It then copies the new
   * status, redraws that one row and clears the selection, so later events for the same album are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAlbumStatusChange(AlbumHolder event) {
    if (selectedMessage != null && selectedMessage.getType() == 2) {
      AlbumRet album = event.getAlbum();
      if (album.getId() == selectedMessage.getExtraAsAlbumApply().getId()) {
        selectedMessage.getExtraAsAlbumApply().setStatus(album.getStatus());
        adapter.notifyItemChanged(adapter.getItemPosition(selectedMessage));
        selectedMessage = null;
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Registering before super.onCreate makes the activity a subscriber before any base-class
    // setup runs. The matching unregister in onDestroy stops the bus from holding on to a
    // destroyed activity.
    EventBus.getDefault().register(this);
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override public SystemMessagePresenter createPresenter() {
    return new SystemMessagePresenterImpl(this, lifecycleTransformer, this);
  }

  /**
   * Starts the first load as soon as the presenter is set, by using the pull-to-refresh path for
   * page 1.
   */
  @Override public void accept(SystemMessagePresenter presenter) {
    super.accept(presenter);
    onRefresh(mRefreshView);
  }

  /**
   * A null resultPage leaves the list untouched and finishes the spinner with success false.
   * Otherwise a refresh replaces the list and resets page to 1, while a load-more appends and
   * raises page. Fewer than 20 items marks the end: with page at 2, load-more asks for 3, and if
   * 12 items return they are appended, page becomes 3 and further load-more is turned off.
   */
  @Override public void showMessages(boolean isRefresh, ResultPage<MsgList.Ret> resultPage) {
    emptyView.showResult(resultPage);
    if (resultPage != null) {
      if (isRefresh) {
        messages.clear();
        page = 1;
      } else {
        page++;
      }
      messages.addAll(resultPage.getList());
      adapter.notifyDataSetChanged();
      if (isRefresh) {
        mRefreshView.finishRefresh(0, true, resultPage.getList().size() < 20);
      } else {
        mRefreshView.finishLoadMore(0, true, resultPage.getList().size() < 20);
      }
    } else {
      if (isRefresh) {
        mRefreshView.finishRefresh(0, false, false);
      } else {
        mRefreshView.finishLoadMore(0, false, false);
      }
    }
  }

  @Override public void applyPhoto(MsgList.Ret message, int status) {
    message.getExtraAsAlbumApply().setStatus(status);
    adapter.notifyItemChanged(adapter.getItemPosition(message));
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    presenter.loadMessages(1, true);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // page only advances when showMessages gets a non-null result, so a failed load-more asks for
    // the same page again.
    presenter.loadMessages(page + 1, false);
  }

  /**
   * Static accessors for code outside the class; getPresenter and getSecondaryPresenter both
   * return the same presenter field.
   */
  public static MsgListAdapter getAdapter(SystemMessageActivity activity) {
    return activity.adapter;
  }

  public static SystemMessagePresenter getPresenter(SystemMessageActivity activity) {
    return activity.presenter;
  }

  public static SystemMessagePresenter getSecondaryPresenter(SystemMessageActivity activity) {
    return activity.presenter;
  }

  public static Context getContext(SystemMessageActivity activity) {
    return activity.context;
  }

  public static void setSelectedMessage(SystemMessageActivity activity, MsgList.Ret message) {
    activity.selectedMessage = message;
  }

}
