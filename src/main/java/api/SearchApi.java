/*
 * Search endpoints cover a merged search for the word wd, the search hint words, and recommended
 * search tags returned as AccountSummary entries.
 */
package api;

import java.util.List;

import app.model2.AccountSummary;
import app.model2.SearchResult;
import app.model2.SearchWords;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * In searchMerged the Boolean appOnly goes out under a differently named query key. Null filters
 * such as article_type, search_source or sid are omitted, and page with limit sets the paging.
 */
public interface SearchApi {
    /**
     * 合并搜索。
     */
    @GET("search-merged")
    Single<SearchResult> searchMerged(@Header("Authorization") String authorization, @Query("page") Integer page, @Query("limit") Integer limit, @Query("search_source") String searchSource, @Query("wd") String wd, @Query("article_type") String articleType, @Query("sid") String sid, @Query("guokrapp_only") Boolean appOnly);

    /**
     * 获取搜索提示词列表。
     */
    @GET("search-words")
    Single<SearchWords> getSearchWords(@Header("Authorization") String authorization);

    /**
     * 获取推荐搜索标签列表。
     */
    @GET("recommend/search-tags")
    Single<List<AccountSummary>> listSearchTags(@Header("Authorization") String authorization);
}
