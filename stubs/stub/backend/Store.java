// Stand-in for the app's backend (not to be had here): its in-memory state.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend: the in-memory state of the stand-in server (accounts, photos,
 * likes, views, activities, messages, orders, uploaded files). Not thread-safe by itself:
 * BackendServer runs every request while holding this object's lock.
 */
final class Store {

    static final int SEX_UNKNOWN = -10000, SEX_MAN = 1, SEX_WOMAN = 2;
    static final int STEP_NO_SEX = 0, STEP_NO_PROFILE = 1, STEP_NO_PHOTO = 2, STEP_NO_SCORE = 3, STEP_FINISH = 20;
    static final int LIKE_DISLIKE = -1, LIKE_LIKE = 1, LIKE_SUPER = 2;
    static final int AUTH_NONE = -2, AUTH_CHECKING = 0, AUTH_PASSED = 1;
    /** Ratings a man needs before his score counts (registration step NO_SCORE). */
    static final int RATINGS_NEEDED = 3;

    static final class User {
        String id, phone, token, imToken, inviteCode;
        int sex = SEX_UNKNOWN, step = STEP_NO_SEX;
        String nickName, education, present, wechat;
        Integer age, height, weight, chatStyle;
        JsonObject occupation, hobby;
        final Map<Integer, String> answers = new LinkedHashMap<>();
        final List<Photo> album = new ArrayList<>();
        Double lat, lon;
        String city;
        /** VIP and bought super-likes come only with a paid order (BackendServer.payNextOrder). */
        long joinTime, lastActive, vipUntil;
        int superLikesBought;
        boolean payNextOrder;
        boolean showDistance = true, showOnlineTime = true, shieldContact;
        final Set<String> contacts = new HashSet<>();
        final Set<String> blacklist = new HashSet<>();
        final Set<String> hiddenContacts = new HashSet<>();
        boolean faceSubmitted, faceVerified;
        final Map<Integer, Auth> auths = new TreeMap<>();
        final Map<String, Integer> ratings = new LinkedHashMap<>();
        long likedSeenAt, lookedSeenAt, applySeenAt;

        boolean isVip(long now) {
            return vipUntil > now;
        }

        /** Real-person badge: some album photo matched the verified face. */
        boolean isSelf() {
            for (Photo p : album) {
                if (p.self) {
                    return true;
                }
            }
            return false;
        }

        Photo head() {
            return album.isEmpty() ? null : album.get(0);
        }
    }

    static final class Photo {
        int id;
        String ownerId, url;
        long fileSize;
        double width, height;
        boolean self;
        /** AlbumRet.type flags: 0 public, 1 needs the owner's consent, 2 burn after reading. */
        int type;
    }

    static final class Auth {
        int status = AUTH_CHECKING;
        List<String> urls = new ArrayList<>();
        String result = "";
    }

    static final class Like {
        int type;
        long time;
    }

    static final class Active {
        int id, type;
        String userId, content;
        long time;
        final List<Photo> images = new ArrayList<>();
        final Map<String, Long> likes = new LinkedHashMap<>();
        final Map<String, Long> applies = new LinkedHashMap<>();
    }

    static final class Msg {
        int id, type;
        String fromId, content;
        long time;
        boolean read;
        JsonElement extra;
    }

    /** A viewer's standing with a photo, status as AlbumRet.status; id is the request's message. */
    static final class PhotoRequest {
        int id, photoId, status;
        String requesterId;
    }

    static final class Order {
        String orderNo, userId, productId, status = "UNPAID";
        double amount;
    }

    static final class StoredFile {
        byte[] bytes;
        String contentType;
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> oneTapTokens = new HashMap<>();
    final Map<String, String> faceTokens = new HashMap<>();
    final Map<Integer, Photo> photos = new HashMap<>();
    /** from user id -> (to user id -> like). */
    final Map<String, Map<String, Like>> likes = new HashMap<>();
    /** viewed user id -> (viewer id -> last view time), latest last. */
    final Map<String, LinkedHashMap<String, Long>> views = new HashMap<>();
    final TreeMap<Integer, Active> actives = new TreeMap<>();
    final Map<String, List<Msg>> messages = new HashMap<>();
    final Map<String, PhotoRequest> photoRequests = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    private int nextUser = 10001, nextPhoto = 1, nextActive = 1, nextMsg = 1;

    /** Forgets every account and all they did, so a test starts from an empty server; ids go on counting. */
    void clear() {
        for (Map<?, ?> map : Arrays.asList(users, byPhone, byToken, smsCodes, oneTapTokens, faceTokens, photos,
                likes, views, actives, messages, photoRequests, orders, files)) {
            map.clear();
        }
        complaints.clear();
    }

    String randomString(int length) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    void putFile(String path, byte[] bytes, String contentType) {
        StoredFile file = new StoredFile();
        file.bytes = bytes;
        file.contentType = contentType;
        files.put(path, file);
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    User createUser(String phone, long now) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.phone = phone;
        u.joinTime = now;
        u.lastActive = now;
        u.inviteCode = randomString(6).toUpperCase();
        users.put(u.id, u);
        byPhone.put(phone, u);
        return u;
    }

    /** A new session: the old token stops working. */
    void newSession(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = randomString(32);
        u.imToken = randomString(48);
        byToken.put(u.token, u);
    }

    Photo addPhoto(User owner, String url, long size, double width, double height) {
        Photo p = new Photo();
        p.id = nextPhoto++;
        p.ownerId = owner.id;
        p.url = url;
        p.fileSize = size;
        p.width = width;
        p.height = height;
        // The server compares each upload with the user's verified face; here any photo uploaded
        // once the face check has passed is taken as the user's own (earlier ones by verifyPhotos).
        p.self = owner.faceVerified;
        photos.put(p.id, p);
        return p;
    }

    Active addActive(User owner, int type, String content, long now) {
        Active a = new Active();
        a.id = nextActive++;
        a.userId = owner.id;
        a.type = type;
        a.content = content;
        a.time = now;
        actives.put(a.id, a);
        return a;
    }

    Msg addMessage(String toId, int type, String fromId, String content, long now) {
        Msg m = new Msg();
        m.id = nextMsg++;
        m.type = type;
        m.fromId = fromId;
        m.content = content;
        m.time = now;
        messages.computeIfAbsent(toId, k -> new ArrayList<>()).add(0, m);
        return m;
    }

    /** The viewer's record for a photo, made on first use. */
    PhotoRequest photoRequest(Photo p, User viewer) {
        return photoRequests.computeIfAbsent(p.id + ":" + viewer.id, k -> {
            PhotoRequest request = new PhotoRequest();
            request.photoId = p.id;
            request.requesterId = viewer.id;
            return request;
        });
    }

    Like like(String fromId, String toId) {
        Map<String, Like> given = likes.get(fromId);
        return given == null ? null : given.get(toId);
    }

    int likeType(String fromId, String toId) {
        Like like = like(fromId, toId);
        return like == null ? 0 : like.type;
    }

    boolean likes(String fromId, String toId) {
        return likeType(fromId, toId) > 0;
    }

    void setLike(String fromId, String toId, int type, long now) {
        Map<String, Like> given = likes.computeIfAbsent(fromId, k -> new LinkedHashMap<>());
        given.remove(toId);
        if (type != 0) {
            Like like = new Like();
            like.type = type;
            like.time = now;
            given.put(toId, like);
        }
    }

    /** Users who like (or super-like) the given user, with their like. */
    Map<String, Like> likesOf(String toId) {
        Map<String, Like> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Like>> e : likes.entrySet()) {
            Like like = e.getValue().get(toId);
            if (like != null && like.type > 0) {
                result.put(e.getKey(), like);
            }
        }
        return result;
    }

    /** Users the given user likes (or super-likes), with the like. */
    Map<String, Like> likesBy(String fromId) {
        Map<String, Like> result = new LinkedHashMap<>();
        for (Map.Entry<String, Like> e : likes.getOrDefault(fromId, new HashMap<>()).entrySet()) {
            if (e.getValue().type > 0) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    /** Likes the user got since last opening the list of who likes them. */
    int newLikes(User u) {
        int n = 0;
        for (Like like : likesOf(u.id).values()) {
            n += like.time > u.likedSeenAt ? 1 : 0;
        }
        return n;
    }

    boolean paired(String a, String b) {
        return likes(a, b) && likes(b, a);
    }

    /** Chat is open between two users once they are paired or either super-liked the other. */
    boolean chatOpen(String a, String b) {
        return paired(a, b) || likeType(a, b) == LIKE_SUPER || likeType(b, a) == LIKE_SUPER;
    }

    boolean blocked(User a, User b) {
        return a.blacklist.contains(b.id) || b.blacklist.contains(a.id);
    }

    /** Contact shielding: either side shields contacts and has the other's phone in its book. */
    boolean shielded(User a, User b) {
        return (a.shieldContact && a.contacts.contains(b.phone)) || (b.shieldContact && b.contacts.contains(a.phone));
    }

    void recordView(User viewer, User viewed, long now) {
        LinkedHashMap<String, Long> seen = views.computeIfAbsent(viewed.id, k -> new LinkedHashMap<>());
        seen.remove(viewer.id);
        seen.put(viewer.id, now);
    }

    /** Local midnight before (or at) the given time; a new day brings new cards and super-likes. */
    static long startOfDay(long now) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }

    int givenToday(User u, int type, long now) {
        Map<String, Like> given = likes.get(u.id);
        int n = 0;
        if (given != null) {
            long day = startOfDay(now);
            for (Like like : given.values()) {
                if (like.type == type && like.time >= day) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Super-likes per day (1, or 5 for VIP) less today's, and the bought ones. */
    int superLikesLeft(User u, long now) {
        return Math.max(0, (u.isVip(now) ? 5 : 1) - givenToday(u, LIKE_SUPER, now)) + u.superLikesBought;
    }

    /** AuthType ids whose review passed. */
    List<Integer> passedAuths(User u) {
        List<Integer> ids = new ArrayList<>();
        for (Map.Entry<Integer, Auth> e : u.auths.entrySet()) {
            if (e.getValue().status == AUTH_PASSED) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    int authStatus(User u) {
        int status = AUTH_NONE;
        for (Auth a : u.auths.values()) {
            status = Math.max(status, a.status);
        }
        return status;
    }

    /** Share of filled profile fields, 0..1. */
    static float completeness(User u) {
        Object[] fields = {u.nickName, u.age, u.height, u.weight, u.education, u.present, u.occupation,
                u.hobby, u.chatStyle, u.wechat, u.album.isEmpty() ? null : u, u.answers.isEmpty() ? null : u};
        int filled = 0;
        for (Object f : fields) {
            if (f != null && !"".equals(f)) {
                filled++;
            }
        }
        return filled / (float) fields.length;
    }

    /** Average of a man's ratings; his step moves to FINISH once enough ratings average 3 or more. */
    void rate(User rater, User target, int stars) {
        target.ratings.put(rater.id, Math.max(1, Math.min(5, stars)));
        if (target.step == STEP_NO_SCORE && target.ratings.size() >= RATINGS_NEEDED && averageRating(target) >= 3) {
            target.step = STEP_FINISH;
        }
    }

    static float averageRating(User u) {
        if (u.ratings.isEmpty()) {
            return 0;
        }
        float sum = 0;
        for (int stars : u.ratings.values()) {
            sum += stars;
        }
        return sum / u.ratings.size();
    }

    /** Clears a user's dating data: likes both ways, views both ways, contacts and messages. */
    void clearDatingData(User u) {
        likes.remove(u.id);
        for (Map<String, Like> given : likes.values()) {
            given.remove(u.id);
        }
        views.remove(u.id);
        for (Map<String, Long> seen : views.values()) {
            seen.remove(u.id);
        }
        u.hiddenContacts.clear();
        messages.remove(u.id);
    }
}
