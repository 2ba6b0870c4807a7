/*
 * Request body that gzips another body as it is written, keeping the wrapped body's media type.
 */
package app.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Gzip编码的请求体
 */

public class GzipRequestBody extends RequestBody {

    public final RequestBody delegate;
    public final GzipRequestInterceptor gzipInterceptor;

    public GzipRequestBody(GzipRequestInterceptor gzipInterceptor, RequestBody delegate) {
        this.gzipInterceptor = gzipInterceptor;
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzippedSink = Okio.buffer(new GzipSink(sink));
        delegate.writeTo(gzippedSink);
        // Closing the gzip sink flushes the compressed data and writes the gzip trailer; without
        // it the body would be cut short.
        gzippedSink.close();
    }

    @Override
    public long contentLength() {
        // -1 tells OkHttp the length is unknown, since the compressed size is only known after
        // writing.
        return -1;
    }
}
