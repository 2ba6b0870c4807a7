// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and the vendor's servers: only the members the app uses.
package com.tencent.imsdk.v2;

/**
 * App-defined bytes, carried as they are.
 */
public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
