/*
 * Retrofit declarations for reading columns: a list of Topic entries paged by offset and limit,
 * and one column's Category description by id, both sending the caller's Authorization value as a
 * header.
 */
package api;

import java.util.List;

import app.model2.Category;
import app.model2.Topic;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit leaves any null offset, limit or tab_position out of the query string.
 */
public interface ColumnApi {
    /**
     * 获取专栏列表。
     */
    @GET("columns")
    Single<List<Topic>> listColumns(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("tab_position") String tabPosition);

    /**
     * 获取专栏描述信息。
     */
    @GET("column/{column_id}")
    Single<Category> getColumn(@Header("Authorization") String authorization, @Path("column_id") Integer columnId);

}
