package api;

import java.util.List;

import app.model2.Category;
import app.model2.Topic;
import hc.u_2;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each boxed query value may be null, and Retrofit then leaves that parameter out of the URL.
 */
public interface ColumnApi {
    /**
     * 获取专栏列表。
     */
    @GET("columns")
    u_2<List<Topic>> listColumns(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("tab_position") String tabPosition);

    /**
     * 获取专栏描述信息。
     */
    @GET("column/{column_id}")
    u_2<Category> getColumn(@Header("Authorization") String authorization, @Path("column_id") Integer columnId);

}
