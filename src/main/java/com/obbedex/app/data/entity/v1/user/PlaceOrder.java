/*
 * Builds an order request from a pay type, a product and a quantity. The response returns an
 * order-info string together with the pay type. The Product here is imported from
 * com.obbedex.app.enums, not the Product class in the vip package, so the two cannot be swapped.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.PayType;
import com.obbedex.app.enums.Product;

public class PlaceOrder {

    public static class Req extends ReqParam {


        /**
         * payType：
         * 支付类型
         * yes	string
         *
         * quantity：
         * 购买数量 普通商品默认为1
         * no	int
         */
        public PayType payType;
        public Product product;
        /**
         * quantity starts at 1, so the two-argument constructor leaves it at 1. The three-argument
         * constructor overwrites it, for example new Req(payType, product, 3) leaves quantity at
         * 3.
         */
        public int quantity = 1;


        /**
         * This constructor sets only payType and product and keeps the field's default quantity of
         * 1.
         */
        public Req(PayType payType, Product product) {
            this.payType = payType;
            this.product = product;
        }

        public PayType getPayType() {
            return payType;
        }

        public Product getProduct() {
            return product;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setPayType(PayType payType) {
            this.payType = payType;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }


        /**
         * The three-argument form assigns quantity as given; no range check happens here, so 0 or
         * a negative number is stored unchanged.
         */
        public Req(PayType payType, Product product, int quantity) {
            this.payType = payType;
            this.product = product;
            this.quantity = quantity;
        }
    }

    /**
     * Ret pairs the prepared orderInfo string with a payType, letting the caller see which payment
     * path the info is meant for.
     */
    public static class Ret {


        /**
         * orderInfo：
         * 支付准备好的订单信息
         * no	string
         *
         * payType：
         * 支付类型
         * no	string
         */
        public String orderInfo;
        /**
         * payType here is the same PayType enum the request uses.
         */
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

        public void setPayType(PayType payType) {
            this.payType = payType;
        }
    }

}
