package app.imageloader;

public final class ApiUrls {

    /**
     * Also sent as the Referer header on remote image requests built by
     * GlideImageEngine.toGlideUrl.
     */
    public static String getBaseUrl() {
        return  "https://api.sample.example/app/";
    }

}
