/*
 * Retrofit declarations for favorites and the folders (directories) that hold them. Folders are
 * created or edited through a DescriptionNameUpdate body and deleted by id. Favorites and folders
 * are both paged by passing the last id already seen as previous_id together with a limit. Because
 * updateArticleFolders sends the full set of folder ids, changing a single folder needs the
 * current set from fetchDirectoryIds, edited and then sent back whole.
 */
package api;

import java.util.List;

import app.model2.ArticleSummary;
import app.model2.DescriptionNameUpdate;
import app.model2.DirectoryIds;
import app.model2.DirectoryRequest;
import app.model2.Favorite;
import app.model2.FavoriteFolder;
import app.model2.OkResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each Single is cold, so the request is made on subscription and each resubscription or retry
 * sends it again. Null query values such as directory_id, obj_type or load_obj are dropped from
 * the URL, so listFavorites without a directory_id sends no directory_id parameter.
 */
public interface FavoriteApi {
    /**
     * 删除收藏目录。
     */
    @DELETE("favorite_directory/{directory_id}")
    Single<OkResponse> deleteFavoriteDirectory(@Header("Authorization") String authorization, @Path("directory_id") Integer directoryId);

    /**
     * 修改收藏目录的信息。
     */
    @PUT("favorite_directory/{directory_id}")
    Single<FavoriteFolder> updateFavoriteDirectory(@Header("Authorization") String authorization, @Path("directory_id") Integer directoryId, @Body DescriptionNameUpdate body);

    /**
     * 获取收藏列表，从 previous_id 之后返回最多 limit 条数据。
     */
    @GET("favorites")
    Single<List<Favorite>> listFavorites(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("previous_id") Integer previousId, @Query("directory_id") Integer directoryId, @Query("obj_type") String objType, @Query("load_obj") Boolean loadObj);

    /**
     * 创建收藏目录。
     */
    @POST("favorite_directories")
    Single<FavoriteFolder> createFavoriteDirectory(@Header("Authorization") String authorization, @Body DescriptionNameUpdate body);

    /**
     * 列出收藏目录。
     */
    @GET("favorite_directories")
    Single<List<FavoriteFolder>> listFavoriteDirectories(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("previous_id") Integer previousId);

    /**
     * Ids of the folders that hold the article.
     */
    @GET("article/{article_id}/favorite_directories")
    Single<DirectoryIds> fetchDirectoryIds(@Header("Authorization") String authorization, @Path("article_id") Integer articleId);

    /**
     * Puts the article in exactly these folders; an empty list removes it from all of them.
     */
    @PUT("article/{article_id}/favorites")
    Single<ArticleSummary> updateArticleFolders(@Header("Authorization") String authorization, @Path("article_id") Integer articleId, @Body DirectoryRequest body);
}
