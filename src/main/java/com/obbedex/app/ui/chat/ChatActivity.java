/*
 * Runs a one-to-one chat with the user whose id is chatModel.getUid(). The messages list is shared
 * with ChatAdapter and starts with a local system message. When the presenter is attached it loads
 * the newest page of history (anchor null) and the contact details. Pull-to-refresh later asks for
 * older pages, anchored on the oldest loaded message. The contact's bow flag decides whether the
 * input bar or a prompt is shown. Any media or location send is gated on that same flag, and a
 * failing check triggers a superlike instead. Lifecycle callbacks keep the EventBus registration,
 * the foreground-chat marker and the keyboard watcher paired.
 */
package com.obbedex.app.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.entity.v2.meet.UserIndexRet;
import com.obbedex.app.data.entity.v2.user.UserIndex;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.enums.LikeType;
import com.obbedex.app.ui.map.LocationChooserActivity;
import com.obbedex.app.weiget.KeyboardLayoutView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.ChatAdapter;
import chat.audio.player.SoundMessagePresenter;
import base.ui.BasePresenter;
import app.core.main.event.ImConnectEvent;
import app.model.Placeholder;
import app.session.ImLoginManager;
import app.session.KeyboardHeightWatcher;
import app.session.MeetActions;
import app.session.PictureHelper;
import app.core.main.message.ChatForeground;
import app.common.MessageFactory;
import app.chat.ChatBlockConfirm;
import app.chat.ChatBowCallback;
import app.chat.ChatGroupMessageListener;
import app.chat.ChatHeaderClick;
import app.chat.ChatInputWatcher;
import app.chat.ChatKeyboardListener;
import app.core.main.ui.chat.ChatLayoutChangeListener;
import app.chat.ChatMessageChildClick;
import app.chat.ChatMessageListener;
import app.chat.ChatMessageSender;
import app.chat.ChatMoreClick;
import app.chat.ChatScrollRunnable;
import app.chat.ChatSettingsPresenter;
import app.chat.ChatTouchListener;
import app.chat.ChatView;
import app.util.ResourceUtils;
import app.ui.meet.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat with one user, identified by chatModel.getUid(). The messages list starts with the local
 * welcome message, history is loaded behind it, and older pages are prepended through onRefresh.
 */
public class ChatActivity extends BaseLoadingActivity<ChatMessageSender> implements ChatView, OnRefreshListener
{
    public LinearLayout              mLlInput;
    public TextView                  mTvNoPow;
    public LinearLayout              mLlContent;
    public SmartRefreshLayout        mRefreshView;
    public RecyclerView              mRvContent;
    public EditText                  mEtMessage;
    public View                      mBtnSend;
    public KeyboardLayoutView        mKlvLayout;
    /**
     * Index 0 holds welcomeMessage until older history is inserted in front of it, after which the
     * welcome message sits in the middle. onRefresh relies on this when it picks its anchor.
     */
    public List<IMMessage>   messages;
    public ChatModel         chatModel;
    public ChatAdapter       chatAdapter;
    public int               REQUEST_CODE_LOCATION = 257;
    public int               REQUEST_CODE_PICK     = 258;
    public int               REQUEST_CODE_ALBUM    = 259;
    /**
     * Passed as the page size on every resendMessage call: the first load, the reconnect retry and
     * each refresh.
     */
    public int               pageSize              = 50;
    public IMMessage         welcomeMessage;
    /**
     * Makes sure the Placeholder event in sendMsg is posted at most once per activity instance.
     */
    public boolean           firstMessageSent      = false;
    public KeyboardHeightWatcher keyboardHelper;
    public RecentContact.Ret     recentContact;
    
    @Override
    public void initView()
    {
        addLoadingView();
        mRvContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mEtMessage.addTextChangedListener(new ChatInputWatcher(this));
        
        mTvNoPow.setOnClickListener(new ChatHeaderClick(this));
        mRvContent.setOnTouchListener(new ChatTouchListener(this));
        // Unregistered in onDestroy; the listener receives keyboard height changes for this
        // activity.
        keyboardHelper = new KeyboardHeightWatcher(this, new ChatKeyboardListener(this));
        mRvContent.addOnLayoutChangeListener(new ChatLayoutChangeListener(this));
        mRefreshView.setOnRefreshListener(this);
    }
    
    @Override
    public void loadData()
    {
        // Needs the presenter already attached; accept calls this right after storing it.
        super.loadData();
        presenter.showNotice(chatModel.getUid());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The navigation bar colour is set before super.onCreate, so it applies before the layout
        // is built.
        getWindow().setNavigationBarColor(ResourceUtils.getColor(R.color.color_white));
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, which runs before super.onDestroy.
        EventBus.getDefault().register(this);
        // onImConnect reloads the history if a connection event arrives while only the welcome
        // message is shown.
        ImLoginManager.resetAndLogin();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        // Marks this uid as the chat in the foreground while the screen is visible; onPause clears
        // the mark with leave.
        ChatForeground.enter(chatModel.getUid());
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        ChatForeground.leave();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved under the same "data" key that start uses for the intent extra, so initData can
        // read it from either source.
        outState.putSerializable("data", chatModel);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only location results are handled here; the picked place arrives as a PoiItem under
        // "data".
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK)
        {
            PoiItem poiItem = data.getParcelableExtra("data");
            if (poiItem != null)
            {
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                IMMessage msg = MessageFactory.createLocationMessage(chatModel.getUid(), latLonPoint.getLatitude(), latLonPoint.getLongitude(), poiItem.getTitle());
                // The list scrolls to the current last position before the message is added, then
                // the message is shown locally before the presenter sends it.
                mRvContent.scrollToPosition(chatAdapter.getLastPosition());
                chatAdapter.addMessage(msg);
                presenter.sendMessage(msg);
            }
        }
    }
    
    @Override
    public void onDestroy()
    {
        // Unregistered before super.onDestroy, which is the mirror of register running after
        // super.onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        SoundMessagePresenter.getInstance().release();
        keyboardHelper.unregister();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImConnect(ImConnectEvent event)
    {
        // Retries only while no history is shown: messages is null before bindEvents, or holds
        // just the welcome message. In that case the newest page is requested again with a null
        // anchor.
        if (null == messages || messages.size() == 1)
        {
            if (null != presenter)
            {
                presenter.resendMessage(chatModel.getUid(), null, pageSize);
            }
        }
    }
    
    @Override
    public void appendMessage(IMMessage msg)
    {
        // Incoming messages for any other user are ignored on this screen.
        if (msg.getUserID()
               .equals(chatModel.getUid()))
        {
            int lastVisible = ((LinearLayoutManager) mRvContent.getLayoutManager()).findLastVisibleItemPosition();
            // The view follows new messages only if the user was already looking at the last row.
            // For example, with last position 12 and row 12 visible it scrolls; with row 8 visible
            // it stays put.
            if (lastVisible == chatAdapter.getLastPosition())
            {
                mRvContent.scrollToPosition(chatAdapter.getLastPosition());
            }
            chatAdapter.addMessage(msg);
        }
    }
    
    @Override
    public void insertMessage(IMMessage msg, boolean isFirst)
    {
        // getItemPosition is offset by the header count, so with one header, data index 3 becomes
        // adapter position 4.
        chatAdapter.notifyItemChanged(chatAdapter.getItemPosition(msg) + chatAdapter.getHeaderLayoutCount());
    }
    
    public void onPlusClick(View view)
    {
        int id = view.getId();
        // If the check fails, none of the menu actions run; ensureBowOrSuperLike has already sent
        // a superlike instead.
        if (ensureBowOrSuperLike())
        {
            switch (id)
            {
                case R.id.menu_album:
                    // Picked images come back through ChatMessageListener, and camera shots
                    // through ChatGroupMessageListener.
                    PictureHelper.openPicker(this, true, 9, null, new ChatMessageListener(this));
                    break;
                case R.id.menu_camera:
                    PictureHelper.openCamera2(this, new ChatGroupMessageListener(this));
                    break;
                case R.id.menu_location:
                    LocationChooserActivity.startForResult(this, REQUEST_CODE_LOCATION);
                    break;
                case R.id.menu_emt:
                    // The emoji button toggles between the soft keyboard and the panel, using the
                    // input, the content area and the keyboard layout view.
                    keyboardHelper.handleKeyboardToggle(mEtMessage, mLlContent, mKlvLayout);
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * Needs recentContact, which showRecentContact sets. When isBow is false, a minimal user is
     * built from the contact's id and name, a superlike is sent with ChatBowCallback, and false is
     * returned so the caller does nothing more.
     */
    public final boolean ensureBowOrSuperLike()
    {
        boolean passed = recentContact.isBow();
        if (passed == false)
        {
            UserIndexRet user = new UserIndex.Ret();
            user.setId(recentContact.getUserId());
            user.setUserName(recentContact.getUserName());
            
            MeetActions meetActions = new MeetActions(this, lifecycleTransformer);
            meetActions.likeUser(user, LikeType.SUPERLIKE, true, new ChatBowCallback(this));
            return false;
        }
        else
        {
            return true;
        }
    }
    
    @Override
    public void showMessages(List<IMMessage> msgList)
    {
        // A null list means the load failed, so messages stay unchanged.
        if (msgList != null)
        {
            // UI中的消息是空的话，说明打开聊天也没有显示聊天消息
            if (messages.size() == 1)
            {
                // This is the first history page: it is appended after the welcome message. The
                // scroll is posted so it runs after the list has laid out the new rows.
                messages.addAll(msgList);
                mRvContent.post(new ChatScrollRunnable(this));
            }
            else
            {
                // An older page is inserted at index 0, in front of everything already shown,
                // including the welcome message.
                chatAdapter.addData(0, msgList);
            }
            // Runs for both the first and later pages, and only on the rows just added.
            chatAdapter.markTimeVisibility(msgList, true, false);
        }
        
        // 标记刷新动画结束
        mRefreshView.finishRefresh(0, msgList != null, Boolean.valueOf(msgList != null && msgList.size() == 0));
    }
    
    @Override
    public void setInputEnabled(boolean enable)
    {
        // The flag is stored on recentContact; before the contact has loaded, the call has no
        // effect.
        if (recentContact != null)
        {
            recentContact.setBlack(enable);
        }
    }
    
    public final void updateSendButton(boolean hide)
    {
        if (hide)
        {
            // Visibility is changed only when it differs from the wanted state, so a repeated call
            // changes nothing.
            if (mBtnSend.getVisibility() != View.GONE)
            {
                mBtnSend.setVisibility(View.GONE);
            }
        }
        else if (mBtnSend.getVisibility() != View.VISIBLE)
        {
            mBtnSend.setVisibility(View.VISIBLE);
        }
    }
    
    public void sendMsg()
    {
        // The text is taken as typed; the field is cleared only after the message has been added
        // locally and passed to the presenter.
        IMMessage msg = MessageFactory.createTextMessage(chatModel.getUid(), mEtMessage.getText()
                                                                                       .toString());
        mRvContent.scrollToPosition(chatAdapter.getLastPosition());
        chatAdapter.addMessage(msg);
        presenter.sendMessage(msg);
        mEtMessage.setText("");
        
        // Posts the event only for a paired chat, and only on this screen's first send.
        if (chatModel.isPaired() && firstMessageSent == false)
        {
            // 只在第一条消息时发送事件
            firstMessageSent = true;
            EventBus.getDefault().post(new Placeholder());
        }
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_chat;
    }
    
    @Override
    public void bindEvents()
    {
        // The list is created here, so everything that reads messages or chatAdapter has to run
        // after bindEvents.
        messages = new ArrayList<>();
        welcomeMessage = MessageFactory.createSystemMessage("健康交流，借平台进行违法活动交流将被冻结账号");
        messages.add(welcomeMessage);
        
        chatAdapter = new ChatAdapter(messages, chatModel);
        mRvContent.setAdapter(chatAdapter);
        
        // Child clicks on the resend icon and the avatar go to ChatMessageChildClick.
        chatAdapter.addChildClickViewIds(new int[]{R.id.iv_msg_resend, R.id.iv_user_avatar});
        chatAdapter.setOnItemChildClickListener(new ChatMessageChildClick(this));
    }
    
    @Override
    public ChatSettingsPresenter createPresenter()
    {
        return new ChatSettingsPresenter(context, lifecycleTransformer, this);
    }
    
    public static void start(Context context, ChatModel chatModel)
    {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("data", chatModel);
        // NEW_TASK lets a context that is not an activity start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    @Override
    public void initTitleBar(TitleBar titleBar)
    {
        // The title falls back to the uid until a nickname is known; showRecentContact later
        // replaces it with the contact's name.
        if (TextUtils.isEmpty(chatModel.getNickName()))
        {
            titleBar.setTitle(chatModel.getUid());
        }
        else
        {
            titleBar.setTitle(chatModel.getNickName());
        }
        
        titleBar.setRightIcon(R.drawable.ic_menu_more)
                .setOnClickListener(new ChatMoreClick(this));
    }
    
    @Override
    public void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // Saved state takes priority over the launch intent, and both are read under "data".
        if (savedInstanceState != null)
        {
            chatModel = (ChatModel) savedInstanceState.getSerializable("data");
        }
        else
        {
            chatModel = (ChatModel) getIntent().getSerializableExtra("data");
        }
        
        if (chatModel == null)
        {
            // finish only requests closing; chatModel stays null for this instance.
            finish();
        }
    }
    
    @Override
    public void accept(ChatMessageSender presenter)
    {
        super.accept(presenter);
        // The newest page is requested with a null anchor, then loadData asks the presenter for
        // the notice for this uid.
        presenter.resendMessage(chatModel.getUid(), null, pageSize);
        loadData();
    }
    
    @Override
    public void showRecentContact(RecentContact.Ret contact)
    {
        // A null contact is ignored, and the screen keeps its current title and input state.
        if (contact != null)
        {
            this.recentContact = contact;
            
            // Name and photo are copied into chatModel, which the adapter holds, so every row is
            // redrawn to pick them up.
            chatModel.setNickName(contact.getUserName());
            chatModel.setAvatar(contact.getPhotoURL());
            chatAdapter.notifyDataSetChanged();
            
            titleBar.setTitle(contact.getUserName());
            // Without a bow, the input bar is hidden and mTvNoPow is shown; its click goes to
            // ChatHeaderClick.
            if (contact.isBow())
            {
                mLlInput.setVisibility(View.VISIBLE);
                mTvNoPow.setVisibility(View.GONE);
            }
            else
            {
                mLlInput.setVisibility(View.GONE);
                mTvNoPow.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public final void showWarningDialog()
    {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.tip_report_hint);
        builder.setMessage(R.string.tip_report_des);
        // The positive button is labelled cancel and does nothing. The negative button is labelled
        // confirm and runs ChatBlockConfirm.
        builder.setPositiveButton(R.string.txt_cancel, null);
        builder.setNegativeButton(R.string.txt_confirm, new ChatBlockConfirm(this));
        builder.show();
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        IMMessage topMessage = null;
        // The anchor is the oldest loaded message, skipping the welcome message. With only
        // [welcome], the anchor is null and the newest page reloads. With [welcome, m1, …], it is
        // m1. After a prepend, [p1, …, welcome, …], it is p1.
        if (messages.size() > 1)
        {
            //欢迎語已經兼容了
            topMessage = messages.get(0);
            if (topMessage == welcomeMessage)
            {
                topMessage = messages.get(1);
            }
        }
        presenter.resendMessage(chatModel.getUid(), topMessage, pageSize);
    }
    
    /**
     * These static helpers give listener classes access to the activity's methods and fields.
     * Several of them return the same presenter or context under different names.
     */
    public static void hideSendButton(ChatActivity action, boolean hide)
    {
        action.updateSendButton(hide);
    }
    
    public static boolean isBowChecked(ChatActivity action)
    {
        return action.ensureBowOrSuperLike();
    }
    
    public static List<IMMessage> getMessages(ChatActivity action)
    {
        return action.messages;
    }
    
    public static ChatAdapter getChatAdapter(ChatActivity action)
    {
        return action.chatAdapter;
    }
    
    public static KeyboardHeightWatcher getKeyboardHelper(ChatActivity action)
    {
        return action.keyboardHelper;
    }
    
    public static BasePresenter getChatPresenter(ChatActivity action)
    {
        return action.presenter;
    }
    
    public static BasePresenter presenterOf(ChatActivity action)
    {
        return action.presenter;
    }
    
    public static BasePresenter currentPresenter(ChatActivity action)
    {
        return action.presenter;
    }
    
    public static BasePresenter attachedPresenter(ChatActivity action)
    {
        return action.presenter;
    }
    
    public static BasePresenter boundPresenter(ChatActivity action)
    {
        return action.presenter;
    }
    
    public static ChatModel getChatModel(ChatActivity action)
    {
        return action.chatModel;
    }
    
    public static void invokeWarningDialog(ChatActivity action)
    {
        action.showWarningDialog();
    }
    
    public static RecentContact.Ret getRecentContact(ChatActivity action)
    {
        return action.recentContact;
    }
    
    public static Context getActivityContext(ChatActivity action)
    {
        return action.context;
    }
    
    public static Context getChatContext(ChatActivity action)
    {
        return action.context;
    }
    
    public static Context getHostContext(ChatActivity action)
    {
        return action.context;
    }
}
