/*
 * Builds an OkHttpClient that logs full request and response bodies under the given tag, gzips
 * requests that declare gzip encoding, and bypasses any system proxy.
 */
package app.http;

import okhttp3.OkHttpClient;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Http Client 工场 . 创建不同的Http Client
 */
public class OkHttpClientFactory {

    public static OkHttpClient createClient(String tag, final String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new TaggedHttpLogger(tag));
        // set your desired log level
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);

        // Added after the logger, so the logger runs first and sees the request before its body is
        // wrapped for gzip.
        builder.addInterceptor(new GzipRequestInterceptor());
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);

        builder.proxy(Proxy.NO_PROXY);
        return builder.build();
    }
}
