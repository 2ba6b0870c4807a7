/*
 * Request envelope written as JSON under Gson field names. It holds a data payload, device info, a
 * meta block with a random 20-character nonce and a millisecond time, and a signature s. The
 * Context constructor builds the meta block and device info once. setData must then come before
 * toSign, because the signature is computed from data, device info and meta when toSign runs, and
 * it is not recomputed if data changes later. toString produces the JSON body.
 */
package com.obbedex.app.data.model;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import app.base.core.util.ChannelUtils;
import app.base.core.util.DeviceUtils;
import app.base.core.util.JsonUtils;
import app.base.core.util.SignUtils;

import java.io.Serializable;
import java.util.Locale;

public class ReqModel implements Serializable {

    @SerializedName("data")
    public Object data;
    @SerializedName("s")
    public String s;
    @SerializedName("d")
    public D meta;
    @SerializedName("device")
    public DeviceInfo deviceInfo;

    public static ReqModel newInstance(Context context) {
        return new ReqModel(context);
    }

    /**
     * Leaves meta and deviceInfo null; only the Context constructor gives them values.
     */
    public ReqModel() {
    }

    public ReqModel(Context context) {
        meta = new D();
        deviceInfo = new DeviceInfo(context);
    }


    public ReqModel setData(Object data) {
        this.data = data;
        return this;
    }

    public ReqModel toSign() {
        s = SignUtils.sign(data, deviceInfo, meta);
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing ReqModel.
     */
    public class DeviceInfo implements Serializable {
        @SerializedName("platform")
        public int platform = 2;
        @SerializedName("appVer")
        public String appVer;
        @SerializedName("channel")
        public String channel;
        @SerializedName("did")
        public String did;
        @SerializedName("idfa")
        public String idfa;
        @SerializedName("model")
        public String model;
        @SerializedName("sysVer")
        public String sysVer;
        @SerializedName("languageCode")
        public String languageCode;
        @SerializedName("countryCode")
        public String countryCode;

        public DeviceInfo(Context context) {
            // The app version is a fixed string in the code and is not read from the installed
            // package.
            this.appVer = "1.0.4";
            this.channel = ChannelUtils.getChannel(context);
            this.did = DeviceUtils.getDid();
            this.idfa = DeviceUtils.getIdfa();
            this.model = DeviceUtils.getModel();
            this.sysVer = Build.VERSION.RELEASE;
            // Read from the default Locale when this object is built, so a later locale change
            // does not affect an existing request.
            this.languageCode = Locale.getDefault().getLanguage();
            this.countryCode = Locale.getDefault().getCountry();
        }

        @Override
        public String toString() {
            return JsonUtils.toJson(this);
        }
    }

    public class D implements Serializable {
        @SerializedName("r")
        public String nonce;
        @SerializedName("t")
        public String t;

        public D() {
            // Each D gets its own nonce and time, so every ReqModel built with a Context carries a
            // fresh pair.
            this.nonce = SignUtils.randomString(20);
            this.t = String.valueOf(System.currentTimeMillis());
        }

        @Override
        public String toString() {
            return JsonUtils.toJson(this);
        }
    }

}
