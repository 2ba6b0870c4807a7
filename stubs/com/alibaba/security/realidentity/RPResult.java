// Stand-in for the Aliyun real-person verification SDK (com.alibaba.security.realidentity), which
// no reachable registry serves and which needs a camera and Aliyun's servers: only the members the
// app uses.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
