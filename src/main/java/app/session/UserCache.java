package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.obbedex.app.App;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.entity.v2.meet.Meet;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.data.model.PushModel;
import com.obbedex.app.data.model.UserInfo;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.enums.Sex;

import app.util.JsonConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user and what belongs to the session: the login result (UserInfo), the profile,
 * unread counts and the meet/nearby lists shown at the next start. Values are kept as Gson JSON
 * (JsonConfig.gson) in the "user_cache" preferences, so they survive restarts, and are read once
 * into memory. ActivityStack.logout clears all of it. The push payload is held in memory only.
 */
public class UserCache {

    /**
     * Told by UserProfileManager whenever a fetched profile or status replaces the cached one.
     */
    public interface UserProfileListener {
        void onProfileChanged(GetUserBaseInfo.Ret profile);
    }

    private static final String KEY_USER = "user";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_UNREAD = "unread";
    private static final String KEY_MEET = "meet";
    private static final String KEY_NEARBY_TABS = "nearby_tabs";
    private static final String KEY_NEARBY_LIST = "nearby_list";
    private static final String KEY_NEARBY_POSITION = "nearby_position";
    private static final String KEY_RECENT_CONTACTS = "recent_contacts";
    private static final String KEY_LAST_LOCATION = "last_location";
    private static final String KEY_NEED_AUTH = "need_auth";

    /**
     * Values already read from (or written to) the preferences; a key present with null means
     * "nothing stored".
     */
    private static final Map<String, Object> values = new HashMap<>();

    private static PushModel pushModel;

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T read(String key, Type type) {
        if (!values.containsKey(key)) {
            String json = prefs().getString(key, null);
            Object value = null;
            if (json != null) {
                value = JsonConfig.gson.fromJson(json, type);
            }
            values.put(key, value);
        }
        return (T) values.get(key);
    }

    private static synchronized void write(String key, Object value) {
        values.put(key, value);
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, JsonConfig.gson.toJson(value)).apply();
        }
    }

    private static Type listOf(Type element) {
        return TypeToken.getParameterized(List.class, element).getType();
    }

    public static UserInfo getUser() {
        return read(KEY_USER, new UserInfoTypeToken().getType());
    }

    public static void saveUser(UserInfo user) {
        write(KEY_USER, user);
    }

    /**
     * No-op without a logged-in user.
     */
    public static synchronized void updateStep(RegistStep step) {
        UserInfo user = getUser();
        if (user != null) {
            user.setStep(step);
            saveUser(user);
        }
    }

    public static synchronized void updateSex(Sex sex) {
        UserInfo user = getUser();
        if (user != null) {
            user.setSex(sex);
            saveUser(user);
        }
    }

    public static GetUserBaseInfo.Ret getUserProfile() {
        return read(KEY_PROFILE, GetUserBaseInfo.Ret.class);
    }

    public static void saveUserProfile(GetUserBaseInfo.Ret profile) {
        write(KEY_PROFILE, profile);
    }

    /**
     * False until a profile has been fetched.
     */
    public static boolean isVip() {
        GetUserBaseInfo.Ret profile = getUserProfile();
        return profile != null && profile.isVip();
    }

    public static MsgUnRead.Ret getUnread() {
        return read(KEY_UNREAD, MsgUnRead.Ret.class);
    }

    public static void saveUnread(MsgUnRead.Ret unread) {
        write(KEY_UNREAD, unread);
    }

    public static Meet.Ret getMeet() {
        return read(KEY_MEET, Meet.Ret.class);
    }

    public static void saveMeet(Meet.Ret meet) {
        write(KEY_MEET, meet);
    }

    public static List<TabList.Tab> getNearbyTabs() {
        return read(KEY_NEARBY_TABS, listOf(TabList.Tab.class));
    }

    public static void saveNearbyTabs(List<TabList.Tab> tabs) {
        write(KEY_NEARBY_TABS, tabs);
    }

    public static List<HomeList.Ret> getNearbyList() {
        return read(KEY_NEARBY_LIST, listOf(HomeList.Ret.class));
    }

    public static void saveNearbyList(List<HomeList.Ret> list) {
        write(KEY_NEARBY_LIST, list);
    }

    public static void saveRecentContacts(List<MyRecentContact> contacts) {
        write(KEY_RECENT_CONTACTS, contacts);
    }

    /**
     * 0 (the first tab) until a tab was chosen.
     */
    public static int getNearbyPosition() {
        return prefs().getInt(KEY_NEARBY_POSITION, 0);
    }

    public static void saveNearbyPosition(int position) {
        prefs().edit().putInt(KEY_NEARBY_POSITION, position).apply();
    }

    /**
     * When the location was last sent to the server; 0 if never.
     */
    public static long getLastLocationTime() {
        return prefs().getLong(KEY_LAST_LOCATION, 0L);
    }

    public static void saveLastLocation(long time) {
        prefs().edit().putLong(KEY_LAST_LOCATION, time).apply();
    }

    public static boolean needAuth() {
        return prefs().getBoolean(KEY_NEED_AUTH, false);
    }

    public static void saveNeedAuth(boolean needAuth) {
        prefs().edit().putBoolean(KEY_NEED_AUTH, needAuth).apply();
    }

    public static synchronized void savePushModel(PushModel model) {
        pushModel = model;
    }

    /**
     * Hands the pending push over once: MainActivity routes it on resume, so it is cleared here
     * and a later resume does not route it again.
     */
    public static synchronized PushModel getPushModel() {
        PushModel model = pushModel;
        pushModel = null;
        return model;
    }

    /**
     * Forgets the whole session, in memory and on disk.
     */
    public static synchronized void clear() {
        values.clear();
        pushModel = null;
        prefs().edit().clear().apply();
    }
}
