// Stand-in for the app's backend (not to be had here): one request as the handlers read it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbedex.app.enums.IBaseEnum;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer.ApiError;

import static stub.backend.BackendServer.BAD_REQUEST;
import static stub.backend.BackendServer.NOT_FOUND;
import static stub.backend.BackendServer.failIf;

/**
 * Stand-in for the app's backend: one API request as a handler sees it, the session's user (null
 * on open paths without a token) and the envelope's data, with typed readers that answer
 * BAD_REQUEST for missing or malformed values.
 */
final class Call {

    final BackendServer server;
    final Store.User user;
    final JsonObject data;
    final long now = System.currentTimeMillis();

    Call(BackendServer server, Store.User user, JsonObject data) {
        this.server = server;
        this.user = user;
        this.data = data == null ? new JsonObject() : data;
    }

    /** A nested object of the request, read the same way. */
    Call sub(String key) {
        return new Call(server, user, obj(key));
    }

    JsonElement get(String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    String str(String key) {
        JsonElement e = get(key);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String str(String key, String def) {
        return str(key) == null ? def : str(key);
    }

    String need(String key) {
        String value = str(key);
        failIf(value == null || value.trim().isEmpty(), BAD_REQUEST, "缺少参数 " + key);
        return value.trim();
    }

    int num(String key, int def) {
        return (int) dbl(key, def);
    }

    double dbl(String key, double def) {
        JsonElement e = get(key);
        try {
            return e == null ? def : e.getAsDouble();
        } catch (RuntimeException ex) {
            throw new ApiError(BAD_REQUEST, "参数错误 " + key);
        }
    }

    boolean flag(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonPrimitive()
                && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    JsonArray list(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject obj(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** An enum sent as its code (the app's Gson) or as its constant name (stock Gson); 0 if absent. */
    int code(String key, Class<? extends Enum<?>> type) {
        return code(get(key), type);
    }

    static int code(JsonElement e, Class<? extends Enum<?>> type) {
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        String text = e.getAsString();
        for (Enum<?> constant : type.getEnumConstants()) {
            Integer value = ((IBaseEnum) constant).value();
            if (text.equals(String.valueOf(value)) || text.equals(constant.name())) {
                return value;
            }
        }
        throw new ApiError(BAD_REQUEST, "参数错误 " + text);
    }

    /** Another existing user, named by the key. */
    Store.User other(String key) {
        Store.User other = server.store.user(need(key));
        failIf(other == null, NOT_FOUND, "用户不存在");
        failIf(other == user, BAD_REQUEST, "不能对自己操作");
        return other;
    }

    /** Photo records of the caller for objects PUT here, from BaseUploadReq {bucket, objectKey, property}. */
    List<Store.Photo> uploads(String key) {
        List<Store.Photo> photos = new ArrayList<>();
        for (JsonElement e : list(key)) {
            Call upload = new Call(server, user, e.isJsonObject() ? e.getAsJsonObject() : null);
            String bucket = upload.need("bucket"), objectKey = upload.need("objectKey");
            Store.StoredFile file = server.store.files.get(bucket + "/" + objectKey);
            failIf(file == null, NOT_FOUND, "文件不存在，请重新上传");
            Call size = upload.sub("property");
            photos.add(server.store.addPhoto(user, server.objectUrl(bucket, objectKey), file.bytes.length,
                    size.dbl("width", -1), size.dbl("height", -1)));
        }
        return photos;
    }
}
