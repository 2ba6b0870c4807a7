package app.http;

import j.D;
import j.M;

import java.io.IOException;

import k.j_2;
import k.p;
import k.t;

/**
 * Gzip编码的请求体
 */

public class GzipRequestBody extends M {

    public final M delegate;
    public final GzipRequestInterceptor gzipInterceptor;

    public GzipRequestBody(GzipRequestInterceptor gzipInterceptor, M delegate) {
        this.gzipInterceptor = gzipInterceptor;
        this.delegate = delegate;
    }

    @Override
    public D contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(j_2 sink) throws IOException {
        // The wrapping sink is closed once the delegate has finished writing.
        j_2 gzippedSink = t.a(new p(sink));
        delegate.writeTo(gzippedSink);
        gzippedSink.close();
    }

    @Override
    public long contentLength() {
        // The encoded size is not known before writing, so -1 reports an unknown length.
        return -1;
    }
}
