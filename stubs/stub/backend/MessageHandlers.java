// Stand-in for the app's backend (not to be had here): system messages, unread counts and IM contacts.
package stub.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


import static stub.backend.Views.obj;

/**
 * Stand-in for the app's backend: system messages (pairings, super-likes, photo requests and
 * answers), unread counts, and the recent contacts that back the IM conversation list (the chat
 * itself runs on the IM cloud, not here).
 */
final class MessageHandlers {

    private final BackendServer server;
    private final Store store;
    private final Views views;

    MessageHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store;
        this.views = server.views;
    }

    void register() {
        server.route("msg/v1/unread", this::unread);
        server.route("msg/v1/list", this::list);
        server.route("im/v1/recent-contact-list", this::contacts);
        server.route("im/v1/recent-contact-detail", c -> views.contact(c.other("uid"), c.user, c.now));
        server.route("im/v1/del-recent-contact", c -> {
            c.user.hiddenContacts.add(c.other("uid").id);
            return obj();
        });
    }

    private List<Store.Msg> messages(Store.User u) {
        List<Store.Msg> list = store.messages.get(u.id);
        return list == null ? Collections.<Store.Msg>emptyList() : list;
    }

    /** superLikeCount: super-likes left today; the others count what arrived since last looked at. */
    private Object unread(Call c) {
        int msgCount = 0;
        for (Store.Msg m : messages(c.user)) {
            msgCount += m.read ? 0 : 1;
        }
        int applyCount = 0;
        for (Store.Active a : store.actives.values()) {
            if (a.userId.equals(c.user.id)) {
                for (long time : a.applies.values()) {
                    applyCount += time > c.user.applySeenAt ? 1 : 0;
                }
            }
        }
        return obj("superLikeCount", store.superLikesLeft(c.user, c.now), "msgCount", msgCount,
                "likedCount", store.newLikes(c.user), "applyCount", applyCount);
    }

    /** Newest first; the page returned counts as read. type 2 rows are photo requests (extra). */
    private Object list(Call c) {
        List<Store.Msg> all = messages(c.user);
        List<Object> rows = new ArrayList<>();
        for (Store.Msg m : Views.slice(all, c.num("page", 1), MeetHandlers.PAGE_SIZE)) {
            Store.User from = store.user(m.fromId);
            rows.add(obj("type", m.type, "dataID", m.id, "dataSource", m.fromId,
                    "userName", from == null ? "系统消息" : from.nickName,
                    "photoURL", from == null ? "" : Views.headUrl(from), "content", m.content,
                    "time", Views.timeText(m.time, c.now), "extra", m.extra));
            m.read = true;
        }
        return Views.page(rows, all.size());
    }

    /** Users I can chat with (paired or super-liked either way), latest like first, minus those I removed. */
    private Object contacts(Call c) {
        List<Store.User> users = new ArrayList<>();
        final Map<String, Long> lastLike = new java.util.HashMap<>();
        for (Store.User u : store.users.values()) {
            if (u != c.user && store.chatOpen(c.user.id, u.id) && !c.user.hiddenContacts.contains(u.id)) {
                users.add(u);
                Store.Like mine = store.like(c.user.id, u.id), theirs = store.like(u.id, c.user.id);
                lastLike.put(u.id, Math.max(mine == null ? 0 : mine.time, theirs == null ? 0 : theirs.time));
            }
        }
        users.sort((a, b) -> Long.compare(lastLike.get(b.id), lastLike.get(a.id)));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : users) {
            rows.add(views.contact(u, c.user, c.now));
        }
        return rows;
    }
}
