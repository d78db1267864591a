package com.fenbetra.yuh.lzu.data.server.api;

import androidx.bill.bk1;
import androidx.bill.m70;
import androidx.bill.vc1;
import androidx.bill.y91;
import androidx.bill.zd1;

import com.fenbetra.yuh.lzu.model.Article;
import com.fenbetra.yuh.lzu.model.Page;

import java.util.Map;

/**
 * Article endpoints, all under /v1/article.
 */
public interface LdrArticleApi {
    /**
     * The markdown comes back as a string map, not inside an Article.
     */
    @m70("/v1/article/{id}/getMarkdownData")
    y91<Map<String,String>> getMarkdownData(@zd1("id") long id);


    @m70("/v1/article/getAllOpen")
    y91<Page<Article>> listOpenArticles(@bk1("page") Integer page,
                                                       @bk1("size") Integer size);

    /**
     * vote is a path segment, so the string becomes part of the URL path after the id.
     */
    @vc1("/v1/article/{id}/{vote}")
    y91<Article> voteArticle(@zd1("id") long id, @zd1("vote") String vote);
}
