/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes to its own backend. Each method
 * becomes one request: its annotation gives the verb and path, and its arguments fill path
 * segments, query parameters, a converted body or multipart parts. Its return type carries the
 * converted response. The calls cover login and registration, profile and mail verification,
 * invitations, study modes, points, notices, news, map entries, config, course search, uploads and
 * VIP logs. The interface holds no state, so callers order and chain the calls themselves.
 */
package com.fenbetra.yuh.lzu.data.server.api;

import retrofit2.http.Query;
import retrofit2.http.Multipart;
import retrofit2.http.Body;
import retrofit2.http.Part;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import androidx.bill.pg;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import io.reactivex.Observable;
import retrofit2.http.Path;
import retrofit2.http.DELETE;

import com.fenbetra.yuh.lzu.db.room.bean.Lnm;
import com.fenbetra.yuh.lzu.model.Invitation;
import com.fenbetra.yuh.lzu.model.LdrMap;
import com.fenbetra.yuh.lzu.model.LdrNews;
import com.fenbetra.yuh.lzu.model.LdrPoint;
import com.fenbetra.yuh.lzu.model.LdrToken;
import com.fenbetra.yuh.lzu.model.LearnProfile;
import com.fenbetra.yuh.lzu.model.LnmTime;
import com.fenbetra.yuh.lzu.model.LnmUsrMsg;
import com.fenbetra.yuh.lzu.model.Notice;
import com.fenbetra.yuh.lzu.model.Page;
import com.fenbetra.yuh.lzu.model.PublicJson;
import com.fenbetra.yuh.lzu.model.SchoolCourse;
import com.fenbetra.yuh.lzu.model.ShareLdrNews;
import com.fenbetra.yuh.lzu.model.User;
import com.fenbetra.yuh.lzu.model.UserData;
import com.fenbetra.yuh.lzu.model.VipLog;
import com.fenbetra.yuh.lzu.model.config.LdrNetConfigVersion;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Endpoints on the app's own server. Most methods return Observable. getOauthToken,
 * getRefreshTokenByOther and getUserConfig return pg instead, so their result handling cannot be
 * swapped with the rest.
 */
public interface LdrApi {

    /**
     * The id fills the {id} segment. Retrofit URL-encodes path values and rejects a null path
     * value, so a null id fails the call before any request is sent.
     */
    @GET("/v1/users/{id}")
    Observable<User> getUser(@Path("id") Long id);

    /*login registry*********************************************************/

    @POST("/v1/registerLdrByOther")
    Observable<User> registerByOther(@Query("userName") String userName, @Query("password") String password,
                                        @Query("type") int type, @Query("openId") String openId,
                                        @Query("loginType") String loginType, @Query("inviteCode") String inviteCode);

    /**
     * Both values go in the query string even though this is a POST, so the request has no body.
     * type is a String here, while registerByOther sends an int under the same query name.
     */
    @POST("/v1/loginByOther")
    Observable<User> loginByOther(@Query("openId") String openId,@Query("type") String loginType);

    /**
     * The user name and password travel as URL query parameters, not in a request body.
     */
    @POST("/v1/login")
    Observable<User> login(@Query("userName") String userName, @Query("password") String password);

    /**
     * One signature serves every grant kind because Retrofit leaves out a query parameter whose
     * value is null. A caller can pass null refreshToken for a password grant, or null userName
     * and password for a refresh grant.
     */
    @POST("/oauth/token")
    pg<LdrToken> getOauthToken(@Query("username") String userName, @Query("password") String password,
                                 @Query("grant_type") String grantType, @Query("client_id") String clientId,
                                 @Query("client_secret") String clientSecret,@Query("refresh_token") String refreshToken);
    /**
     * Unlike most calls here this path sits outside /v1. It identifies the user by third-party
     * type and openId instead of a password.
     */
    @POST("/getRefreshTokenByOther")
    pg<LdrToken> getRefreshTokenByOther(@Query("type") String type, @Query("openId") String openId);

    /**
     * The same fixed token text is sent both in the X-XSRF-TOKEN header and in the XSRF-TOKEN
     * cookie, so the two always match. The whole User object is the request body.
     */
    @Headers({"X-XSRF-TOKEN: <XSRF_TOKEN>",
            "Cookie: XSRF-TOKEN=<XSRF_TOKEN>"
    })
    @POST("/oauth/registry2")
    Observable<User> registerOauth(@Body User user);

    /*Profile*********************************************************/

    @GET("/v1/profile")
    Observable<User> getProfile();

    /**
     * A null argument is dropped from the query string, so a caller can send only the fields it
     * has values for.
     */
    @PUT("/v1/editable")
    Observable<User> editProfile(@Query("avatar") String avatar,
                                    @Query("nickname") String nickname, @Query("individualSignature") String individualSignature);

    /**
     * The id goes in the path and the list of flags is the request body.
     */
    @PUT("/v1/users/{id}")
    Observable<User> updateUser(@Path("id") Long id,
                                   @Body List<String> flags);

    /**
     * A List query parameter is repeated once per element: ["a","b"] yields sysRoles=a&sysRoles=b.
     * A null size is left out.
     */
    @GET("/v1/roles/users")
    Observable<Page<User>> listRoleUsers(@Query("sysRoles") List<String> sysRoles,
                                            @Query("size") Integer size);

    @PUT("/v1/modifyMail")
    Observable<User> modifyMail(@Query("mail") String mail, @Query("verificationCode") String verificationCode);

    /**
     * Only the new password is sent. resetPassword also needs the mail and a verification code.
     */
    @PUT("/v1/modifyPassword")
    Observable<User> modifyPassword(@Query("password") String password);

    @GET("/v1/accountCancel")
    Observable<User> cancelAccount();

    @PUT("/v1/forgetPassword")
    Observable<User> resetPassword(@Query("mail") String mail,
                                      @Query("password") String password,
                                      @Query("verificationCode") String verificationCode);

    @GET("/v1/findUserNameOK")
    Observable<Map<String,String>> findUserNameOk(@Query("userName") String userName);

    /** A certification request: the proof (an image URL or "自动认证") and the student's data. */
    @POST("/v1/submitCheck")
    Observable<User> submitCheck(@Query("atta") String atta, @Query("studentNumber") String studentNumber,
                          @Query("inYear") String inYear, @Query("college") String college,
                          @Query("userName") String userName);

    @PUT("/v1/checkXykOK")
    Observable<User> checkXykOk(@Query("userName") String userName);

    /**
     * Same target as checkXykOk, but this call also sends a reason string as why.
     */
    @PUT("/v1/checkXykNO")
    Observable<User> checkXykNo(@Query("userName") String userName, @Query("why") String why);

    /**
     * Both flags are primitives, so they are always sent as true or false. findPassWord travels
     * under the shorter name find.
     */
    @POST("/v1/sendValidationEmail")
    Observable<Map<String,String>> sendValidationEmail(@Query("mail") String mail,
                                                          @Query("find") boolean findPassWord,
                                                          @Query("addSchoolMail") boolean addSchoolMail);

    /**
     * delVerificationCode is a primitive and is sent with every check.
     */
    @POST("/v1/checkValidationEmail")
    Observable<Boolean> checkValidationEmail(@Query("mail") String mail,
                                                @Query("verificationCode") String verificationCode,
                                                @Query("delVerificationCode") boolean delVerificationCode);


    @PUT("/v1/bindOther")
    Observable<User> bindOther(@Query("openId") String openId,@Query("type") String type);

    /**
     * Only the type is needed here, while bindOther also sends the openId to attach.
     */
    @PUT("/v1/unbindOther")
    Observable<User> unbindOther(@Query("type") String type);

    @PUT("/v1/setNewAnonymousNickname")
    Observable<User> setNewAnonymousNickname();

    /*Invitation*********************************************************/

    @GET("/v1/getInviteUser")
    Observable<Page<Invitation>> listInvitations(@Query("page") Integer page,
                                                    @Query("ok") Boolean pass);

    /**
     * lastFewDays is a primitive int and cannot be omitted. Zero is sent as lastFewDays=0.
     */
    @GET("/v1/study-modes/users")
    Observable<List<Lnm>> listStudyModeUsers(@Query("lastFewDays") int lastFewDays);

    @GET("/v1/study-modes/users/{id}")
    Observable<LnmUsrMsg> getStudyModeUserInfo(@Path("id") Long id);

    @GET("/v1/testFree")
    Observable<Map<String,Boolean>> checkTestFree();

    /**
     * This path has no /v1 prefix. The result maps string keys to LnmTime values.
     */
    @GET("/study-modes")
    Observable<Map<String, LnmTime>> listStudyModeTimes(@Query("query") String query,
                                                           @Query("lastFewDays") int lastFewDays);

    @PUT("/v1/study-modes/{id}")
    Observable<Lnm> getStudyMode(@Path("id") long id);

    /**
     * Returns the raw ResponseBody, so no model conversion is applied to the reply.
     */
    @DELETE("/v1/study-modes/{id}")
    Observable<ResponseBody> deleteStudyMode(@Path("id") long id);

    @POST("/v1/study-modes")
    Observable<Lnm> createStudyMode(@Query("estimate") String estimate);

    /**
     * The path segment is studyMode in camel case, unlike the study-modes paths above. The reply
     * is a LearnProfile rather than an Lnm.
     */
    @PUT("/v1/studyMode/{id}/up")
    Observable<LearnProfile> raiseStudyMode(@Path("id") Long id);
    /*Point*********************************************************/

    @GET("v1/point/findMyAll")
    Observable<Page<LdrPoint>> findPointsByPeriod(@Query("types") List<String> types,
                                                     @Query("startDate") long start,
                                                     @Query("endDate") long end,
                                                     @Query("page") Integer page,
                                                     @Query("size") Integer size,
                                                     @Query("sort") String sort);




    /**
     * This path and the others that start with v1/ have no leading slash, so Retrofit resolves
     * them under the base URL's own path. Paths starting with / replace that path, and the two
     * differ whenever the base URL has one.
     */
    @GET("v1/point/getTodayGetUpTopUser")
    Observable<Map<String, User>> listTodayTopUsers();

    /**
     * All three arguments are Integer, so each is dropped from the query when null.
     */
    @GET("v1/point/getTodayGetUp")
    Observable<Page<UserData>> listTodayGetUp(@Query("page") Integer page,
                                                 @Query("size") Integer size,
                                                 @Query("type") Integer type);

    /*Notice*********************************************************/

    @POST("/v1/Notification")
    Observable<Notice> createNotice(@Body Notice noticeDto);

    @GET("/v1/Notification/{id}")
    Observable<Notice> getNotice(@Path("id") long noticeId);

    @DELETE("/v1/Notification/{id}")
    Observable<ResponseBody> deleteNotice(@Path("id") long noticeId);

    /**
     * The notice id and verdict are both nullable boxed types; a null one is omitted from the
     * query.
     */
    @PUT("/v1/shForum")
    Observable<Notice> reviewNotice(@Query("noticeId") Long id,
                                       @Query("ok") Boolean ok);

    @GET("/v1/Notification")
    Observable<Page<Notice>> listNotices(@Query("page") Integer page,
                                            @Query("size") Integer size,
                                            @Query("sort") String sort);

    @GET("/v1/sentNotification")
    Observable<Page<Notice>> listSentNotices(@Query("page") Integer page,
                                                @Query("size") Integer size,
                                                @Query("sort") String sort);

    /**
     * Takes the same page, size and sort arguments as listNotices, but returns a map of counts
     * keyed by string.
     */
    @GET("/v1/getNoticeNum")
    Observable<Map<String, Integer>> getNoticeCount(@Query("page") Integer page,
                                                       @Query("size") Integer size,
                                                       @Query("sort") String sort);

    /**
     * The id list is the request body, and the reply is also a list of ids.
     */
    @POST("/v1/Notification/setRead")
    Observable<List<Long>> markNoticesRead(@Body List<Long> ids);

    /*public json*********************************************************/

    @GET("/v1/findPublicJson2")
    Observable<Page<PublicJson>> findPublicJson(@Query("title") String title);

    /*Ldr news********************************************************/

    @GET("/ldrNews/search")
    Observable<Page<LdrNews>> searchNews(@Query("title") String title,
                                            @Query("page") Integer page,
                                            @Query("size") Integer size);

    @GET("/ldrNews/getTypes")
    Observable<List<String>> getNewsTypes();

    /**
     * type becomes a path segment and is URL-encoded, so spaces or non-ASCII text in a value from
     * getNewsTypes are escaped.
     */
    @GET("/ldrNews/getByType/{type}")
    Observable<Page<LdrNews>> listNewsByType(@Path("type") String type,
                                                @Query("top") boolean top,
                                                @Query("page") Integer page,
                                                @Query("size") Integer size);



    @PUT("/ldrNews/save")
    Observable<ResponseBody> saveNews(@Body LdrNews news);

    @PUT("/ldrNews/hide")
    Observable<ResponseBody> hideNews(@Query("ldrNewsId") Long newsId,
                                         @Query("why") String why);

    /**
     * Sends a whole list of news as one body and gets a single Integer back.
     */
    @PUT("/ldrNews/saveByAdmin")
    Observable<Integer> saveNewsByAdmin(@Body List<LdrNews> ldrNews);

    /**
     * Both flags are primitives and always sent, so every call must state top and highLight
     * together.
     */
    @PUT("/ldrNews/{id}/change")
    Observable<LdrNews> changeNewsFlags(@Path("id") Long newsId,
                                           @Query("top") boolean top,
                                           @Query("highLight") boolean highLight);

    /**
     * The ShareLdrNews object is the body, while page and size still go in the query string.
     */
    @POST("/ldrNews/shareLdrNews")
    Observable<List<LdrNews>> listSharedNews(@Body ShareLdrNews shareLdrNews,
                                                @Query("page") Integer page,
                                                @Query("size") Integer size);
    /*LdrMap*********************************************************/

    @GET("/v1/ldrMap/getByTypes")
    Observable<Page<LdrMap>> listLdrMapsByTypes(@Query("types") List<String> types,
                                                   @Query("size") Integer size);

    /*Config*********************************************************/

    @GET("/v1/getUserConfig")
    pg<LdrNetConfigVersion> getUserConfig(@Query("version") Long version);

    /*Course evaluate*********************************************************************/

    @GET("/v1/searchCourse")
    Observable<Page<SchoolCourse>> searchCourses(@Query("page") Integer page,
                                                    @Query("colleges") List<String> colleges,
                                                    @Query("grades") List<String> grades,
                                                    @Query("types") List<String> types,
                                                    @Query("name") String name);


    /*File*****************************************************************************/

    @Multipart
    @POST("v1/image")
    Observable<Map> uploadImage(@Part MultipartBody.Part part);

    @Multipart
    @POST("v1/file")
    Observable<Map> uploadFile(@Part MultipartBody.Part part);

    @GET("v1/vip/getData")
    Observable<Page<VipLog>> listVipLogs(@Query("page") Integer page);

    /**
     * useAd is a primitive and is always sent, as ad=true or ad=false.
     */
    @GET("v1/point/qd")
    Observable<LdrPoint> checkInPoints(@Query("ad") boolean useAd);

}
