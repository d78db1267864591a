/*
 * Declares Retrofit calls for envelope records, along with paged lookups of course evaluations and
 * their items. Envelopes can be fetched, voted on, reported, priced for a given send time and
 * options, posted, and paged by subject. Ids travel either as path segments or as query values
 * depending on the call.
 */
package com.fenbetra.yuh.lzu.data.server.api;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.Body;

import com.fenbetra.yuh.lzu.model.Envelope;
import com.fenbetra.yuh.lzu.model.EnvelopeAge;
import com.fenbetra.yuh.lzu.model.EnvelopeContent;
import com.fenbetra.yuh.lzu.model.Page;
import com.fenbetra.yuh.lzu.model.evaluateCourse.EvaluateCourse;
import com.fenbetra.yuh.lzu.model.evaluateCourse.EvaluateCourseItem;

public interface LdrEnvelopeApi {
    /*Envelope*****************************************************************************/

    @GET("/v1/envelope/{id}")
    Observable<Envelope> getEnvelope(@Path("id") long id);

    /**
     * Two separate values both named vote are sent: the vote argument fills the path segment and
     * usrVote goes in the query string, and they may differ.
     */
    @PUT("/v1/envelope/{id}/{vote}")
    Observable<Envelope> voteEnvelope(@Path("id") long id, @Path("vote") String vote, @Query("vote") String usrVote);

    @POST("/v1/envelope/report")
    Observable<Envelope> reportEnvelope(@Query("id") long id);

    /** The postage for an envelope sent at sendTime (millis) with these options. */
    @GET("/v1/envelope/age")
    Observable<EnvelopeAge> fetchAge(@Query("sendTime") long sendTime, @Query("anonymous") boolean anonymous,
                              @Query("open") boolean open);

    /**
     * The whole EnvelopeContent object is the request body.
     */
    @POST("/v1/envelope")
    Observable<Envelope> postEnvelope(@Body EnvelopeContent content);

    /** One page of a subject's envelopes, sorted by sort ("field,desc"). */
    @GET("/v1/envelope")
    Observable<Page<Envelope>> getEnvelopes(@Query("subject") String subject, @Query("page") int page,
                                     @Query("sort") String sort);

    /*Evaluate Course**********************************************************************/
    @GET("/v1/findEvaluateCourse")
    Observable<Page<EvaluateCourse>> listEvaluateCourses(@Query("page") Integer page, @Query("page") Boolean all);

    /**
     * Items are looked up by their evaluation's id, sent as evaluateCourseId. It is a primitive
     * long and is always present.
     */
    @GET("/v1/findEvaluateCourseItem")
    Observable<Page<EvaluateCourseItem>> listEvaluateCourseItems(@Query("page") Integer page, @Query("evaluateCourseId") long id);
}
