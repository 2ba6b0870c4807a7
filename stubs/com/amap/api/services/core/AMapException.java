// Stand-in for the AMap search SDK (com.amap.api.services), which asks AMap's servers: only the
// members the app uses.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }

    public AMapException(String message, Throwable cause) {
        super(message, cause);
    }
}
