/*
 * Logger for OkHttp's logging interceptor that sends every line to Utils.log under the tag given
 * at construction.
 */
package app.http;

import app.util.Utils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 带Tag的日子记录
 */
public final class TaggedHttpLogger implements HttpLoggingInterceptor.Logger {

    public final String tag;

    public TaggedHttpLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Utils.log(tag, message);
    }
}
