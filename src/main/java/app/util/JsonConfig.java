package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obbedex.app.enums.IBaseEnum;

import java.io.IOException;

/**
 * The one Gson of the app: Retrofit's converter, JsonUtils, JsonUtil and UserCache all use it.
 * Enums implementing IBaseEnum travel as their numeric value(), not as constant names.
 */
public final class JsonConfig {

    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new CodeEnumAdapterFactory())
            .create();

    /**
     * Writes value(); reads a number (or a numeric string) by value, and also accepts a constant
     * name. An unknown code reads as null.
     */
    static final class CodeEnumAdapterFactory implements TypeAdapterFactory {

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            // Constants with bodies are subclasses of the enum type.
            if (!raw.isEnum()) {
                raw = raw.getSuperclass();
            }
            if (!IBaseEnum.class.isAssignableFrom(raw)) {
                return null;
            }
            return (TypeAdapter<T>) new CodeEnumAdapter(raw);
        }
    }

    static final class CodeEnumAdapter<E extends Enum<E>> extends TypeAdapter<E> {
        final E[] constants;

        CodeEnumAdapter(Class<E> enumClass) {
            constants = enumClass.getEnumConstants();
        }

        @Override
        public void write(JsonWriter out, E value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(((IBaseEnum) value).value());
            }
        }

        @Override
        public E read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            for (E constant : constants) {
                Integer code = ((IBaseEnum) constant).value();
                if ((code != null && code.toString().equals(text)) || constant.name().equals(text)) {
                    return constant;
                }
            }
            return null;
        }
    }
}
