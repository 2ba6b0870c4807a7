// Stand-in for the app's backend (not to be had here): accounts, registration, profile and photos.
package stub.backend;

import app.enums.EnumUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbedex.app.enums.AuthType;
import com.obbedex.app.enums.ChatStyle;
import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.enums.PetType;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.enums.SmokeType;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer.ApiError;

import static stub.backend.BackendServer.BAD_CODE;
import static stub.backend.BackendServer.BAD_REQUEST;
import static stub.backend.BackendServer.LOGIN_FAILED;
import static stub.backend.BackendServer.NOT_FOUND;
import static stub.backend.BackendServer.failIf;
import static stub.backend.Views.obj;

/**
 * Stand-in for the app's backend: accounts and registration. Code and one-tap login, the
 * registration steps (sex, invite code, profile, photos, WeChat), profile and questions, photos
 * and album, certifications and face verification, status, location, OSS credentials, contacts,
 * blacklist, complaints and the dating-data reset.
 */
final class AccountHandlers {

    private final BackendServer server;
    private final Store store;
    private final Views views;

    AccountHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store;
        this.views = server.views;
    }

    void register() {
        server.open("user/v1/send-code", this::sendCode);
        server.open("user/v1/login-by-phone", this::loginByPhone);
        server.open("user/v1/login-quick", this::loginQuick);
        server.route("user/v1/get-user-info", c -> views.profile(c.user));
        server.route("user/v1/update-user-info", this::updateUserInfo);
        server.route("user/v1/get-question-list", c -> views.qas(c.user, true));
        server.route("user/v1/reset-account", c -> {
            store.clearDatingData(c.user);
            return obj();
        });
        server.route("user/v1/update-location", this::updateLocation);
        server.route("user/v1/get-user-blacklist", this::blacklist);
        server.route("user/v1/update-user-blacklist", this::updateBlacklist);
        server.route("user/v1/complaint", this::complaint);
        server.route("user/v1/get-oss-info", this::ossInfo);
        server.route("user-reg/v1/reg-choose-sex", this::chooseSex);
        server.route("user-reg/v1/reg-invite-join", this::inviteJoin);
        server.route("user-reg/v1/reg-save-user-info", this::saveUserInfo);
        server.route("user-reg/v1/auth-submit", c -> submitAuth(c, c.uploads("images")));
        server.route("user/v2/get-auth-list", this::authList);
        server.route("user/v2/auth-submit", c -> submitAuth(c, ownPhotos(c)));
        server.route("user/v2/reg-upload-photo", this::regUploadPhoto);
        server.route("user/v2/reg-choose-photo", this::regChoosePhoto);
        server.route("user/v2/upload-photo", this::uploadPhoto);
        server.route("user/v2/edit-photo", this::editPhoto);
        server.route("user/v2/get-user-self-photo", c -> views.profile(c.user).get("photos"));
        server.route("user/v2/get-user-base-info", c -> views.baseInfo(c.user, c.now));
        server.route("user/v2/get-status", c -> views.status(c.user, c.now));
        server.route("user/v2/user-verify-status",
                c -> obj("isSelf", c.user.isSelf(), "isSelfFace", c.user.faceVerified));
        server.route("user/v2/update-user-wechat", c -> {
            c.user.wechat = c.need("wechat");
            return obj();
        });
        server.route("user/v2/upload-contact", this::uploadContact);
        server.route("aliyun/v1/get-token", this::faceToken);
        server.route("aliyun/v1/face-verify", this::faceVerify);
    }

    // ---- login ----

    private Object sendCode(Call c) {
        String countryCode = c.str("countryCode", "86"), phone = c.need("phone");
        failIf(!phone.matches("\\d{5,20}"), BAD_REQUEST, "手机号格式不正确");
        String code = String.format("%06d", store.random.nextInt(1000000));
        store.smsCodes.put(countryCode + "-" + phone, code);
        System.out.println("[backend] SMS to +" + countryCode + " " + phone + ": 验证码 " + code);
        return obj();
    }

    private Object loginByPhone(Call c) {
        String countryCode = c.str("countryCode", "86"), phone = c.need("phone");
        String expected = store.smsCodes.get(countryCode + "-" + phone);
        failIf(expected == null || !expected.equals(c.str("code")), BAD_CODE, "验证码错误");
        store.smsCodes.remove(countryCode + "-" + phone);
        return login(phone, c.now);
    }

    private Object loginQuick(Call c) {
        String token = c.need("aliToken");
        String phone = store.oneTapTokens.remove(token);
        failIf(phone == null, LOGIN_FAILED, "一键登录失败，请使用验证码登录");
        return login(phone, c.now);
    }

    /** LoginResult of the phone's account, made on first login; each login starts a new session. */
    private Object login(String phone, long now) {
        Store.User u = store.byPhone.get(phone);
        if (u == null) {
            u = store.createUser(phone, now);
        }
        store.newSession(u);
        u.lastActive = now;
        return obj("token", u.token, "imToken", u.imToken, "userId", u.id,
                "sex", u.sex == Store.SEX_UNKNOWN ? null : u.sex, "step", u.step);
    }

    // ---- registration ----

    private Object chooseSex(Call c) {
        int sex = c.code("sex", Sex.class);
        failIf(sex != Store.SEX_MAN && sex != Store.SEX_WOMAN, BAD_REQUEST, "请选择性别");
        failIf(c.user.step == Store.STEP_FINISH && sex != c.user.sex, BAD_REQUEST, "注册完成后不能修改性别");
        c.user.sex = sex;
        c.user.step = Math.max(c.user.step, Store.STEP_NO_PROFILE);
        return obj();
    }

    /** Any other user's invite code admits; it counts as a passed invite-code certification. */
    private Object inviteJoin(Call c) {
        String code = c.need("inviteCode");
        for (Store.User inviter : store.users.values()) {
            if (inviter != c.user && code.equalsIgnoreCase(inviter.inviteCode)) {
                Store.Auth auth = new Store.Auth();
                auth.status = Store.AUTH_PASSED;
                c.user.auths.put(AuthType.YQM.value(), auth);
                if (c.user.step == Store.STEP_NO_SCORE) {
                    c.user.step = Store.STEP_FINISH;
                }
                return obj();
            }
        }
        throw new ApiError(BAD_REQUEST, "邀请码无效");
    }

    private Object saveUserInfo(Call c) {
        failIf(c.user.step == Store.STEP_NO_SEX, BAD_REQUEST, "请先选择性别");
        applyBaseInfo(c.user, c);
        failIf(c.user.nickName == null || c.user.age == null, BAD_REQUEST, "请填写昵称和年龄");
        if (c.obj("hobby") != null) {
            c.user.hobby = hobby(c.obj("hobby"));
        }
        c.user.step = Math.max(c.user.step, Store.STEP_NO_PHOTO);
        return obj("isScore", c.user.sex == Store.SEX_MAN && c.user.step < Store.STEP_FINISH);
    }

    /** Profile fields present in the request (RegSaveUserInfo.Req or GetUserInfo.BaseInfo). */
    private static void applyBaseInfo(Store.User u, Call c) {
        String nickName = c.str("nickName");
        if (nickName != null) {
            nickName = nickName.trim();
            failIf(nickName.length() < 2 || nickName.length() > 10, BAD_REQUEST, "昵称需为2到10个字");
            u.nickName = nickName;
        }
        if (c.get("age") != null) {
            int age = c.num("age", 0);
            failIf(age < 18 || age > 99, BAD_REQUEST, "年龄需在18到99岁之间");
            u.age = age;
        }
        u.height = c.get("height") == null ? u.height : (Integer) c.num("height", 0);
        u.weight = c.get("weight") == null ? u.weight : (Integer) c.num("weight", 0);
        u.education = c.str("education") == null ? u.education : c.str("education");
        u.present = c.str("present") == null ? u.present : c.str("present");
        u.occupation = c.obj("occupation") == null ? u.occupation : c.obj("occupation");
        if (c.get("chatStyle") != null) {
            u.chatStyle = c.code("chatStyle", ChatStyle.class);
        }
        if (c.str("wechat") != null) {
            u.wechat = c.str("wechat").trim();
        }
    }

    /** Hobby with its enums as codes. */
    private static JsonObject hobby(JsonObject in) {
        JsonObject out = new JsonObject();
        out.addProperty("smokeType", Call.code(in.get("smokeType"), SmokeType.class));
        out.addProperty("drinkType", Call.code(in.get("drinkType"), DrinkType.class));
        out.addProperty("fitnessType", Call.code(in.get("fitnessType"), FitnessType.class));
        out.addProperty("petType", Call.code(in.get("petType"), PetType.class));
        return out;
    }

    private Object regUploadPhoto(Call c) {
        List<Object> infos = new ArrayList<>();
        for (Store.Photo p : c.uploads("images")) {
            infos.add(obj("id", p.id, "url", p.url, "self", p.self, "faceScore", 0));
        }
        return obj("imageInfos", infos);
    }

    /** The chosen uploads become the album (first = head photo); men go on to be rated. */
    private Object regChoosePhoto(Call c) {
        failIf(c.user.step < Store.STEP_NO_PHOTO, BAD_REQUEST, "请先完善资料");
        List<Store.Photo> chosen = ownPhotos(c);
        failIf(chosen.isEmpty(), BAD_REQUEST, "请至少选择一张照片");
        c.user.album.clear();
        c.user.album.addAll(chosen);
        if (c.user.step < Store.STEP_NO_SCORE) {
            c.user.step = c.user.sex == Store.SEX_MAN ? Store.STEP_NO_SCORE : Store.STEP_FINISH;
        }
        return obj("step", c.user.step);
    }

    private Store.Photo ownPhoto(Store.User u, int id) {
        Store.Photo p = store.photos.get(id);
        failIf(p == null || !p.ownerId.equals(u.id), NOT_FOUND, "照片不存在");
        return p;
    }

    /** The caller's photos named by photoIDs. */
    private List<Store.Photo> ownPhotos(Call c) {
        List<Store.Photo> photos = new ArrayList<>();
        for (JsonElement id : c.list("photoIDs")) {
            failIf(!id.isJsonPrimitive() || !id.getAsJsonPrimitive().isNumber(), BAD_REQUEST, "参数错误 photoIDs");
            photos.add(ownPhoto(c.user, id.getAsInt()));
        }
        return photos;
    }

    // ---- profile, photos ----

    private Object updateUserInfo(Call c) {
        if (c.obj("baseInfo") != null) {
            applyBaseInfo(c.user, c.sub("baseInfo"));
        }
        if (c.obj("hobby") != null) {
            c.user.hobby = hobby(c.obj("hobby"));
        }
        if (c.get("qas") != null) {
            c.user.answers.clear();
            for (JsonElement e : c.list("qas")) {
                Call qa = new Call(server, c.user, e.getAsJsonObject());
                JsonObject question = qa.obj("question");
                int id = question != null && question.has("id") ? question.get("id").getAsInt() : qa.num("id", 0);
                String answer = qa.str("answer");
                if (Catalog.question(id) != null && answer != null && !answer.isEmpty()) {
                    c.user.answers.put(id, answer);
                }
            }
        }
        return obj();
    }

    private Object uploadPhoto(Call c) {
        List<Object> infos = new ArrayList<>();
        for (Store.Photo p : c.uploads("images")) {
            c.user.album.add(p);
            infos.add(views.photo(p, c.user));
        }
        return obj("imageInfos", infos);
    }

    /** type: new AlbumRet.type flags (0, 1 consent, 2 burn), -1 delete, -2 make head photo (public). */
    private Object editPhoto(Call c) {
        Store.Photo p = ownPhoto(c.user, c.num("id", 0));
        failIf(!c.user.album.contains(p), NOT_FOUND, "照片不存在");
        int type = c.num("type", 0);
        if (type == -1) {
            failIf(c.user.album.size() == 1, BAD_REQUEST, "至少保留一张照片");
            c.user.album.remove(p);
        } else if (type == -2) {
            c.user.album.remove(p);
            c.user.album.add(0, p);
            p.type = 0;
        } else if (type >= 0 && type <= 3) {
            p.type = type;
        } else {
            throw new ApiError(BAD_REQUEST, "参数错误 type");
        }
        return obj();
    }

    // ---- certifications, face verification ----

    /** AuthInfo for every certification kind, with the user's submission if any. */
    private Object authList(Call c) {
        List<Object> list = new ArrayList<>();
        for (AuthType type : AuthType.values()) {
            Store.Auth auth = c.user.auths.get(type.value());
            list.add(obj("id", type.value(), "authType", type.value(), "isOpen", true, "userAuth", auth == null ? null
                    : obj("status", auth.status, "url", auth.urls, "result", auth.result)));
        }
        return list;
    }

    /** A submission waits for review; nothing passes it by itself (BackendServer.verifyUser does). */
    private Object submitAuth(Call c, List<Store.Photo> photos) {
        int authId = c.num("authId", 0);
        failIf(EnumUtils.fromValue(AuthType.class, authId) == null, BAD_REQUEST, "认证类型错误");
        failIf(photos.isEmpty(), BAD_REQUEST, "请上传认证图片");
        Store.Auth auth = new Store.Auth();
        for (Store.Photo p : photos) {
            auth.urls.add(p.url);
        }
        c.user.auths.put(authId, auth);
        return obj();
    }

    private Object faceToken(Call c) {
        String bizId = store.randomString(24);
        store.faceTokens.put(bizId, c.user.id);
        return obj("bizId", bizId, "tToken", store.randomString(40));
    }

    /** The app reports its SDK passed; the result stays under review (BackendServer.verifyUser). */
    private Object faceVerify(Call c) {
        String owner = store.faceTokens.get(c.need("bizId"));
        failIf(!c.user.id.equals(owner), BAD_REQUEST, "认证已失效，请重新认证");
        c.user.faceSubmitted = true;
        return obj();
    }

    // ---- location, OSS, contacts, blacklist, complaints, reset ----

    /** address is "country-province-city-district-street"; the city is kept for cards. */
    private Object updateLocation(Call c) {
        double lat = c.dbl("latitude", Double.NaN), lon = c.dbl("longitude", Double.NaN);
        failIf(!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180), BAD_REQUEST, "位置无效");
        c.user.lat = lat;
        c.user.lon = lon;
        String[] parts = c.str("address", "").split("-");
        c.user.city = parts.length > 2 ? parts[2] : parts.length > 0 ? parts[parts.length - 1] : null;
        return obj();
    }

    /** Upload credentials for this server's OSS stand-in; the keys are not checked on PUT. */
    private Object ossInfo(Call c) {
        return obj("accessKeyId", "STS." + store.randomString(16), "secretKeyId", store.randomString(30),
                "securityToken", store.randomString(64), "endpoint", server.ossEndpoint(),
                "bucket", BackendServer.BUCKET, "basePath", "u/" + c.user.id + "/", "expiration", 3600);
    }

    private Object uploadContact(Call c) {
        c.user.contacts.clear();
        for (JsonElement e : c.list("contacts")) {
            String digits = e.getAsString().replaceAll("\\D", "");
            if (digits.startsWith("86") && digits.length() == 13) {
                digits = digits.substring(2);
            }
            if (!digits.isEmpty()) {
                c.user.contacts.add(digits);
            }
        }
        return obj();
    }

    private Object blacklist(Call c) {
        List<Object> list = new ArrayList<>();
        for (String id : c.user.blacklist) {
            list.add(views.likeItem(store.user(id), c.user));
        }
        return Views.page(list, list.size());
    }

    private Object updateBlacklist(Call c) {
        Store.User other = c.other("uid");
        if (c.num("status", 1) == 1) {
            c.user.blacklist.add(other.id);
        } else {
            c.user.blacklist.remove(other.id);
        }
        return obj();
    }

    /** Kept for the operators; reported user, text and evidence pictures. */
    private Object complaint(Call c) {
        Store.User other = c.other("uid");
        List<String> images = new ArrayList<>();
        for (Store.Photo p : c.uploads("images")) {
            images.add(p.url);
        }
        store.complaints.add(obj("from", c.user.id, "uid", other.id, "content", c.need("content"),
                "images", images, "time", c.now));
        return obj();
    }
}
