package com.fenbetra.yuh.lzu.data.server.api;

import androidx.bill.bk1;
import androidx.bill.m70;
import androidx.bill.uc1;
import androidx.bill.vc1;
import androidx.bill.y91;
import androidx.bill.zd1;

import com.fenbetra.yuh.lzu.model.Envelope;
import com.fenbetra.yuh.lzu.model.Page;
import com.fenbetra.yuh.lzu.model.evaluateCourse.EvaluateCourse;
import com.fenbetra.yuh.lzu.model.evaluateCourse.EvaluateCourseItem;

/**
 * Envelope and course-evaluation endpoints.
 */
public interface LdrEnvelopeApi {
    /*Envelope*****************************************************************************/

    @m70("/v1/envelope/{id}")
    y91<Envelope> getEnvelope(@zd1("id") long id);

    /**
     * The path placeholder "vote" and the field "vote" share a name but are filled from two
     * separate arguments, vote and usrVote.
     */
    @vc1("/v1/envelope/{id}/{vote}")
    y91<Envelope> voteEnvelope(@zd1("id") long id, @zd1("vote") String vote, @bk1("vote") String usrVote);

    /**
     * Here the envelope id goes as a field, not as a path segment as in getEnvelope.
     */
    @uc1("/v1/envelope/report")
    y91<Envelope> reportEnvelope(@bk1("id") long id);

    /*Evaluate Course**********************************************************************/
    @m70("/v1/findEvaluateCourse")
    y91<Page<EvaluateCourse>> listEvaluateCourses(@bk1("page") Integer page, @bk1("page") Boolean all);

    /**
     * The course id is a primitive long, so it always has a value. page is boxed.
     */
    @m70("/v1/findEvaluateCourseItem")
    y91<Page<EvaluateCourseItem>> listEvaluateCourseItems(@bk1("page") Integer page, @bk1("evaluateCourseId") long id);
}
