package com.obbedex.app.data.entity.v1.user;

/**
 * Logs in with the SMS code; answered by a LoginResult. Not a ReqParam, as there is no session yet.
 */
public class LoginByPhone {
    public String code;
    public String countryCode;
    public String phone;

    public LoginByPhone(String countryCode, String phone, String code) {
        this.countryCode = countryCode;
        this.phone = phone;
        this.code = code;
    }
}
