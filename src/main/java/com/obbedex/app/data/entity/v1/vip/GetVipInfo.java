/*
 * Describes the VIP info response: basic user fields plus two tab objects. VipTab holds permission
 * and product lists, and SuperLikeTab extends VipTab and adds used and unused super-like counts.
 * Every class here is Serializable, so a Ret and its nested tabs can be serialized together when
 * their list elements allow it.
 */
package com.obbedex.app.data.entity.v1.vip;

import com.obbedex.app.data.model.ReqParam;
import com.obbedex.app.enums.Sex;

import java.io.Serializable;
import java.util.List;

public class GetVipInfo {

    public static class Req extends ReqParam {
    }

    public static class Ret implements Serializable {

        /**
         * nickName：
         * 用户昵称
         * no	string
         *
         * photo：
         * 用户头像
         * no	string
         *
         * sex：
         * 性别
         * no	string
         *
         * superLikeTab：
         * 超级喜欢模块
         * no	object
         *
         * userId：
         * 用户ID
         * no	string
         *
         * vipEndTime：
         * vip到期时间
         * no	string
         *
         *
         * vipTab：
         * vip模块
         * no	object
         */

        public String nickName;
        public String photo;
        /**
         * sex is an enum value, while the other user fields here are plain strings.
         */
        public Sex sex;
        /**
         * superLikeTab is declared as SuperLikeTab, so it carries the inherited permission and
         * product lists as well as the counts.
         */
        public SuperLikeTab superLikeTab;
        public String userId;
        /**
         * vipEndTime stays a string; nothing in this class parses it into a date.
         */
        public String vipEndTime;
        public VipTab vipTab;

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public Sex getSex() {
            return sex;
        }

        public SuperLikeTab getSuperLikeTab() {
            return superLikeTab;
        }

        public String getUserId() {
            return userId;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public VipTab getVipTab() {
            return vipTab;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setSex(Sex sex) {
            this.sex = sex;
        }

        public void setSuperLikeTab(SuperLikeTab superLikeTab) {
            this.superLikeTab = superLikeTab;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setVipTab(VipTab vipTab) {
            this.vipTab = vipTab;
        }
    }


    /**
     * VipTab has the same two lists as GetVipDialogInfo.Ret but is a separate class, so neither
     * type can be assigned to the other.
     */
    public static class VipTab implements Serializable {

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
         * Product resolves to the class of that name in this package.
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


    /**
     * SuperLikeTab inherits permissions and products from VipTab. Repeating Serializable has no
     * effect because the parent already implements it.
     */
    public static class SuperLikeTab extends VipTab implements Serializable {

        /**
         * unUsedLikeCount：
         * 未使用的超级喜欢次数
         * no	int
         *
         * usedLikeCount：
         * 已使用的超级喜欢次数
         * no	int
         */
        public int unUsedLikeCount;
        /**
         * Both counts are ints that default to 0. For example, unUsedLikeCount 2 and usedLikeCount
         * 3 are stored as given, and no total or remainder is derived here.
         */
        public int usedLikeCount;

        public int getUnUsedLikeCount() {
            return unUsedLikeCount;
        }

        public int getUsedLikeCount() {
            return usedLikeCount;
        }

        public void setUnUsedLikeCount(int unUsedLikeCount) {
            this.unUsedLikeCount = unUsedLikeCount;
        }

        public void setUsedLikeCount(int usedLikeCount) {
            this.usedLikeCount = usedLikeCount;
        }
    }
}
