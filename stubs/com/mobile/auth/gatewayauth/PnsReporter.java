// Stand-in for the Aliyun phone-number auth SDK (com.mobile.auth.gatewayauth), which no reachable
// registry serves and which needs a SIM and the carrier's network: only the members the app uses.
package com.mobile.auth.gatewayauth;

/**
 * The SDK's logger. The stand-in writes no log, so the switch changes nothing.
 */
public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
