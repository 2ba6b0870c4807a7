// Stand-in for the Alipay SDK (com.alipay.sdk.app), which needs the Alipay app and Alipay's
// servers: only the members the app uses.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here, so payV2 answers at once that the user cancelled (resultStatus
 * "6001"). Only StubAlipay.payNext() makes the next one paid ("9000").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (StubAlipay.takePaid()) {
            result.put("resultStatus", "9000");
            result.put("result", paidResult(orderInfo));
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    /**
     * The JSON of a paid order: {"alipay_trade_app_pay_response": {code, msg, app_id, out_trade_no,
     * total_amount, trade_no}, "sign", "sign_type"}, with the ids and amount taken from the order
     * string ("key=value&..." with URL-encoded values; out_trade_no and total_amount inside
     * biz_content or at the top). The sign is empty: there is no Alipay key to sign with.
     */
    static String paidResult(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
                }
            }
        }
        JSONObject biz = new JSONObject();
        try {
            JSONObject parsed = JSON.parseObject(params.get("biz_content"));
            if (parsed != null) {
                biz = parsed;
            }
        } catch (RuntimeException e) {
            // Not JSON: the fields are looked for at the top only.
        }
        JSONObject response = new JSONObject(true);
        response.put("code", "10000");
        response.put("msg", "Success");
        response.put("app_id", params.get("app_id"));
        response.put("out_trade_no", first(biz.getString("out_trade_no"), params.get("out_trade_no")));
        response.put("total_amount", first(biz.getString("total_amount"), params.get("total_amount")));
        response.put("trade_no", "STUB" + System.currentTimeMillis());
        JSONObject result = new JSONObject(true);
        result.put("alipay_trade_app_pay_response", response);
        result.put("sign", "");
        result.put("sign_type", params.containsKey("sign_type") ? params.get("sign_type") : "RSA2");
        return result.toJSONString();
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
