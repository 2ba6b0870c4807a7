/*
 * Defines a request with no fields of its own and a response carrying a storage credential set:
 * access key id, secret, security token, bucket, endpoint, base path and an expiration number.
 * Callers read these strings from Ret to reach storage.
 */
package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;

import java.io.Serializable;

public class OssInfo {


    public static class Req extends ReqParam {

    }

    /**
     * Ret is Serializable, and every field is a String except expiration. Each String starts null
     * until set.
     */
    public static class Ret implements Serializable {


        public String accessKeyId;
        /**
         * basePath, bucket and endpoint are kept as separate strings; nothing in this class joins
         * them into one location.
         */
        public String basePath;
        public String bucket;
        public String endpoint;
        /**
         * expiration is a plain int with no unit given here, and it is 0 when never set.
         */
        public int expiration;
        public String secretKeyId;
        public String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getBasePath() {
            return basePath;
        }

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public int getExpiration() {
            return expiration;
        }

        public String getSecretKeyId() {
            return secretKeyId;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setBasePath(String basePath) {
            this.basePath = basePath;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setExpiration(int expiration) {
            this.expiration = expiration;
        }

        public void setSecretKeyId(String secretKeyId) {
            this.secretKeyId = secretKeyId;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
