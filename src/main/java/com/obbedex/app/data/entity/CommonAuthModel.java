/*
 * Settings for one authorization step: its auth id, an optional sub id, an example given by id or
 * by URL, extra requirement text, and which photo sources to offer. The two constructors differ
 * only in the example form, so the other of exampleId and exampleUrl stays null.
 */
package com.obbedex.app.data.entity;

import java.io.Serializable;

/**
 * CHOOSE_PHOTO and CHOOSE_CAMERA are separate bits, so chooseType can combine them: 0b00001 |
 * 0b10000 gives 0b10001, offering both.
 */
public class CommonAuthModel implements Serializable {
    //选择类型 从相册选照片
    public static int CHOOSE_PHOTO=0b00001;
    //选择类型 立即拍照
    public static int CHOOSE_CAMERA=0b10000;

    //授权类型
    public int authId;
    //子类额外参数
    public Integer subId;
    //示例
    public Integer exampleId;
    //示例链接
    public String exampleUrl;
    //附加的说明
    public String require;
    //选择 相册 拍照
    public int chooseType;

    /**
     * The int exampleId is boxed into the Integer field, so this form never leaves it null.
     */
    public CommonAuthModel(int authId,Integer subId,int exampleId,String require,int chooseType){
        this.authId=authId;
        this.subId=subId;
        this.exampleId=exampleId;
        this.require=require;
        this.chooseType=chooseType;
    }
    public CommonAuthModel(int authId,Integer subId,String exampleUrl,String require,int chooseType){
        this.authId=authId;
        this.subId=subId;
        this.exampleUrl=exampleUrl;
        this.require=require;
        this.chooseType=chooseType;
    }

    public int getAuthId() {
        return authId;
    }

    public int getChooseType() {
        return chooseType;
    }

    public Integer getExampleId() {
        return exampleId;
    }

    public String getExampleUrl() {
        return exampleUrl;
    }

    public String getRequire() {
        return require;
    }

    public Integer getSubId() {
        return subId;
    }

    public void setAuthId(int authId) {
        this.authId = authId;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public void setExampleId(Integer exampleId) {
        this.exampleId = exampleId;
    }

    public void setExampleUrl(String exampleUrl) {
        this.exampleUrl = exampleUrl;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public void setSubId(Integer subId) {
        this.subId = subId;
    }
}
