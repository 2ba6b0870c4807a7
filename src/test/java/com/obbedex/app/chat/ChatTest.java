/*
 * Drives a chat screen end to end against StubImServer and the API helpers of ChatAreaTest. Each
 * test seeds me and Anna through meAndAnna, reaches the chat from the contact tab, from Anna's
 * page or by starting ChatActivity directly, then checks both what the screen shows and what the
 * server side holds. Anna's messages go in through StubImServer.sendText or send, and mine are
 * read back with StubImServer.messages. In the tests that count them, the adapter data has one
 * leading entry before the first message, so the first message sits at data index 1 and n messages
 * make n + 1 items.
 */
package com.obbedex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.meet.GetLikeType;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.tencent.imsdk.v2.StubImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import org.junit.Test;

import app.net.api.MeetApi;
import app.net.api.UserApi;
import app.session.ImLoginManager;

/**
 * A chat as the user opens it from the messages tab: the other user's header, history, sending and
 * receiving.
 */
public class ChatTest extends ChatAreaTest {

    /** Whether the user is on my blacklist, as the server keeps it. */
    private boolean blacklisted(String userId) {
        // Reads my blacklist from the server with blockingFirst, so the answer reflects the server
        // rather than the screen; because the check is written userId.equals(...), entries without
        // an id simply fail to match, while a null userId would throw.
        return api(UserApi.class).getUserBlackList(req(new GetBlackList.Req())).blockingFirst().getData().getList()
                .stream().anyMatch(u -> userId.equals(u.getUserId()));
    }

    @Test
    public void chatOpenedFromHerPageKeepsTextAndPictureInHistoryAndList() throws Exception {
        // meAndAnna(false) leaves the chat locked, so the way in is a super-like: Anna's page,
        // then the bowknot, then the prompt's positive button, which opens ChatActivity with the
        // input showing.
        meAndAnna(false);
        MainActivity main = contactTab();
        UserIndexActivity.start(main, anna, null);
        UserIndexActivity page = follow(UserIndexActivity.class);
        waitFor("her page", () -> page.userInfo != null);
        click(page, R.id.fl_love);
        waitFor("the super-like prompt", () -> shownDialog() != null);
        shownDialog().findViewById(R.id.btn_positive).performClick();
        ChatActivity chat = follow(ChatActivity.class);
        waitFor("the header", () -> ChatActivity.getRecentContact(chat) != null);
        assertEquals("Anna", chat.titleBar.titleView.getText().toString());
        assertEquals(View.VISIBLE, chat.mLlInput.getVisibility());

        chat.mEtMessage.setText("Hello Anna");
        click(chat, R.id.btn_send);
        // The field empties as soon as send is tapped, before the server has the message.
        assertEquals("", chat.mEtMessage.getText().toString());
        ChatMediaTest.pickPicture(chat);
        // Sending is asynchronous, so the test waits for both the text and the picture to reach
        // Anna before reading her copy.
        waitFor("both at Anna's", () -> StubImServer.messages(anna, me.getUserId()).size() == 2);
        List<V2TIMMessage> annaGot = StubImServer.messages(anna, me.getUserId());
        assertEquals("Hello Anna", annaGot.get(0).getTextElem().getText());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, annaGot.get(1).getElemType());
        // The picked picture arrives as one image element holding three images in its list.
        assertEquals(3, annaGot.get(1).getImageElem().getImageList().size());
        // Row 2 is the picture, after the leading entry at row 0 and the text at row 1. The
        // spinner hiding marks the send as done, and iv_err staying gone shows it did not fail.
        waitFor("the sent state", () -> !row(chat.mRvContent, 2).findViewById(R.id.progress).isShown());
        assertEquals(View.GONE, row(chat.mRvContent, 2).findViewById(R.id.iv_err).getVisibility());
        chat.finish();

        // Back on the contact tab, Anna's row previews the last message, the picture, by its
        // placeholder text. Reopening the chat then reloads the history instead of reusing the
        // finished screen.
        ContactFragment contacts = main.contactFragment;
        RecyclerView list = rows(contacts, 1);
        waitFor("the list to show the picture", () -> texts(row(list, 0)).contains("[图片]"));
        ChatActivity again = openChat(contacts, 0);
        waitFor("the history", () -> again.chatAdapter.getData().size() == 3);
        assertTrue(shown(again).contains("Hello Anna"));
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, again.chatAdapter.getData().get(2).getElemType());
    }

    @Test
    public void olderHistoryLoadsOnPullDown() {
        meAndAnna(true);
        for (int i = 1; i <= 55; i++) {
            StubImServer.sendText(anna, me.getUserId(), "Message " + i);
        }
        ChatActivity chat = openChat(contactTab().contactFragment, 0);
        // 55 messages were seeded, but the first load shows 51 items: the leading entry plus the
        // newest 50, Message 6 to Message 55, so index 1 holds Message 6.
        waitFor("the newest page", () -> chat.chatAdapter.getData().size() == 51);
        assertTrue(chat.chatAdapter.getData().get(1).getTextElem().getText().equals("Message 6"));
        // autoRefresh triggers the pull-down load; advance moves the clock on each poll so its
        // delayed steps can run.
        chat.mRefreshView.autoRefresh();
        waitFor("the older page", () -> {
            advance(100);
            return chat.chatAdapter.getData().size() == 56;
        });
        // The older page puts Message 1 to 5 in front, giving 56 items with Message 1 first and
        // Message 55 last.
        assertEquals("Message 1", chat.chatAdapter.getData().get(0).getTextElem().getText());
        assertEquals("Message 55", chat.chatAdapter.getData().get(55).getTextElem().getText());
    }

    @Test
    public void historyLoadsOnceImIsBackAfterAKickOff() {
        meAndAnna(true);
        StubImServer.sendText(anna, me.getUserId(), "Hi, I am Anna");
        ContactFragment contacts = contactTab().contactFragment;
        // The list is waited on before going offline, so Anna's message is already known; the chat
        // opened afterwards has to load its history once IM logs in again.
        rows(contacts, 1);
        StubImServer.kickOffline();
        ChatActivity chat = openChat(contacts, 0);
        waitFor("the history", () -> shown(chat).contains("Hi, I am Anna"));
        assertEquals(2, chat.chatAdapter.getData().size());
    }

    @Test
    public void failedMessageIsSentAgainFromItsRetryMark() {
        meAndAnna(true);
        ChatActivity chat = openChat(contactTab().contactFragment, 0);
        // Going offline after the chat opens makes the next send fail at the IM layer, so nothing
        // reaches Anna.
        StubImServer.kickOffline();
        chat.mEtMessage.setText("Are you there?");
        click(chat, R.id.btn_send);
        waitFor("the failure mark", () -> row(chat.mRvContent, 1).findViewById(R.id.iv_err).isShown());
        assertTrue(StubImServer.messages(anna, me.getUserId()).isEmpty());

        // Logging back in comes before the retry. The resend mark on row 1 then sends the same
        // message again rather than adding a new one, which the final count of 2 items checks.
        ImLoginManager.resetAndLogin();
        idle();
        row(chat.mRvContent, 1).findViewById(R.id.iv_msg_resend).performClick();
        waitFor("the resent message", () -> StubImServer.messages(anna, me.getUserId()).size() == 1);
        waitFor("the sent state", () -> !row(chat.mRvContent, 1).findViewById(R.id.iv_err).isShown()
                && !row(chat.mRvContent, 1).findViewById(R.id.progress).isShown());
        assertEquals(2, chat.chatAdapter.getData().size());
    }

    @Test
    public void hintFromTheOtherUserShowsAndOnlyThePeersMessagesAppear() {
        meAndAnna(true);
        String bea = seedUser("Bea", 2);
        ChatActivity chat = openChat(contactTab().contactFragment, 0);
        // A custom message whose JSON body carries type 100 and a text; the chat shows that text
        // as a hint.
        byte[] hint = "{\"type\":100,\"text\":\"Anna shared her WeChat\"}".getBytes();
        StubImServer.send(anna, me.getUserId(), V2TIMManager.getMessageManager().createCustomMessage(hint));
        StubImServer.sendText(bea, me.getUserId(), "Hi from Bea");
        waitFor("the hint", () -> shown(chat).contains("Anna shared her WeChat"));
        // Bea's message goes to another conversation: it is not shown here and stays unread there,
        // while Anna's conversation reads 0 unread because it is open.
        assertFalse(shown(chat).contains("Hi from Bea"));
        assertEquals(1, StubImServer.conversation(me.getUserId(), bea).getUnreadCount());
        assertEquals(0, StubImServer.conversation(me.getUserId(), anna).getUnreadCount());
    }

    @Test
    public void blockingFromTheMenuAsksFirstAndUnblockingDoesNot() {
        meAndAnna(true);
        ChatActivity chat = openChat(contactTab().contactFragment, 0);
        // Menu item 0 toggles, blocking while Anna is not blocked and unblocking once she is.
        // Blocking first asks for confirmation, and afterwards the toast, the contact flag and the
        // server blacklist must all agree.
        chat.titleBar.rightIcon.performClick();
        idle();
        menuItem(0).performClick();
        idle();
        shownDialog().findViewById(R.id.dialog_positive_button).performClick();
        waitFor("the block", () -> ChatActivity.getRecentContact(chat).isBlack());
        assertEquals(chat.getString(R.string.add_blackList_sucess), lastToast());
        assertTrue(blacklisted(anna));

        chat.titleBar.rightIcon.performClick();
        idle();
        // The second time, the menu offers the unblock label, and a single click with no dialog
        // unblocks her.
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(chat.getString(R.string.chat_menu_toggle_unblock)));
        menuItem(0).performClick();
        waitFor("the unblock", () -> !ChatActivity.getRecentContact(chat).isBlack());
        assertFalse(blacklisted(anna));
    }

    @Test
    public void aSuperLikeOpensTheInputOfALockedChat() {
        meAndAnna(false);
        // Starting ChatActivity directly with a ChatModel skips the contact list; with
        // meAndAnna(false) the input is hidden and the tv_no_pow bar shows instead.
        ChatActivity.start(app, new ChatModel(anna, "Anna", null));
        ChatActivity chat = launch(ChatActivity.class, awaitStarted()).get();
        waitFor("the header", () -> ChatActivity.getRecentContact(chat) != null);
        assertEquals(View.GONE, chat.mLlInput.getVisibility());
        click(chat, R.id.tv_no_pow);
        // The prompt counts as shown only once its positive button exists, since a dialog can be
        // up before its content.
        waitFor("the super-like prompt", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_positive) != null);
        shownDialog().findViewById(R.id.btn_positive).performClick();
        waitFor("the input", () -> chat.mLlInput.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.mTvNoPow.getVisibility());
        // After the super-like, the server reports the like type as a bow.
        assertTrue(api(MeetApi.class).getLikeType(req(new GetLikeType.Req(anna))).blockingFirst().getData().isBow());
    }

    @Test
    public void emojiButtonOpensAndClosesThePanel() {
        meAndAnna(true);
        ChatActivity chat = openChat(contactTab().contactFragment, 0);
        click(chat, R.id.menu_emt);
        // Each toggle is followed by advance(300), so the panel's change settles before its
        // visibility is checked.
        advance(300);
        assertTrue(chat.mKlvLayout.isShowing() && chat.mKlvLayout.getVisibility() == View.VISIBLE);
        click(chat, R.id.menu_emt);
        advance(300);
        assertEquals(View.GONE, chat.mKlvLayout.getVisibility());
        click(chat, R.id.menu_emt);
        // The keyboard coming up closes the panel after a pause that does not hold the main thread.
        chat.mKlvLayout.onKeyboardChanged(true, 600);
        assertTrue(chat.mKlvLayout.isShowing());
        advance(300);
        assertEquals(View.GONE, chat.mKlvLayout.getVisibility());
    }

    /** The view of item position in the bottom-sheet menu shown last. */
    static View menuItem(int position) {
        // The list goes through laidOut first, because findViewHolderForAdapterPosition returns
        // null for positions that have not been laid out.
        return laidOut(findList(shownDialog().getWindow().getDecorView())).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that returns the first RecyclerView under root in pre-order, root
     * included, or null when there is none.
     */
    static RecyclerView findList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
