package app.base.core.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.obbedex.app.data.model.ReqModel;

import app.util.JsonConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Signs the request envelope ReqModel.
 * <p>
 * s = lower-case hex MD5 of (canonical + "&key=" + SIGN_KEY), where canonical is built from the
 * envelope without "s", i.e. {"data": data, "device": deviceInfo, "d": meta}:
 * <ol>
 * <li>each part becomes a JSON tree through JsonConfig.gson, the Gson that writes the request
 * body, so enums are their codes and null fields are absent;</li>
 * <li>the tree is flattened to path=value pairs: object members as parent.key, array elements as
 * parent[i], scalars as their JSON text without quotes (strings raw, numbers as written,
 * true/false); nulls and empty objects or arrays give no pair;</li>
 * <li>pairs are sorted by path (String order) and joined with '&amp;'.</li>
 * </ol>
 * Example: d.r=Ab3...&amp;d.t=1700000000000&amp;data.page=1&amp;data.token=...&amp;device.appVer=1.0.4...
 * A server checks s by parsing the body, dropping "s" and computing the same.
 */
public final class SignUtils {

    public static final String SIGN_KEY = "app-request-sign-v1";

    private static final String CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String sign(Object data, ReqModel.DeviceInfo device, ReqModel.D meta) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", JsonConfig.gson.toJsonTree(data));
        envelope.add("device", JsonConfig.gson.toJsonTree(device));
        envelope.add("d", JsonConfig.gson.toJsonTree(meta));
        return md5(canonical(envelope) + "&key=" + SIGN_KEY);
    }

    /**
     * The sorted path=value pairs of an envelope (without "s"), joined with '&amp;'.
     */
    public static String canonical(JsonObject envelope) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> member : envelope.entrySet()) {
            flatten(member.getKey(), member.getValue(), pairs);
        }
        Collections.sort(pairs, (a, b) -> a.substring(0, a.indexOf('=')).compareTo(b.substring(0, b.indexOf('='))));
        StringBuilder sb = new StringBuilder();
        for (String pair : pairs) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(pair);
        }
        return sb.toString();
    }

    private static void flatten(String path, JsonElement element, List<String> pairs) {
        if (element == null || element.isJsonNull()) {
            return;
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                flatten(path + "." + member.getKey(), member.getValue(), pairs);
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                flatten(path + "[" + i + "]", array.get(i), pairs);
            }
        } else {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            pairs.add(path + "=" + primitive.getAsString());
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
