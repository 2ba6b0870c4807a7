/*
 * Req sends a PayType and a product id, and Ret reads back an order string with its own PayType.
 * Nothing here checks that the returned payType matches the one sent. Req has no no-argument
 * constructor, while Ret has only the default one.
 */
package com.obbedex.app.data.entity.v2.user;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.PayType;

public class PlaceOrder {

  public static class Req extends ReqParam {

    public PayType payType;
    public String productID;

    public Req(PayType payType, String productID) {
      this.payType = payType;
      this.productID = productID;
    }

    public PayType getPayType() {
      return payType;
    }

    public String getProductID() {
      return productID;
    }

    public void setPayType(
        PayType payType) {
      this.payType = payType;
    }

    public void setProductID(String productID) {
      this.productID = productID;
    }
  }

  public static class Ret {

    public String orderInfo;
    public PayType payType;

    public String getOrderInfo() {
      return orderInfo;
    }

    public PayType getPayType() {
      return payType;
    }

    public void setOrderInfo(String orderInfo) {
      this.orderInfo = orderInfo;
    }

    public void setPayType(
        PayType payType) {
      this.payType = payType;
    }
  }

}
