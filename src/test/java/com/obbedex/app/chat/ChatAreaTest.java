package com.obbedex.app.chat;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.meet.MeetCtrl;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.contact.ContactFragment;
import com.obbedex.app.ui.main.MainActivity;

import java.lang.reflect.Field;

import org.robolectric.android.controller.ActivityController;

import app.net.api.MeetApi;

/**
 * The messages area's tests: a man logged in (me) and Anna, a woman who super-liked him, so their
 * chat is open; helpers to act as Anna on the backend stand-in and to read the lists.
 */
public abstract class ChatAreaTest extends AppTest {

    protected UserInfo me;
    protected UserInfo annaUser;
    protected String anna;
    protected ActivityController<MainActivity> mainScreen;

    /** Me logged in, Anna registered; with superLiked, Anna super-liked me (our chat is open). */
    protected void meAndAnna(boolean superLiked) {
        annaUser = loginRegistered("Anna", 2);
        anna = annaUser.getUserId();
        me = loginRegistered("Me", 1);
        if (superLiked) {
            as(annaUser, () -> api(MeetApi.class).getRecommendCtrl(req(new MeetCtrl.Req(me.getUserId()))).blockingFirst());
        }
    }

    /** MainActivity as after a login (a location was reported before), on the messages tab. */
    protected MainActivity contactTab() {
        mainScreen = openMain();
        MainActivity main = mainScreen.get();
        main.mNavView.setSelectedItemId(R.id.tab_contact);
        idle();
        return main;
    }

    /** The conversation rows once the list has loaded, laid out. */
    protected static RecyclerView rows(ContactFragment contacts, int count) {
        waitFor(count + " conversation rows", () -> contacts.getContacts().size() == count
                && !contacts.mRefreshView.getState().isOpening);
        // A reload still in flight (a new message's) would replace the rows under the next tap.
        waitForRequests();
        return laidOut(contacts.mRvContent);
    }

    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The unread number a conversation row shows in its badge. */
    protected static int unreadShown(RecyclerView list, int position) throws Exception {
        Object holder = laidOut(list).findViewHolderForAdapterPosition(position);
        Field badge = holder.getClass().getField("badge");
        badge.setAccessible(true);
        return ((q.rorbin.badgeview.QBadgeView) badge.get(holder)).getBadgeNumber();
    }

    /** Opens the chat with the conversation in row position as a tap does. */
    protected ChatActivity openChat(ContactFragment contacts, int position) {
        row(contacts.mRvContent, position).performClick();
        idle();
        Intent intent = awaitStarted();
        ChatActivity chat = launch(ChatActivity.class, intent).get();
        waitFor("the chat header", () -> ChatActivity.getRecentContact(chat) != null);
        return chat;
    }

    /** The texts shown in the chat's message list, top to bottom. */
    protected static String shown(ChatActivity chat) {
        return String.join("|", texts(laidOut(chat.mRvContent)));
    }
}
