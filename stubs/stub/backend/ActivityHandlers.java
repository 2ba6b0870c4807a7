// Stand-in for the app's backend (not to be had here): activities and the photo rating.
package stub.backend;

import app.enums.EnumUtils;

import com.google.gson.JsonObject;
import com.obbedex.app.enums.ActivityListType;
import com.obbedex.app.enums.ActivityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;


import static stub.backend.BackendServer.BAD_REQUEST;
import static stub.backend.BackendServer.NOT_FOUND;
import static stub.backend.BackendServer.NOT_VERIFIED;
import static stub.backend.BackendServer.UNDER_REVIEW;
import static stub.backend.BackendServer.failIf;
import static stub.backend.Views.obj;

/**
 * Stand-in for the app's backend: activities (publish, lists by tab, a user's own, like, apply,
 * delete, who liked or applied) and the photo rating of men's registration (score-detail).
 */
final class ActivityHandlers {

    private final BackendServer server;
    private final Store store;
    private final Views views;

    ActivityHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store;
        this.views = server.views;
    }

    void register() {
        server.route("active/v1/publish", this::publish);
        server.route("active/v1/list", this::list);
        server.route("active/v1/detail-list", this::userList);
        server.route("active/v1/like", this::like);
        server.route("active/v1/apply", this::apply);
        server.route("active/v1/delete", this::delete);
        server.route("active/v1/like-list", c -> reactions(c, false));
        server.route("active/v1/apply-list", c -> reactions(c, true));
        server.route("active/v1/score-detail", this::scoreDetail);
    }

    /**
     * Women publish only once verified as a real person (face and a matching photo); while a
     * submitted face check waits for review, the answer says so.
     */
    private Object publish(Call c) {
        int type = c.num("type", 0);
        failIf(EnumUtils.fromValue(ActivityType.class, type) == null, BAD_REQUEST, "请选择活动类型");
        String content = c.str("content", "").trim();
        failIf(content.isEmpty() && c.list("images").size() == 0, BAD_REQUEST, "请填写内容");
        boolean verified = c.user.sex != Store.SEX_WOMAN || c.user.faceVerified && c.user.isSelf();
        failIf(!verified && c.user.faceSubmitted && !c.user.faceVerified, UNDER_REVIEW,
                "真人认证审核中，通过后才能发布活动");
        failIf(!verified, NOT_VERIFIED, "完成真人认证后才能发布活动");
        store.addActive(c.user, type, content, c.now).images.addAll(c.uploads("images"));
        return obj();
    }

    /** The page after the item with the cursor id (0 = first page), in the given order. */
    private Object page(Call c, List<Store.Active> ordered) {
        int cursor = c.num("id", 0), size = Math.max(1, c.num("pageSize", 10));
        int from = 0;
        if (cursor > 0) {
            from = ordered.size();
            for (int i = 0; i < ordered.size(); i++) {
                if (ordered.get(i).id == cursor) {
                    from = i + 1;
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Active a : ordered.subList(from, Math.min(ordered.size(), from + size))) {
            rows.add(views.active(a, c.user, c.now));
        }
        return Views.page(rows, ordered.size());
    }

    /** Tabs (ActivityListType): 1 people I like, 2 everyone, 3 nearest first; newest first otherwise. */
    private Object list(final Call c) {
        int type = c.code("type", ActivityListType.class);
        List<Store.Active> list = new ArrayList<>();
        for (Store.Active a : store.actives.descendingMap().values()) {
            Store.User owner = store.user(a.userId);
            if (!store.blocked(c.user, owner) && (type != 1 || store.likes(c.user.id, owner.id))) {
                list.add(a);
            }
        }
        if (type == 3) {
            list.sort(Comparator.comparingDouble(a -> Views.sortKm(c.user, store.user(a.userId))));
        }
        return page(c, list);
    }

    /** One user's activities (uid, or the caller's own when absent), newest first. */
    private Object userList(Call c) {
        String uid = c.str("uid", "").isEmpty() ? c.user.id : c.str("uid");
        failIf(store.user(uid) == null, NOT_FOUND, "用户不存在");
        List<Store.Active> list = new ArrayList<>();
        for (Store.Active a : store.actives.descendingMap().values()) {
            if (a.userId.equals(uid)) {
                list.add(a);
            }
        }
        return page(c, list);
    }

    private Store.Active active(Call c) {
        Store.Active a = store.actives.get(c.num("activeID", 0));
        failIf(a == null, NOT_FOUND, "活动不存在");
        return a;
    }

    private Object like(Call c) {
        Store.Active a = active(c);
        if (c.flag("isLiked")) {
            a.likes.put(c.user.id, c.now);
        } else {
            a.likes.remove(c.user.id);
        }
        return obj();
    }

    private Object apply(Call c) {
        Store.Active a = active(c);
        failIf(a.userId.equals(c.user.id), BAD_REQUEST, "不能报名自己的活动");
        a.applies.put(c.user.id, c.now);
        return obj();
    }

    private Object delete(Call c) {
        Store.Active a = active(c);
        failIf(!a.userId.equals(c.user.id), BAD_REQUEST, "只能删除自己的活动");
        store.actives.remove(a.id);
        return obj();
    }

    /** Who liked (or applied to) my activities, latest first; opening the applications clears their count. */
    private Object reactions(Call c, boolean applies) {
        List<Object[]> events = new ArrayList<>();
        for (Store.Active a : store.actives.values()) {
            if (a.userId.equals(c.user.id)) {
                for (Map.Entry<String, Long> e : (applies ? a.applies : a.likes).entrySet()) {
                    events.add(new Object[]{a, store.user(e.getKey()), e.getValue()});
                }
            }
        }
        events.sort(Comparator.comparingLong((Object[] e) -> (Long) e[2]).reversed());
        List<Object> rows = new ArrayList<>();
        for (Object[] e : Views.slice(events, c.num("page", 1), MeetHandlers.PAGE_SIZE)) {
            Store.Active a = (Store.Active) e[0];
            Store.User u = (Store.User) e[1];
            rows.add(obj("userID", u.id, "userName", u.nickName, "photoURL", Views.headUrl(u), "content", a.content,
                    "activeURL", a.images.isEmpty() ? "" : a.images.get(0).url,
                    "publishTime", Views.timeText((Long) e[2], c.now)));
        }
        if (applies) {
            c.user.applySeenAt = c.now;
        }
        return Views.page(rows, events.size());
    }

    /**
     * A man's rating: percent is the share of the ratings needed, level1..5 the share of each star
     * count; below an average of 3 he may pay to join (an order, unpaid unless payNextOrder).
     */
    private Object scoreDetail(Call c) {
        Store.User me = c.user;
        float[] levels = new float[5];
        List<Object> raters = new ArrayList<>();
        for (Map.Entry<String, Integer> r : me.ratings.entrySet()) {
            levels[r.getValue() - 1] += 1f / me.ratings.size();
            raters.add(obj("userID", r.getKey(), "photoURL", Views.headUrl(store.user(r.getKey()))));
        }
        List<String> photos = new ArrayList<>();
        for (Store.Photo p : me.album) {
            photos.add(p.url);
        }
        Collections.reverse(raters);
        JsonObject join = Catalog.product(Catalog.JOIN_PRODUCT_ID);
        long offerEnds = me.joinTime + 24 * 3600 * 1000L;
        return obj("totalScore", Store.averageRating(me),
                "percent", Math.min(1f, me.ratings.size() / (float) Store.RATINGS_NEEDED),
                "level1", levels[0], "level2", levels[1], "level3", levels[2], "level4", levels[3], "level5", levels[4],
                "photoURLs", photos, "scoreList", raters, "step", me.step,
                "price", join.get("total").getAsFloat(),
                "originalPrice", join.get("total").getAsFloat() / join.get("discount").getAsFloat(),
                "lessTime", (int) Math.max(0, offerEnds - c.now),
                "productID", Catalog.JOIN_PRODUCT_ID, "userID", me.id);
    }
}
