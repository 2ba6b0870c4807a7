package app.imageloader;

/**
 * qq 客服
 * <p>
 * 客服网址
 */

public final class SupportUrls {

    /**
     * Returns one fixed address; nothing is appended or read at runtime.
     */
    public static String getSupportUrl() {
        return
                "https://support.qq.com/product/PRODUCT_ID";
    }

}
