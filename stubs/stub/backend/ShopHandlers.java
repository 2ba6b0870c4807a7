// Stand-in for the app's backend (not to be had here): VIP, orders, settings, resources and updates.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbedex.app.enums.AuthType;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.backend.BackendServer.ApiError;

import static stub.backend.BackendServer.BAD_REQUEST;
import static stub.backend.BackendServer.NOT_FOUND;
import static stub.backend.BackendServer.NOT_PAID;
import static stub.backend.BackendServer.failIf;
import static stub.backend.Views.obj;

/**
 * Stand-in for the app's backend: VIP and super-like products, orders (unpaid, as no payment
 * provider confirms them, unless a test's BackendServer.payNextOrder does), paying to join, game
 * certifications, privacy settings, occupations and schools, and the app-update check.
 */
final class ShopHandlers {

    private final BackendServer server;
    private final Store store;

    ShopHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("vip/v1/get-vip-info", this::vipInfo);
        server.route("vip/v1/get-vip-dialog-info",
                c -> obj("permissions", Catalog.VIP_PERMISSIONS, "products", Catalog.products(1)));
        server.route("user/v2/place-order", c -> placeOrder(c, c.need("productID")));
        server.route("user/v2/order-sync", this::orderSync);
        server.route("user-reg/v1/reg-pay-join-reason", this::payJoinReason);
        server.route("user-reg/v1/reg-pay-join",
                c -> obj("orderInfo", placeOrder(c, Catalog.JOIN_PRODUCT_ID).get("orderInfo")));
        server.route("user-reg/v1/reg-auth-game-list", c -> Catalog.GAMES);
        server.route("setting/v1/info", c -> obj("showDistance", c.user.showDistance,
                "showOnlineTime", c.user.showOnlineTime, "shieldContact", c.user.shieldContact));
        server.route("setting/v1/update-setting", this::updateSetting);
        server.route("resource/v1/get-all-occupation", c -> Catalog.OCCUPATIONS);
        server.route("resource/v1/search-school", this::searchSchool);
        server.open("v1/update", this::update);
    }

    /** The newest version; this server serves its package, so the app can download it. */
    private Object update(Call c) {
        String name = System.getProperty("stub.backend.latestVersionName", Catalog.LATEST_VERSION_NAME);
        int code = Integer.getInteger("stub.backend.latestVersionCode", Catalog.LATEST_VERSION_CODE);
        String key = "release/app-" + code + ".apk";
        // The stored file holds only this short text, not an Android package; the md5 sent is the
        // digest of these bytes.
        byte[] apk = ("package of version " + name + " (" + code + ")").getBytes(StandardCharsets.UTF_8);
        store.putFile(BackendServer.BUCKET + "/" + key, apk, "application/vnd.android.package-archive");
        return obj("force", false, "versionName", name, "versionCode", code, "content", "", "fileSize", "",
                "downloadUrl", server.objectUrl(BackendServer.BUCKET, key), "md5", BackendServer.md5(apk));
    }

    private Object vipInfo(Call c) {
        Store.User u = c.user;
        int usedToday = store.givenToday(u, Store.LIKE_SUPER, c.now);
        return obj("userId", u.id, "nickName", u.nickName, "photo", Views.headUrl(u), "sex", u.sex,
                "vipEndTime", u.isVip(c.now) ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipUntil)) : "",
                "vipTab", obj("products", Catalog.products(1), "permissions", Catalog.VIP_PERMISSIONS),
                "superLikeTab", obj("products", Catalog.products(2), "permissions", Catalog.SUPER_LIKE_PERMISSIONS,
                        "usedLikeCount", usedToday, "unUsedLikeCount", store.superLikesLeft(u, c.now)));
    }

    /** An unpaid order; orderInfo is in the form an Alipay app payment takes. */
    private Map<String, Object> placeOrder(Call c, String productId) {
        JsonObject product = Catalog.product(productId);
        failIf(product == null, NOT_FOUND, "商品不存在");
        String payType = c.str("payType", "AliPay");
        failIf(!"AliPay".equals(payType), BAD_REQUEST, "不支持的支付方式");
        Store.Order order = new Store.Order();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(c.now)) + store.randomString(6);
        order.userId = c.user.id;
        order.productId = productId;
        order.amount = product.get("total").getAsDouble();
        store.orders.put(order.orderNo, order);
        if (c.user.payNextOrder) { // paid: VIP days (type 1), super-likes (2) or joined: registered and certified
            c.user.payNextOrder = false;
            order.status = "PAID";
            int type = product.get("type").getAsInt(), duration = product.get("duration").getAsInt();
            if (type == 1) {
                c.user.vipUntil = Math.max(c.user.vipUntil, c.now) + duration * 24 * 3600 * 1000L;
            } else if (type == 2) {
                c.user.superLikesBought += duration;
            } else {
                c.user.step = Store.STEP_FINISH;
                Store.Auth payment = new Store.Auth();
                payment.status = Store.AUTH_PASSED;
                c.user.auths.put(AuthType.FF.value(), payment);
            }
        }
        String bizContent = "{\"out_trade_no\":\"" + order.orderNo + "\",\"total_amount\":\""
                + String.format(Locale.ROOT, "%.2f", order.amount) + "\",\"subject\":\""
                + product.get("title").getAsString() + "\"}";
        // app_id is fixed and sign is an MD5 digest of biz_content alone, where a real Alipay
        // order string carries the merchant's app id and an RSA2 (SHA256withRSA) signature over
        // all of its sorted parameters.
        String orderInfo = "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + bizContent
                + "&sign_type=RSA2&sign=" + BackendServer.md5(bizContent);
        return obj("orderInfo", orderInfo, "payType", payType);
    }

    /** The app reports its payment; only the payment provider (here payNextOrder) makes an order paid. */
    private Object orderSync(Call c) {
        Store.Order latest = null;
        for (Store.Order o : store.orders.values()) {
            if (o.userId.equals(c.user.id)) {
                latest = o;
            }
        }
        String result = c.sub("aliResult").str("result", "");
        for (Store.Order o : store.orders.values()) {
            if (o.userId.equals(c.user.id) && result.contains(o.orderNo)) {
                latest = o;
            }
        }
        failIf(latest == null, NOT_FOUND, "订单不存在");
        failIf(!"PAID".equals(latest.status), NOT_PAID, "订单未支付");
        return obj();
    }

    private Object payJoinReason(Call c) {
        double price = Catalog.product(Catalog.JOIN_PRODUCT_ID).get("total").getAsDouble();
        return obj("reasons", Catalog.JOIN_REASONS, "priceStr", String.format(Locale.ROOT, "¥%.0f 付费加入", price));
    }

    /** type 1 distance, 2 online time, 3 contacts (UpdateSetting constants); isOpen = hide / shield. */
    private Object updateSetting(Call c) {
        boolean on = c.flag("isOpen");
        switch (c.num("type", 0)) {
            case 1:
                c.user.showDistance = !on;
                break;
            case 2:
                c.user.showOnlineTime = !on;
                break;
            case 3:
                c.user.shieldContact = on;
                break;
            default:
                throw new ApiError(BAD_REQUEST, "参数错误 type");
        }
        return obj();
    }

    private Object searchSchool(Call c) {
        String keyword = c.str("keyword", "").trim().toLowerCase();
        List<Object> found = new ArrayList<>();
        for (JsonElement school : Catalog.SCHOOLS) {
            JsonObject s = school.getAsJsonObject();
            String names = s.get("nameZh").getAsString() + " " + s.get("nameEn").getAsString().toLowerCase();
            if (names.contains(keyword)) {
                found.add(s);
            }
        }
        return Views.page(Views.slice(found, c.num("page", 1), MeetHandlers.PAGE_SIZE), found.size());
    }
}
