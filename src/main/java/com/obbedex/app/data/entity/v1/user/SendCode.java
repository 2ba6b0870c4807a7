package com.obbedex.app.data.entity.v1.user;

/**
 * Asks for an SMS code. Sent before login, so like LoginQuick it does not extend ReqParam.
 */
public class SendCode {
    public String countryCode;
    public String phone;

    public SendCode(String countryCode, String phone) {
        this.countryCode = countryCode;
        this.phone = phone;
    }
}
