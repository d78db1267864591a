/*
 * Declares Retrofit calls to a separate service with two areas. The library area covers catalog
 * search, book detail, physical copy groups, the user's library info, and current and past loans,
 * all wrapped in LibRes. The workspace area covers unread mail, user info and a string token for a
 * given service, all wrapped in LzuMsg. Every path lacks a leading slash, so each resolves under
 * the base URL's own path.
 */
package com.fenbetra.yuh.lzu.data.server.api;

import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import io.reactivex.Observable;

import com.fenbetra.yuh.lzu.model.Lzu.LibJy;
import com.fenbetra.yuh.lzu.model.Lzu.LibRes;
import com.fenbetra.yuh.lzu.model.Lzu.LibUser;
import com.fenbetra.yuh.lzu.model.Lzu.LzuMsg;
import com.fenbetra.yuh.lzu.model.Lzu.LzuUser;
import com.fenbetra.yuh.lzu.model.Lzu.MailUrl;
import com.fenbetra.yuh.lzu.model.Lzu.SearchDataBook;
import com.fenbetra.yuh.lzu.model.Lzu.SearchDataBookDetail;
import com.fenbetra.yuh.lzu.model.Lzu.SearchDataBookLib;
import com.fenbetra.yuh.lzu.model.Lzu.SearchPostDataBook;
import com.fenbetra.yuh.lzu.model.Lzu.SearchPostDataDetail;
import com.fenbetra.yuh.lzu.model.Lzu.SearchPostDataLib;
import com.fenbetra.yuh.lzu.model.Lzu.SearchResultBook;
import com.fenbetra.yuh.lzu.model.Lzu.SearchResultBookLib;

public interface LzuApi {

    /*lib*************************************************************************************/

    @POST("find/unify/search")
    Observable<LibRes<SearchResultBook<SearchDataBook>>> searchBooks(@Body SearchPostDataBook data);

    @GET("find/userInfo/getUserInfo")
    Observable<LibRes<SearchResultBook<LibUser>>> getLibUserInfo();

    /**
     * Takes the same SearchPostDataBook body as searchBooks and listLoanHistory; only the path
     * differs.
     */
    @POST("find/loanInfo/loanList")
    Observable<LibRes<SearchResultBook<LibJy>>> listLoans(@Body SearchPostDataBook data);

    @POST("find/loanInfo/loanHistoryList")
    Observable<LibRes<SearchResultBook<LibJy>>> listLoanHistory(@Body SearchPostDataBook data);

    /**
     * Unlike the calls above, this one posts a SearchPostDataLib body and gets back a
     * SearchResultBookLib page.
     */
    @POST("find/physical/groupitems")
    Observable<LibRes<SearchResultBookLib<SearchDataBookLib>>> listPhysicalGroupItems(@Body SearchPostDataLib data);

    @POST("find/unify/getPItemAndOnShelfCountAndDuxiuImageUrl")
    Observable<LibRes<SearchDataBookDetail>> getBookDetail(@Body SearchPostDataDetail data);

    /*workspace**********************************************************************************/

    @GET("api/eusp-unify-terminal/individual-workspace/noReadEmail")
    Observable<LzuMsg<MailUrl>> getUnreadMail();

    @GET("api/eusp-unify-terminal/individual-workspace/userInfo")
    Observable<LzuMsg<LzuUser>> getWorkspaceUserInfo();

    /**
     * authKey is sent under the query name service, and the reply is a plain string inside LzuMsg.
     */
    @GET("api/eusp-unify-terminal/individual-workspace/getSt")
    Observable<LzuMsg<String>> getWorkspaceToken(@Query("service") String authKey);
}
