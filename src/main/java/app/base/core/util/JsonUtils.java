package app.base.core.util;

import com.google.gson.JsonParseException;

import app.util.JsonConfig;

public final class JsonUtils {

    public static String toJson(Object object) {
        return JsonConfig.gson.toJson(object);
    }

    /**
     * Null when json is null or does not parse as clazz.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return JsonConfig.gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
