/*
 * Holds one purchasable item: prices as doubles, a duration, a price unit string, an id, a title
 * and an int type code. The two constants give the type codes. The class is Serializable and has
 * only accessors, so every value is set from outside.
 */
package com.obbedex.app.data.entity.v1.vip;

import java.io.Serializable;

public class Product implements Serializable {

    /**
     * discount：
     * 折扣
     * no	float
     *
     * duration：
     * 持续时间
     * no	int
     *
     * priceUnit：
     * 价格单位
     * no	string
     *
     * productID：
     * 产品ID
     * no	string
     *
     * title：
     * 标题
     * no	string
     *
     * total：
     * 总价
     * yes	float
     *
     * unit：
     * 单价
     * no	float
     */
    public static final int TYPE_VIP = 1;
    /**
     * TYPE_VIP is 1 and TYPE_SUPER_LIKE is 2, the codes meant for the type field, which the field
     * comment above does not list.
     */
    public static final int TYPE_SUPER_LIKE = 2;

    /**
     * discount, total and unit are doubles and stay 0.0 until set.
     */
    public double discount;
    /**
     * duration is an int with no unit stated in this class.
     */
    public int duration;
    public String priceUnit;
    public String productID;
    public String title;
    /**
     * total is not derived from unit, discount or quantity anywhere here, so each price field must
     * be set on its own.
     */
    public double total;
    /**
     * type is a plain int, so any value, not just 1 or 2, can be stored.
     */
    public int type;
    public double unit;


    public double getDiscount() {
        return discount;
    }

    public int getDuration() {
        return duration;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getProductID() {
        return productID;
    }

    public String getTitle() {
        return title;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public double getUnit() {
        return unit;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(double unit) {
        this.unit = unit;
    }
}
