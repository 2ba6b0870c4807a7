package com.obbedex.app.enums;

/**
 * Payment channels. The order contract types payType as a string, so this is not an IBaseEnum
 * and travels as its constant name ("AliPay").
 */
public enum PayType {
    AliPay
}
