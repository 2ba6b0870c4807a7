/*
 * Both directions go through the shared JsonConfig.gson, so IBaseEnum enums use their numeric
 * codes.
 */
package app.util;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public final class JsonUtil {

    public static String toJson(Object object) {
        return JsonConfig.gson.toJson(object);
    }

    /**
     * Null when json does not parse as type.
     */
    public static <T> T fromJson(String json, Type type) {
        try {
            return JsonConfig.gson.fromJson(json, type);
        } catch (JsonParseException e) {
            // Malformed JSON or a type mismatch ends here.
            return null;
        }
    }
}
