package app.imageloader;

public final class ApiUrls {

    /**
     * Also sent as the Referer header on remote image requests built by
     * GlideImageEngine.toGlideUrl. The system property app.api.baseUrl points it elsewhere,
     * e.g. at a local stand-in; the address below is the default.
     */
    public static String getBaseUrl() {
        return  System.getProperty("app.api.baseUrl", "https://api.sample.example/app/");
    }

}
