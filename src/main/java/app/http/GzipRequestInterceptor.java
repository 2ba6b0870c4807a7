package app.http;

import j.C;
import j.I;
import j.M;
import j.N;

import java.io.IOException;

/**
 * 请求拦截器
 */

public class GzipRequestInterceptor implements C {

    public final M wrapBody(final M body){
        return new GzipRequestBody(this, body);
    }

    @Override
    public N intercept(a_2 chain) throws IOException {

        I originalRequest = chain.request();
        final String encoding = originalRequest.a("Content-Encoding");

        // Pass the request through unchanged when a() is null or Content-Encoding is missing or
        // not "gzip" in any letter case.
        if (originalRequest.a() == null || null == encoding || !(encoding.equalsIgnoreCase("gzip"))) {
            return chain.a(originalRequest);
        }
        I.a_2 requestBuilder = originalRequest.f();
        // Keeps the original method and swaps in the wrapped body.
        requestBuilder.method(originalRequest.e(), wrapBody(originalRequest.a()));
        return chain.a(requestBuilder.build());
    }

}
