/*
 * Response for the VIP dialog: a list of permission descriptions and a list of products. Req
 * declares no fields.
 */
package com.obbedex.app.data.entity.v1.vip;

import com.obbedex.app.data.model.ReqParam;

import java.util.List;

public class GetVipDialogInfo {

    public static class Req extends ReqParam {
    }

    public static class Ret {

        /**
         * permissions：
         * 权限描述
         * no	array
         *
         * products：
         * 产品信息
         * yes	array
         */
        public List<PermissionDes> permissions;
        /**
         * Product resolves to the Product class in this package, with its prices and type code,
         * not the enum used by PlaceOrder.
         */
        public List<Product> products;

        public List<PermissionDes> getPermissions() {
            return permissions;
        }

        public List<Product> getProducts() {
            return products;
        }

        public void setPermissions(List<PermissionDes> permissions) {
            this.permissions = permissions;
        }

        public void setProducts(List<Product> products) {
            this.products = products;
        }
    }
}
