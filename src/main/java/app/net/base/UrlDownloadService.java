/*
 * Downloads from a full URL given at call time, streaming the body unbuffered.
 */
package app.net.base;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Call;

public interface UrlDownloadService {
  @GET
  @Streaming
  Call<ResponseBody> fetchUrl(@Url String url);
}
