// Stand-in for the app's backend (not to be had here): the JSON shapes of its answers.
package stub.backend;

import app.enums.EnumUtils;

import com.google.gson.JsonObject;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.enums.ChatStyle;
import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.enums.IBaseEnum;
import com.obbedex.app.enums.PetType;
import com.obbedex.app.enums.SmokeType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's backend: turns stored users, photos and activities into the JSON shapes
 * of the app's entity classes (maps keyed by their field names; enums as their codes), as seen by
 * a given user.
 */
final class Views {

    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    /** A JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** ResultPage {list, totalCount}. */
    static Map<String, Object> page(List<?> list, int totalCount) {
        return obj("list", list, "totalCount", totalCount);
    }

    /** Page number style (1-based). */
    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(1, page) - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size));
    }

    /** The display text (toString) of an enum code, or null. */
    static <E extends Enum<?> & IBaseEnum> String label(Class<E> type, Integer code) {
        E constant = code == null ? null : EnumUtils.fromValue(type, code);
        return constant == null ? null : constant.toString();
    }

    static String timeText(long time, long now) {
        long minutes = (now - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30L * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static boolean online(Store.User u, long now) {
        return u.showOnlineTime && now - u.lastActive < 5 * 60000;
    }

    static String lastOnline(Store.User u, long now) {
        return u.showOnlineTime ? timeText(u.lastActive, now) : "";
    }

    /** Kilometres between two users, or -1 when either location is unknown. */
    static double km(Store.User a, Store.User b) {
        if (a.lat == null || b.lat == null) {
            return -1;
        }
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.lat))
                * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Distance to sort by: unknown or hidden distances last. */
    static double sortKm(Store.User me, Store.User other) {
        double km = km(me, other);
        return km < 0 || !other.showDistance ? Double.MAX_VALUE : km;
    }

    /** "800m" or "3.2km"; empty when unknown or hidden by the other user's setting. */
    static String distance(Store.User me, Store.User other) {
        double km = km(me, other);
        if (km < 0 || (!other.showDistance && other != me)) {
            return "";
        }
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    static String headUrl(Store.User u) {
        Store.Photo head = u.head();
        return head == null ? "" : head.url;
    }

    static String occupationName(Store.User u) {
        return u.occupation != null && u.occupation.has("name") ? u.occupation.get("name").getAsString() : "";
    }

    /** Short facts shown under a name: age, height, weight, education, occupation. */
    static List<String> infos(Store.User u) {
        List<String> infos = new ArrayList<>();
        if (u.age != null) {
            infos.add(u.age + "岁");
        }
        if (u.height != null) {
            infos.add(u.height + "cm");
        }
        if (u.weight != null) {
            infos.add(u.weight + "kg");
        }
        if (u.education != null) {
            infos.add(u.education);
        }
        if (!occupationName(u).isEmpty()) {
            infos.add(occupationName(u));
        }
        return infos;
    }

    static String des(Store.User u) {
        StringBuilder sb = new StringBuilder();
        for (String info : infos(u)) {
            sb.append(sb.length() > 0 ? " · " : "").append(info);
        }
        return sb.toString();
    }

    private static Integer hobbyCode(Store.User u, String key) {
        return u.hobby != null && u.hobby.has(key) ? u.hobby.get(key).getAsInt() : null;
    }

    /** AlbumRet of a photo as the viewer sees it: status of the viewer's request or reading. */
    Map<String, Object> photo(Store.Photo p, Store.User viewer) {
        int status = 0;
        if (viewer != null && !viewer.id.equals(p.ownerId)) {
            Store.PhotoRequest request = store.photoRequests.get(p.id + ":" + viewer.id);
            status = request == null ? 0 : request.status;
        }
        return obj("id", p.id, "url", p.url, "fileSize", p.fileSize, "width", p.width, "height", p.height,
                "self", p.self, "status", status, "type", p.type);
    }

    List<Object> album(Store.User owner, Store.User viewer) {
        List<Object> list = new ArrayList<>();
        for (Store.Photo p : owner.album) {
            list.add(photo(p, viewer));
        }
        return list;
    }

    /** The like type the other user gave me (null if none). */
    private Integer likeTypeTo(Store.User other, Store.User me) {
        int type = store.likeType(other.id, me.id);
        return type == 0 ? null : type;
    }

    /** UserIndex.Ret (UserIndexRet + isBlack): a meet card or a user page. */
    Map<String, Object> card(Store.User u, Store.User me, long now) {
        boolean open = store.chatOpen(me.id, u.id) || u == me;
        boolean hasWechat = u.wechat != null && !u.wechat.isEmpty();
        List<Object> abouts = new ArrayList<>();
        String[] labels = {label(SmokeType.class, hobbyCode(u, "smokeType")),
                label(DrinkType.class, hobbyCode(u, "drinkType")),
                label(FitnessType.class, hobbyCode(u, "fitnessType")),
                label(PetType.class, hobbyCode(u, "petType")), label(ChatStyle.class, u.chatStyle)};
        for (String info : labels) {
            if (info != null) {
                abouts.add(obj("icon", "", "info", info));
            }
        }
        List<String> tags = new ArrayList<>();
        for (int id : store.passedAuths(u)) {
            AuthType type = EnumUtils.fromValue(AuthType.class, id);
            if (type != null) {
                tags.add(type.name);
            }
        }
        List<Object> qas = new ArrayList<>();
        for (Map.Entry<Integer, String> answer : u.answers.entrySet()) {
            JsonObject question = Catalog.question(answer.getKey());
            if (question != null) {
                qas.add(obj("question", question.get("question").getAsString(), "answer", answer.getValue()));
            }
        }
        return obj("id", u.id, "userName", u.nickName, "photoURL", headUrl(u), "userPresent", u.present,
                "city", u.city, "distance", distance(me, u), "tag", occupationName(u),
                "wechat", open && hasWechat ? u.wechat : null, "age", u.age, "sex", u.sex,
                "likeType", likeTypeTo(u, me), "hasWechat", hasWechat, "isLiked", store.likes(me.id, u.id),
                "isPhotoSelf", u.isSelf(), "isSelf", u.isSelf(), "isVip", u.isVip(now),
                "images", album(u, me), "userInfos", infos(u), "abouts", abouts,
                "auth", obj("title", "认证", "tags", tags), "qas", qas, "isBlack", me.blacklist.contains(u.id));
    }

    /** HomeList.Ret (v1) row; the v2 UserData adds photo count and tags. */
    Map<String, Object> homeItem(Store.User u, Store.User me, long now) {
        return obj("id", u.id, "userName", u.nickName, "userPhotoURL", headUrl(u), "userDes", des(u),
                "userPresent", u.present, "distance", distance(me, u), "joinTime", timeText(u.joinTime, now),
                "lastOnlineTime", lastOnline(u, now), "age", u.age, "sex", u.sex,
                "isBlack", me.blacklist.contains(u.id), "isOnline", online(u, now), "isSelf", u.isSelf(),
                "isVip", u.isVip(now), "userPhotoCount", u.album.size(), "userDesIconURL", "", "tags", infos(u));
    }

    /** UserListData (view and like lists); lastTime is when the listed event happened. */
    Map<String, Object> listItem(Store.User u, Store.User me, long time, long now) {
        return obj("userId", u.id, "nickName", u.nickName, "photo", headUrl(u), "userDes", des(u),
                "lastTime", timeText(time, now), "sex", u.sex, "likeType", likeTypeTo(u, me),
                "isFollow", store.likes(me.id, u.id), "isOnline", online(u, now), "isSelf", u.isSelf(),
                "isVip", u.isVip(now));
    }

    /** GetLikeList.Ret (blacklist and browse history rows). */
    Map<String, Object> likeItem(Store.User u, Store.User me) {
        return obj("userId", u.id, "nickName", u.nickName, "photo", headUrl(u), "des", des(u), "sex", u.sex,
                "likeType", likeTypeTo(u, me));
    }

    /** RecentContact.Ret for the IM list and chat title. */
    Map<String, Object> contact(Store.User u, Store.User me, long now) {
        return obj("userId", u.id, "userName", u.nickName, "photoURL", headUrl(u), "likeType", likeTypeTo(u, me),
                "isSelf", u.isSelf(), "isVip", u.isVip(now), "isBow", store.chatOpen(me.id, u.id),
                "isBlack", me.blacklist.contains(u.id));
    }

    /** Active (ActiveList.Ret / UserActiveList.Ret) as the viewer sees it. */
    Map<String, Object> active(Store.Active a, Store.User me, long now) {
        Store.User owner = store.user(a.userId);
        List<Object> pics = new ArrayList<>();
        for (Store.Photo p : a.images) {
            pics.add(photo(p, me));
        }
        return obj("id", a.id, "type", a.type, "content", a.content, "distance", distance(me, owner),
                "publishTime", timeText(a.time, now), "photoURL", headUrl(owner), "userID", owner.id,
                "userName", owner.nickName, "isApply", a.applies.containsKey(me.id),
                "isLiked", a.likes.containsKey(me.id), "isSelf", owner.isSelf(), "isVip", owner.isVip(now),
                "likeCount", a.likes.size(), "picURLs", pics);
    }

    /** GetUserInfo.Ret: the editable profile. */
    Map<String, Object> profile(Store.User u) {
        Map<String, Object> baseInfo = obj("nickName", u.nickName, "age", u.age, "height", u.height,
                "weight", u.weight, "education", u.education, "present", u.present, "chatStyle", u.chatStyle,
                "occupation", u.occupation, "wechat", u.wechat);
        return obj("baseInfo", baseInfo, "complete", Store.completeness(u), "photos", album(u, u),
                "qas", qas(u, false), "hobby", u.hobby);
    }

    /** GetUserInfo.Qa list: the user's answers, or every question with the answers given so far. */
    List<Object> qas(Store.User u, boolean allQuestions) {
        List<Object> list = new ArrayList<>();
        for (JsonObject question : Catalog.questions()) {
            int id = question.get("id").getAsInt();
            if (allQuestions || u.answers.containsKey(id)) {
                list.add(obj("id", id, "question", question, "answer", u.answers.get(id)));
            }
        }
        return list;
    }

    /** GetStatus.Ret; GetUserBaseInfo.Ret adds to it. */
    Map<String, Object> status(Store.User u, long now) {
        return obj("authStatus", store.authStatus(u), "isFinishedSelf", u.step == Store.STEP_FINISH,
                "isSelf", u.isSelf(), "isSelfFace", u.faceVerified, "isVip", u.isVip(now));
    }

    /** GetUserBaseInfo.Ret: header, counters and album of the Mine tab. */
    Map<String, Object> baseInfo(Store.User u, long now) {
        Map<String, Store.Like> likedBy = store.likesOf(u.id);
        Map<String, Long> viewers = store.views.getOrDefault(u.id, new LinkedHashMap<>());
        int newLooked = 0;
        for (long time : viewers.values()) {
            newLooked += time > u.lookedSeenAt ? 1 : 0;
        }
        Map<String, Object> ret = status(u, now);
        ret.putAll(obj("userId", u.id, "nickName", u.nickName, "photo", headUrl(u), "sex", u.sex,
                "inviteCode", u.inviteCode, "inviteContent", "邀请码 " + u.inviteCode + "，注册时填写即可加入",
                "images", album(u, u), "likeCount", store.likesBy(u.id).size(), "likedCount", likedBy.size(),
                "lookedCount", viewers.size(), "addLikedCount", store.newLikes(u), "addLookedCount", newLooked));
        return ret;
    }
}
