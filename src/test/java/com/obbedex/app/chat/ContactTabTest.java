/*
 * Checks the messages tab: the conversation list built from recent contacts and IM, its unread
 * counts and badge, opening and deleting conversations, and the system message entry with its
 * count and a photo request answered from it. Each test seeds me and Anna with meAndAnna(true),
 * puts messages in through StubImServer and opens MainActivity on the contact tab. It then
 * compares the rows with StubImServer's conversations and, where the backend keeps the state, with
 * the API read as the other user.
 */
package com.obbedex.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.entity.v1.msg.MsgList;
import com.obbedex.app.data.entity.v2.user.EditPhoto;
import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.main.MainActivity;
import com.obbedex.app.ui.message.SystemMessageActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.tencent.imsdk.v2.StubImServer;

import org.junit.Test;

import app.contact.ConversationPresenter;
import app.net.api.MeetApi;
import app.net.api.MsgApi;
import app.network.api.UserApi;

/**
 * The messages tab: conversations (the backend's recent contacts merged with IM), unread counts
 * and the tab badge.
 */
public class ContactTabTest extends ChatAreaTest {

    @Test
    public void conversationsShowTheLastMessageAndUnreadCount() throws Exception {
        meAndAnna(true);
        StubImServer.sendText(anna, me.getUserId(), "Hello there");
        MainActivity main = contactTab();
        ContactFragment contacts = main.contactFragment;
        RecyclerView list = rows(contacts, 1);
        String row = String.join(",", texts(row(list, 0)));
        // The row's texts are joined into the assertion message, so a failure shows what the row
        // held.
        assertTrue(row, row.contains("Anna") && row.contains("Hello there"));
        // One message gives the row an unread count of 1 and the tab a visible badge; a second
        // message bumps the same row to 2 without a reload.
        assertEquals(1, unreadShown(list, 0));
        BadgeDrawable badge = main.mNavView.getBadge(R.id.tab_contact);
        assertTrue(badge != null && badge.isVisible());

        StubImServer.sendText(anna, me.getUserId(), "Still there?");
        waitFor("the new message", () -> texts(row(list, 0)).contains("Still there?"));
        assertEquals(2, unreadShown(list, 0));
    }

    @Test
    public void rowOpensTheChatAndItsAvatarTheProfile() throws Exception {
        meAndAnna(true);
        StubImServer.sendText(anna, me.getUserId(), "Hello");
        ContactFragment contacts = contactTab().contactFragment;
        RecyclerView list = rows(contacts, 1);
        // The avatar goes to the profile, with Anna's id in the "data" extra, while tapping the
        // rest of the row opens the chat.
        row(list, 0).findViewById(R.id.iv_avatar).performClick();
        idle();
        Intent profile = awaitStarted();
        assertEquals(UserIndexActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(anna, profile.getStringExtra("data"));

        ChatActivity chat = openChat(contacts, 0);
        assertEquals(anna, ChatActivity.getChatModel(chat).getUid());
        // Opening the chat clears the unread count both on the row and in the IM conversation.
        assertEquals(0, unreadShown(list, 0));
        assertEquals(0, StubImServer.conversation(me.getUserId(), anna).getUnreadCount());
    }

    @Test
    public void deletedConversationLeavesTheListAndIm() throws Exception {
        meAndAnna(true);
        StubImServer.sendText(anna, me.getUserId(), "Hello");
        ContactFragment contacts = contactTab().contactFragment;
        // A long press shows a list dialog whose first entry deletes, followed by a confirmation
        // dialog.
        row(rows(contacts, 1), 0).performLongClick();
        idle();
        ((AlertDialog) shownDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        shownDialog().findViewById(R.id.dialog_positive_button).performClick();
        waitFor("the row to go", () -> contacts.getContacts().isEmpty());
        // Deleting removes the IM conversation too. A pull to refresh afterwards must not bring
        // the row back from the backend's recent contacts; the wait ends when the presenter's
        // loading flag drops.
        assertNull(StubImServer.conversation(me.getUserId(), anna));
        contacts.onRefresh(contacts.mRefreshView);
        waitFor("the reload", () -> !((ConversationPresenter) contacts.getPresenter()).loading.get());
        assertTrue(contacts.getContacts().isEmpty());
    }

    @Test
    public void entriesShowTheirCountsAndOpenTheirLists() {
        meAndAnna(true);
        MainActivity main = contactTab();
        ContactFragment contacts = main.contactFragment;
        waitFor("the counts", () -> contacts.mTvMsgCount.isShown());
        // After Anna's seeding the system message count reads 1.
        assertEquals("1", contacts.mTvMsgCount.getText().toString());

        click(main, R.id.ll_system_msg);
        SystemMessageActivity system = follow(SystemMessageActivity.class);
        waitFor("the notice", () -> String.join(",", texts(system)).contains("Anna"));
        system.finish();
        // The count is reread when the main screen resumes, which pause().resume() triggers after
        // leaving the notices.
        mainScreen.pause().resume();
        waitFor("the count to clear", () -> !contacts.mTvMsgCount.isShown());
    }

    @Test
    public void photoRequestIsAcceptedFromTheSystemMessages() {
        meAndAnna(true);
        UserApi user = api(UserApi.class);
        // Type 1 on my first photo makes it ask-first, so Anna's photoApply creates a request in
        // my system messages, which hold two entries once it arrives.
        int photoId = user.getUserSelfPhoto(req(new ReqParam())).blockingFirst().getData().get(0).getId();
        user.editPhoto(req(new EditPhoto.Req(photoId, 1))).blockingFirst();
        as(annaUser, () -> api(MeetApi.class).photoApply(req(new PhotoApply.Req(photoId, 1))).blockingFirst());
        SystemMessageActivity system = launch(SystemMessageActivity.class);
        RecyclerView list = view(system, R.id.rv_content);
        waitFor("the request", () -> system.messages.size() == 2);
        View request = row(list, 0);
        assertTrue(request.findViewById(R.id.tv_accept).isShown());
        request.findViewById(R.id.tv_accept).performClick();
        // Accepting sets the request's status to 2, relabels the row and sends Anna a notice,
        // which is read back through her own message list.
        waitFor("the answer", () -> system.messages.get(0).getExtraAsAlbumApply().getStatus() == 2);
        assertTrue(texts(row(list, 0)).contains("已同意请求"));
        as(annaUser, () -> assertTrue(api(MsgApi.class).getMsgList(req(new MsgList.Req(1))).blockingFirst().getData()
                .getList().stream().anyMatch(m -> m.getContent().contains("同意了你查看照片的请求"))));
    }
}
