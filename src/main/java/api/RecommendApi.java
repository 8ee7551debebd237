/*
 * Three authorized GETs for recommendations: articles, sources as AuthorProfile entries, and a
 * search RecommendationList for a related target and type.
 */
package api;

import java.util.List;

import app.model2.ArticleSummary;
import app.model2.AuthorProfile;
import app.model2.RecommendationList;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RecommendApi {
    /**
     * exclude_article_id and exclude_article_type are separate query parameters, and each is
     * omitted on its own when null.
     */
    @GET("recommend/articles")
    Single<List<ArticleSummary>> listRecommendedArticles(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("exclude_article_id") Integer excludeArticleId, @Query("exclude_article_type") String excludeArticleType);

    /**
     * Sources are paged by offset and limit, whereas listRecommendedArticles takes only a limit.
     */
    @GET("recommend/sources")
    Single<List<AuthorProfile>> listRecommendSources(@Header("Authorization") String authorization, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 获取搜索内容的推荐列表。
     */
    @GET("search-recommendations")
    Single<RecommendationList> searchRecommendations(@Header("Authorization") String authorization, @Query("related_target") String relatedTarget, @Query("related_type") String relatedType);

}
