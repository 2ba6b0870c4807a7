/*
 * Configures Glide at app level so image URLs are fetched through an OkHttp client built by
 * OkHttpClientFactory instead of Glide's default HTTP loader.
 */
package com.obbedex.app.global;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import app.http.OkHttpClientFactory;

import okhttp3.OkHttpClient;

import java.io.InputStream;

@GlideModule
public class NoProxyGlideModel extends AppGlideModule {

  @Override public void registerComponents(Context context, Glide glide, Registry registry) {
    OkHttpClient client = OkHttpClientFactory.createClient("Glide", "");
    // replace removes every existing GlideUrl-to-InputStream loader and installs this one, rather
    // than adding it alongside them.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
  }

  /**
   * Returning false skips scanning the manifest for older GlideModule declarations.
   */
  @Override public boolean isManifestParsingEnabled() {
    return false;
  }
}
