package com.obbedex.app.testing;

import com.obbedex.app.App;

import java.io.IOException;
import java.io.UncheckedIOException;

import stub.backend.BackendServer;

/**
 * The app as tests start it: App itself, after the backend stand-in has been started (once per
 * Robolectric sandbox, on a free loopback port) and app.api.baseUrl points at it, so the app's
 * Retrofit client, built first during App.onCreate, talks to the stand-in.
 */
public class TestApp extends App {

    private static BackendServer backend;

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return backend;
    }

    @Override
    public void onCreate() {
        System.setProperty("app.api.baseUrl", backend().baseUrl());
        super.onCreate();
    }
}
