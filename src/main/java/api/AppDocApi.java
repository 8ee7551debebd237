/*
 * Fetches the app's page configuration with one GET that takes no Authorization header and emits a
 * single PageConfig.
 */
package api;

import app.model2.PageConfig;
import io.reactivex.Single;
import retrofit2.http.GET;

public interface AppDocApi {
    @GET("app_doc_info")
    Single<PageConfig> getAppDocInfo();
}
