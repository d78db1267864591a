package com.fenbetra.yuh.lzu.data.server.api;

import androidx.bill.bk1;
import androidx.bill.ie;
import androidx.bill.m70;
import androidx.bill.uc1;
import androidx.bill.y91;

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

/**
 * Library and workspace endpoints. Their paths have no leading slash, unlike the "/v1" paths in
 * LdrApi. Library results come wrapped in LibRes and workspace results in LzuMsg.
 */
public interface LzuApi {

    /*lib*************************************************************************************/

    @uc1("find/unify/search")
    y91<LibRes<SearchResultBook<SearchDataBook>>> searchBooks(@ie SearchPostDataBook data);

    @m70("find/userInfo/getUserInfo")
    y91<LibRes<SearchResultBook<LibUser>>> getLibUserInfo();

    /**
     * Takes the same SearchPostDataBook body type as searchBooks.
     */
    @uc1("find/loanInfo/loanList")
    y91<LibRes<SearchResultBook<LibJy>>> listLoans(@ie SearchPostDataBook data);

    /**
     * The history list uses the same body and result types as listLoans. Only the path differs.
     */
    @uc1("find/loanInfo/loanHistoryList")
    y91<LibRes<SearchResultBook<LibJy>>> listLoanHistory(@ie SearchPostDataBook data);

    /**
     * Takes a SearchPostDataLib body, not the SearchPostDataBook used by the searches above.
     */
    @uc1("find/physical/groupitems")
    y91<LibRes<SearchResultBookLib<SearchDataBookLib>>> listPhysicalGroupItems(@ie SearchPostDataLib data);

    /**
     * Returns one SearchDataBookDetail, not a paged SearchResultBook.
     */
    @uc1("find/unify/getPItemAndOnShelfCountAndDuxiuImageUrl")
    y91<LibRes<SearchDataBookDetail>> getBookDetail(@ie SearchPostDataDetail data);

    /*workspace**********************************************************************************/

    @m70("api/eusp-unify-terminal/individual-workspace/noReadEmail")
    y91<LzuMsg<MailUrl>> getUnreadMail();

    @m70("api/eusp-unify-terminal/individual-workspace/userInfo")
    y91<LzuMsg<LzuUser>> getWorkspaceUserInfo();

    /**
     * The argument is named authKey but goes out under the key "service".
     */
    @m70("api/eusp-unify-terminal/individual-workspace/getSt")
    y91<LzuMsg<String>> getWorkspaceToken(@bk1("service") String authKey);
}
