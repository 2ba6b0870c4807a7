// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), which no reachable
// registry serves and which needs a SIM and the carrier's network: only the members the app uses.
package com.mobile.auth.gatewayauth;

/**
 * Result of warming up the login page, with the carrier's name.
 */
public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
