// Stand-in for the app's backend (not to be had here): meet lists, likes, pairing and browse history.
package stub.backend;

import com.google.gson.JsonObject;
import com.obbedex.app.enums.LikeType;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer.ApiError;

import static stub.backend.BackendServer.BAD_REQUEST;
import static stub.backend.BackendServer.NEED_VIP;
import static stub.backend.BackendServer.NOT_FOUND;
import static stub.backend.BackendServer.failIf;
import static stub.backend.Views.obj;

/**
 * Stand-in for the app's backend: meeting people. Home tabs and lists (recommended, nearby by
 * distance, newcomers), the daily recommendation cards, likes and super-likes with mutual
 * pairing, follow lists, browse history both ways, user pages and requests to see photos.
 */
final class MeetHandlers {

    /** Cards a user can act on per day. */
    static final int DAILY_RECOMMENDS = 10;
    static final int PAGE_SIZE = 20;

    private final BackendServer server;
    private final Store store;
    private final Views views;

    MeetHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store;
        this.views = server.views;
    }

    void register() {
        server.route("home/v1/tab-list", c -> obj("tabList", Catalog.TABS));
        server.route("home/v1/home-list", this::homeList);
        server.route("home/v2/home-list", this::homeClasses);
        server.route("meet/v2/recommend-list", this::recommendList);
        server.route("meet/v1/get-like-type", this::likeType);
        server.route("meet/v1/recommend-ctrl", this::recommendCtrl);
        server.route("meet/v1/photo-apply", this::photoApply);
        server.route("meet/v1/get-browsed-list", this::browsedList);
        server.route("user/v2/user-index", this::userIndex);
        server.route("user/v2/liked-user", this::likeUser);
        server.route("user/v2/liked-user-list", this::likedUserList);
        server.route("user/v2/view-user-list", this::viewUserList);
    }

    /**
     * Other registered users the user may meet: not blocked either way, not shielded as contacts,
     * of the other sex when both are known. type 1 most complete profiles first, 2 nearest first
     * (unknown locations last), 3 newest first.
     */
    List<Store.User> candidates(final Store.User me, int type) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u != me && u.step == Store.STEP_FINISH && !store.blocked(me, u) && !store.shielded(me, u)
                    && (me.sex == Store.SEX_UNKNOWN || u.sex != me.sex)) {
                list.add(u);
            }
        }
        Comparator<Store.User> order;
        if (type == 2) {
            order = Comparator.comparingDouble(u -> Views.sortKm(me, u));
        } else if (type == 3) {
            order = Comparator.comparingLong((Store.User u) -> u.joinTime).reversed();
        } else {
            order = Comparator.comparingDouble((Store.User u) -> Store.completeness(u)).reversed()
                    .thenComparing(Comparator.comparingLong((Store.User u) -> u.lastActive).reversed());
        }
        list.sort(order);
        return list;
    }

    private Object homeList(Call c) {
        List<Store.User> all = candidates(c.user, c.num("type", 1));
        List<Object> rows = new ArrayList<>();
        for (Store.User u : Views.slice(all, c.num("page", 1), PAGE_SIZE)) {
            rows.add(views.homeItem(u, c.user, c.now));
        }
        return Views.page(rows, all.size());
    }

    /** v2 home: one row of up to 10 users per home tab. */
    private Object homeClasses(Call c) {
        List<Object> classes = new ArrayList<>();
        for (int i = 0; i < Catalog.TABS.size(); i++) {
            JsonObject tab = Catalog.TABS.get(i).getAsJsonObject();
            int type = tab.get("type").getAsInt();
            List<Object> users = new ArrayList<>();
            for (Store.User u : Views.slice(candidates(c.user, type), 1, 10)) {
                users.add(views.homeItem(u, c.user, c.now));
            }
            classes.add(obj("classType", type, "type", type, "name", tab.get("tabName").getAsString(),
                    "iconURL", "", "userList", users));
        }
        return obj("classList", classes);
    }

    /** Today's cards: recommended users the user has not acted on, up to the daily allowance. */
    private Object recommendList(Call c) {
        Store.User me = c.user;
        int likesToday = store.givenToday(me, Store.LIKE_LIKE, c.now);
        int superLikesToday = store.givenToday(me, Store.LIKE_SUPER, c.now);
        int room = DAILY_RECOMMENDS - likesToday - superLikesToday - store.givenToday(me, Store.LIKE_DISLIKE, c.now);
        List<Object> cards = new ArrayList<>();
        for (Store.User u : candidates(me, 1)) {
            if (cards.size() < room && store.like(me.id, u.id) == null) {
                cards.add(views.card(u, me, c.now));
            }
        }
        int secondsToNextBatch = (int) ((Store.startOfDay(c.now + 24 * 3600 * 1000L) - c.now) / 1000);
        return obj("recommends", cards, "countdown", cards.isEmpty() ? secondsToNextBatch : 0,
                "recommendTimes", new String[]{"00:00"}, "infoComplete", Store.completeness(me),
                "todayLike", likesToday, "todaySuperLike", superLikesToday,
                "residueSuperLike", store.superLikesLeft(me, c.now), "totalRecommend", DAILY_RECOMMENDS);
    }

    /** isBow: chat with the user is already open (paired or super-liked), so no like is needed. */
    private Object likeType(Call c) {
        Store.User other = c.other("uid");
        boolean open = store.chatOpen(c.user.id, other.id);
        return obj("isBow", open, "wechat", open ? other.wechat : null,
                "residueSuperLike", store.superLikesLeft(c.user, c.now), "isVip", c.user.isVip(c.now));
    }

    /**
     * A like on a user. The app sends only uid (its one caller is the super-like dialog), so a
     * missing likeType counts as a super-like; likeType 1 / -1 / 2 is honoured when sent.
     */
    private Object recommendCtrl(Call c) {
        Store.User other = c.other("uid");
        int type = c.get("likeType") == null ? Store.LIKE_SUPER : c.code("likeType", LikeType.class);
        failIf(type == Store.LIKE_SUPER && store.superLikesLeft(c.user, c.now) == 0, NEED_VIP, "今天的超级喜欢已用完");
        if (type == Store.LIKE_SUPER && store.superLikesLeft(c.user, c.now) <= c.user.superLikesBought) {
            c.user.superLikesBought--; // today's free ones are used up
        }
        giveLike(c.user, other, type, c.now);
        boolean open = store.chatOpen(c.user.id, other.id);
        return obj("isPaired", store.paired(c.user.id, other.id), "wechat", open ? other.wechat : null);
    }

    /** Records a like (0 removes it) and tells both users when it makes a pair or opens a chat. */
    private void giveLike(Store.User me, Store.User other, int type, long now) {
        boolean wasPaired = store.paired(me.id, other.id);
        store.setLike(me.id, other.id, type, now);
        if (type > 0) {
            me.hiddenContacts.remove(other.id);
            other.hiddenContacts.remove(me.id);
        }
        if (!wasPaired && store.paired(me.id, other.id)) {
            store.addMessage(me.id, 1, other.id, "你和" + other.nickName + "配对成功，去打个招呼吧", now);
            store.addMessage(other.id, 1, me.id, "你和" + me.nickName + "配对成功，去打个招呼吧", now);
        } else if (type == Store.LIKE_SUPER) {
            store.addMessage(other.id, 1, me.id, me.nickName + "超级喜欢了你", now);
        }
    }

    /** Follow (a plain like) or unfollow from a user page or list. */
    private Object likeUser(Call c) {
        Store.User other = c.other("uid");
        if (c.flag("isFollow")) {
            if (!store.likes(c.user.id, other.id)) {
                giveLike(c.user, other, Store.LIKE_LIKE, c.now);
            }
        } else if (store.likes(c.user.id, other.id)) {
            store.setLike(c.user.id, other.id, 0, c.now);
        }
        return obj();
    }

    /**
     * status 1: ask to see a consent photo (id = photo id); 3: a burn-after-reading photo was
     * viewed (id = photo id); 2 agree / -1 refuse: the owner's answer (id = the request's dataID).
     */
    private Object photoApply(Call c) {
        int id = c.num("id", 0), status = c.num("status", 0);
        if (status == 1 || status == 3) {
            Store.Photo p = store.photos.get(id);
            failIf(p == null || p.ownerId.equals(c.user.id), NOT_FOUND, "照片不存在");
            Store.PhotoRequest request = store.photoRequest(p, c.user);
            if (status == 3 && (p.type & 2) != 0) {
                request.status = 3;
            } else if (status == 1 && (p.type & 1) != 0 && request.status <= 0) {
                Store.Msg msg = store.addMessage(p.ownerId, 2, c.user.id, c.user.nickName + "请求查看你的照片", c.now);
                JsonObject extra = new JsonObject();
                extra.addProperty("id", p.id);
                extra.addProperty("type", p.type);
                extra.addProperty("status", 1);
                extra.addProperty("extraSource", p.url);
                extra.addProperty("uid", p.ownerId);
                msg.extra = extra;
                request.id = msg.id;
                request.status = 1;
            }
            return obj();
        }
        failIf(status != 2 && status != -1, BAD_REQUEST, "参数错误 status");
        for (Store.PhotoRequest request : store.photoRequests.values()) {
            Store.Photo p = store.photos.get(request.photoId);
            if (id > 0 && request.id == id && p != null && p.ownerId.equals(c.user.id)) {
                request.status = status;
                for (Store.Msg msg : store.messages.getOrDefault(c.user.id, new ArrayList<>())) {
                    if (msg.id == id && msg.extra != null) {
                        msg.extra.getAsJsonObject().addProperty("status", status);
                    }
                }
                store.addMessage(request.requesterId, 1, c.user.id, c.user.nickName
                        + (status == 2 ? "同意了你查看照片的请求" : "拒绝了你查看照片的请求"), c.now);
                return obj();
            }
        }
        throw new ApiError(NOT_FOUND, "请求不存在");
    }

    /** A user's page; looking at someone else's is recorded in both browse histories. */
    private Object userIndex(Call c) {
        Store.User other = store.user(c.need("uid"));
        failIf(other == null, NOT_FOUND, "用户不存在");
        if (other != c.user) {
            store.recordView(c.user, other, c.now);
        }
        return views.card(other, c.user, c.now);
    }

    /** Users who looked at me, latest first. */
    private Object viewUserList(Call c) {
        List<Object> rows = new ArrayList<>();
        List<Map.Entry<String, Long>> seen = new ArrayList<>(
                store.views.getOrDefault(c.user.id, new LinkedHashMap<>()).entrySet());
        Collections.reverse(seen);
        for (Map.Entry<String, Long> e : Views.slice(seen, c.num("page", 1), PAGE_SIZE)) {
            rows.add(views.listItem(store.user(e.getKey()), c.user, e.getValue(), c.now));
        }
        c.user.lookedSeenAt = c.now;
        return Views.page(rows, seen.size());
    }

    /** Users I looked at, latest first. */
    private Object browsedList(Call c) {
        List<Map.Entry<String, Long>> mine = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Long>> e : store.views.entrySet()) {
            Long time = e.getValue().get(c.user.id);
            if (time != null) {
                mine.add(new AbstractMap.SimpleEntry<>(e.getKey(), time));
            }
        }
        mine.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : Views.slice(mine, c.num("page", 1), PAGE_SIZE)) {
            rows.add(views.likeItem(store.user(e.getKey()), c.user));
        }
        return Views.page(rows, mine.size());
    }

    /**
     * type 0: users I like; type 1: users who like me. Latest first; "id" is the row's position,
     * the cursor the app sends back for the next page (0 = first page).
     */
    private Object likedUserList(Call c) {
        boolean likeMe = c.num("type", 0) == 1;
        List<Map.Entry<String, Store.Like>> likes = new ArrayList<>(
                (likeMe ? store.likesOf(c.user.id) : store.likesBy(c.user.id)).entrySet());
        if (likeMe) {
            c.user.likedSeenAt = c.now;
        }
        likes.sort(Comparator.comparingLong((Map.Entry<String, Store.Like> e) -> e.getValue().time).reversed());
        int from = Math.max(0, c.num("id", 0)), size = c.num("pageSize", PAGE_SIZE);
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < Math.min(likes.size(), from + size); i++) {
            Map.Entry<String, Store.Like> like = likes.get(i);
            Map<String, Object> row = views.listItem(store.user(like.getKey()), c.user, like.getValue().time, c.now);
            row.put("id", i + 1);
            rows.add(row);
        }
        return Views.page(rows, likes.size());
    }
}
