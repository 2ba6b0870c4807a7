/*
 * Holds what a login returns: two separate token strings, the user id, the user's sex, and a
 * RegistStep value for the registration step reached. The fields are public and also exposed
 * through getters and setters. The class defines no constructor, so each field starts null until
 * assigned.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.enums.Sex;

public class LoginResult {

    /**
     * imToken and token are separate fields, so code needing one must read that field rather than
     * the other.
     */
    public String imToken;

    public Sex sex;

    /**
     * step is a RegistStep enum value, not a number or string.
     */
    public RegistStep step;

    public String token;

    public String userId;

    public String getImToken() {
        return imToken;
    }

    public Sex getSex() {
        return sex;
    }

    public RegistStep getStep() {
        return step;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setStep(RegistStep step) {
        this.step = step;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
