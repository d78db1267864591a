/*
 * Declares Retrofit calls for articles: fetching one article's markdown data by id, paging through
 * open articles, and voting on one article.
 */
package com.fenbetra.yuh.lzu.data.server.api;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import io.reactivex.Observable;
import retrofit2.http.Path;

import com.fenbetra.yuh.lzu.model.Article;
import com.fenbetra.yuh.lzu.model.Page;

import java.util.Map;

public interface LdrArticleApi {
    @GET("/v1/article/{id}/getMarkdownData")
    Observable<Map<String,String>> getMarkdownData(@Path("id") long id);


    @GET("/v1/article/getAllOpen")
    Observable<Page<Article>> listOpenArticles(@Query("page") Integer page,
                                                       @Query("size") Integer size);

    /**
     * The vote string is a path segment, so its value becomes part of the URL.
     */
    @PUT("/v1/article/{id}/{vote}")
    Observable<Article> voteArticle(@Path("id") long id, @Path("vote") String vote);
}
