// Stand-in for the app's backend (not to be had here): its fixed resources.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's backend: the server's fixed resources (products and their prices,
 * privilege texts, profile questions, occupations, schools, game certifications, home tabs and
 * the latest app release). Written in lenient JSON (single quotes) and parsed once.
 */
final class Catalog {

    /**
     * The release the server offers unless -Dstub.backend.latestVersionCode / latestVersionName say
     * otherwise: the app's own (it sends versionCode 5 and takes only a higher one as newer).
     */
    static final int LATEST_VERSION_CODE = 5;
    static final String LATEST_VERSION_NAME = "1.0.4";

    static final String JOIN_PRODUCT_ID = "join";

    /** type 1 VIP (duration in days), 2 super-likes (duration = count), 0 paying to join; total is the price. */
    static final JsonArray PRODUCTS = parse("["
            + "{productID:'vip_1m', title:'1个月', priceUnit:'元/月', type:1, duration:30, discount:1, total:68,"
            + " unit:68},"
            + "{productID:'vip_3m', title:'3个月', priceUnit:'元/月', type:1, duration:90, discount:0.82, total:168,"
            + " unit:56},"
            + "{productID:'vip_12m', title:'12个月', priceUnit:'元/月', type:1, duration:365, discount:0.49, total:398,"
            + " unit:33.17},"
            + "{productID:'sl_5', title:'5次', priceUnit:'元/次', type:2, duration:5, discount:1, total:30, unit:6},"
            + "{productID:'sl_20', title:'20次', priceUnit:'元/次', type:2, duration:20, discount:0.75, total:90,"
            + " unit:4.5},"
            + "{productID:'join', title:'付费加入', priceUnit:'元', type:0, duration:0, discount:0.5, total:49, unit:49}]")
            .getAsJsonArray();

    static final JsonArray VIP_PERMISSIONS = parse("["
            + "{title:'每日5次超级喜欢', content:'被超级喜欢的人会优先看到你', picURL:''},"
            + "{title:'查看谁看过我', content:'完整的访客记录', picURL:''},"
            + "{title:'尊贵标识', content:'昵称高亮显示', picURL:''}]").getAsJsonArray();

    static final JsonArray SUPER_LIKE_PERMISSIONS = parse("["
            + "{title:'直接开启聊天', content:'超级喜欢后无需等待配对', picURL:''},"
            + "{title:'优先展示', content:'对方的推荐列表中你会排在前面', picURL:''}]").getAsJsonArray();

    static final JsonArray JOIN_REASONS = parse("["
            + "{icon:'', title:'真实用户', description:'所有用户均经过审核'},"
            + "{icon:'', title:'高效匹配', description:'每天为你推荐合适的人'},"
            + "{icon:'', title:'隐私保护', description:'照片可设置查看权限'}]").getAsJsonArray();

    static final JsonArray GAMES = parse("["
            + "{id:1, gameName:'王者荣耀', icon:'', example:'', require:'上传段位截图，需星耀及以上'},"
            + "{id:2, gameName:'和平精英', icon:'', example:'', require:'上传段位截图，需皇冠及以上'},"
            + "{id:3, gameName:'英雄联盟', icon:'', example:'', require:'上传段位截图，需钻石及以上'}]").getAsJsonArray();

    static final JsonArray OCCUPATIONS = parse("["
            + "{name:'IT/互联网', subs:[{id:101, name:'程序员'}, {id:102, name:'产品经理'}, {id:103, name:'设计师'}]},"
            + "{name:'金融', subs:[{id:201, name:'银行职员'}, {id:202, name:'投资分析'}]},"
            + "{name:'教育', subs:[{id:301, name:'教师'}, {id:302, name:'培训讲师'}]},"
            + "{name:'医疗', subs:[{id:401, name:'医生'}, {id:402, name:'护士'}]},"
            + "{name:'学生', subs:[{id:501, name:'在校学生'}]}]").getAsJsonArray();

    private static final JsonArray QUESTIONS = parse("["
            + "{id:1, question:'理想的周末怎么过？', answers:['宅在家','户外运动','短途旅行','朋友聚会'], isMultiple:true},"
            + "{id:2, question:'更喜欢猫还是狗？', answers:['猫','狗','都喜欢','都不喜欢'], isMultiple:false},"
            + "{id:3, question:'最看重另一半的什么？', answers:['性格','外貌','三观','才华'], isMultiple:true}]")
            .getAsJsonArray();

    static final JsonArray SCHOOLS = parse("["
            + "{nameZh:'北京大学', nameEn:'Peking University'}, {nameZh:'清华大学', nameEn:'Tsinghua University'},"
            + "{nameZh:'复旦大学', nameEn:'Fudan University'}, {nameZh:'上海交通大学', nameEn:'Shanghai Jiao Tong University'},"
            + "{nameZh:'浙江大学', nameEn:'Zhejiang University'}, {nameZh:'哈佛大学', nameEn:'Harvard University'},"
            + "{nameZh:'斯坦福大学', nameEn:'Stanford University'}]").getAsJsonArray();

    /** Home tabs; type is what home-list receives: 1 recommended, 2 nearby, 3 newcomers. */
    static final JsonArray TABS = parse("[{tabName:'推荐', tabURL:'', type:1},"
            + " {tabName:'附近', tabURL:'', type:2}, {tabName:'新人', tabURL:'', type:3}]").getAsJsonArray();

    private static JsonElement parse(String lenientJson) {
        return JsonParser.parseString(lenientJson);
    }

    static JsonObject product(String productId) {
        for (JsonElement p : PRODUCTS) {
            if (p.getAsJsonObject().get("productID").getAsString().equals(productId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The products of one Product.type (1 VIP, 2 super-likes). */
    static JsonArray products(int type) {
        JsonArray list = new JsonArray();
        for (JsonElement p : PRODUCTS) {
            if (p.getAsJsonObject().get("type").getAsInt() == type) {
                list.add(p);
            }
        }
        return list;
    }

    static List<JsonObject> questions() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement q : QUESTIONS) {
            list.add(q.getAsJsonObject());
        }
        return list;
    }

    static JsonObject question(int id) {
        for (JsonObject q : questions()) {
            if (q.get("id").getAsInt() == id) {
                return q;
            }
        }
        return null;
    }
}
