package com.obbedex.app.data.model;

import java.io.Serializable;

/**
 * Response envelope of every backend call: {"code": 0, "msg": "...", "data": {...}}. Code 0 is
 * success; ApiObserver routes the other codes. Serializable so AlertActivity can carry it in an
 * Intent, which also needs data to be Serializable or null.
 */
public class ResultModel<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public ResultModel() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
