package app.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/**
 * 请求拦截器
 */

public class GzipRequestInterceptor implements Interceptor {

    public final RequestBody wrapBody(final RequestBody body){
        return new GzipRequestBody(this, body);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        final String encoding = originalRequest.header("Content-Encoding");

        // Pass the request through unchanged when body() is null or Content-Encoding is missing or
        // not "gzip" in any letter case.
        if (originalRequest.body() == null || null == encoding || !(encoding.equalsIgnoreCase("gzip"))) {
            return chain.proceed(originalRequest);
        }
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Keeps the original method and swaps in the wrapped body.
        requestBuilder.method(originalRequest.method(), wrapBody(originalRequest.body()));
        return chain.proceed(requestBuilder.build());
    }

}
