/*
 * Copies the token and userId from the cached user when it is constructed. Both stay null when no
 * user is cached, and an existing instance does not pick up later changes to the cache.
 */
package com.obbedex.app.data.model;

import app.session.UserCache;

import java.io.Serializable;

public class ReqParam implements Serializable {
    public String token;
    public String userId;

    public ReqParam() {
        UserInfo user = UserCache.getUser();
        if (user != null) {
            token = user.getToken();
            userId = user.getUserId();
        }
    }
}
