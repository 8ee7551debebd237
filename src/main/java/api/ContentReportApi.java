/*
 * Posts a report on one piece of content, with the id in the path and ReportRequest as the body,
 * and no Authorization header.
 */
package api;

import app.model2.OkResponse;
import app.model2.ReportRequest;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ContentReportApi {
    /**
     * 提交举报。
     */
    @POST("content/{content_id}/report")
    Single<OkResponse> reportContent(@Path("content_id") Integer contentId, @Body ReportRequest body);
}
