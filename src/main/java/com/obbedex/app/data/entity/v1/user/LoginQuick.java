/*
 * Holds a single token string, given at construction and replaceable through the setter, as the
 * body of a quick-login request.
 */
package com.obbedex.app.data.entity.v1.user;

public class LoginQuick {
    public String aliToken;


    public LoginQuick(String aliToken) {
        this.aliToken = aliToken;
    }

    public String getAliToken() {
        return aliToken;
    }

    public void setAliToken(String aliToken) {
        this.aliToken = aliToken;
    }
}
