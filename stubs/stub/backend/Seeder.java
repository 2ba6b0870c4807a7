// Stand-in for the app's backend (not to be had here): seeding other users through its own handlers.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: makes other users the way the app would, through the server's
 * own handlers (code login, sex, profile, an uploaded photo, location, WeChat, activities), with
 * generated PNG pictures. The users of the data file pass review (BackendServer.verifyUser and
 * verifyPhotos), and seeded men are taken as rated, since nobody is there to rate them.
 */
final class Seeder {

    static final String USERS_PROPERTY = "stub.backend.users";
    static final String DEFAULT_USERS = "stubs/stub/backend/users.tsv";

    private final BackendServer server;
    private final Store store;

    Seeder(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /**
     * The users of the data file (tab-separated: phone, nickName, sex, age, latitude, longitude,
     * then pairs of activity type and text; '#' lines are comments): the file the system property
     * {@value #USERS_PROPERTY} names, else {@value #DEFAULT_USERS} under the project folder (the
     * {@code basedir} property that Maven sets, else the working folder).
     */
    void defaults() {
        String path = System.getProperty(USERS_PROPERTY);
        File file = path != null ? new File(path)
                : new File(System.getProperty("basedir", System.getProperty("user.dir")), DEFAULT_USERS);
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                String id = user(f[0], f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                        Double.parseDouble(f[4]), Double.parseDouble(f[5]), true);
                for (int i = 6; i + 1 < f.length; i += 2) {
                    activity(id, Integer.parseInt(f[i]), f[i + 1]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    String user(String phone, String nickName, int sex, int age, double latitude, double longitude, boolean verified) {
        invoke("user/v1/send-code", null, "countryCode", "86", "phone", phone);
        Map<?, ?> login = (Map<?, ?>) invoke("user/v1/login-by-phone", null,
                "countryCode", "86", "phone", phone, "code", server.smsCodeFor("86", phone));
        Store.User u;
        synchronized (store) {
            u = store.byToken.get((String) login.get("token"));
        }
        invoke("user-reg/v1/reg-choose-sex", u, "sex", sex);
        invoke("user-reg/v1/reg-save-user-info", u, "nickName", nickName, "age", age,
                "height", sex == Store.SEX_MAN ? 178 : 163, "weight", sex == Store.SEX_MAN ? 70 : 50,
                "education", "本科", "present", "你好，我是" + nickName,
                "hobby", data("smokeType", 3, "drinkType", 2, "fitnessType", 2, "petType", 1 + age % 5));
        Map<?, ?> uploaded = (Map<?, ?>) invoke("user/v2/reg-upload-photo", u,
                "images", upload(u, nickName.hashCode()));
        JsonArray chosen = new JsonArray();
        chosen.add((Integer) ((Map<?, ?>) ((List<?>) uploaded.get("imageInfos")).get(0)).get("id"));
        invoke("user/v2/reg-choose-photo", u, "photoIDs", chosen);
        if (verified) {
            server.verifyUser(u.id);
            server.verifyPhotos(u.id);
        }
        synchronized (store) {
            u.step = Store.STEP_FINISH; // men skip the rating: nobody is there to rate them
        }
        invoke("user/v1/update-location", u, "latitude", latitude, "longitude", longitude, "accuracy", 30);
        invoke("user/v2/update-user-wechat", u, "wechat", "wx_" + phone.substring(phone.length() - 4));
        return u.id;
    }

    int activity(String userId, int type, String content) {
        Store.User u;
        synchronized (store) {
            u = store.user(userId);
        }
        invoke("active/v1/publish", u, "type", type, "content", content, "images", upload(u, content.hashCode()));
        synchronized (store) {
            return store.actives.lastKey();
        }
    }

    /** Stores a generated picture (a figure on a plain ground) as the app's OSS PUT would; [BaseUploadReq]. */
    private JsonArray upload(Store.User u, int seed) {
        BufferedImage image = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        int ground = Color.HSBtoRGB((seed & 0xff) / 255f, 0.45f, 0.95f);
        int figure = Color.HSBtoRGB(((seed >> 8) & 0xff) / 255f, 0.6f, 0.7f);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 360; x++) {
                boolean head = (x - 180) * (x - 180) + (y - 190) * (y - 190) < 90 * 90;
                image.setRGB(x, y, head || (y > 300 && Math.abs(x - 180) < 120) ? figure : ground);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String key = "u/" + u.id + "/album/" + System.currentTimeMillis() + "-" + store.randomString(8) + ".png";
        synchronized (store) {
            store.putFile(BackendServer.BUCKET + "/" + key, png.toByteArray(), "image/png");
        }
        JsonArray uploads = new JsonArray();
        uploads.add(data("bucket", BackendServer.BUCKET, "objectKey", key, "type", 1,
                "property", data("fileSize", png.size(), "width", 360, "height", 480)));
        return uploads;
    }

    private Object invoke(String path, Store.User as, Object... keysAndValues) {
        return server.invoke(path, data(keysAndValues), as);
    }

    private static JsonObject data(Object... keysAndValues) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof Number) {
                data.addProperty((String) keysAndValues[i], (Number) value);
            } else if (value instanceof JsonElement) {
                data.add((String) keysAndValues[i], (JsonElement) value);
            } else {
                data.addProperty((String) keysAndValues[i], String.valueOf(value));
            }
        }
        return data;
    }
}
