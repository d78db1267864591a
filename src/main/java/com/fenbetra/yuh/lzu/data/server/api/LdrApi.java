package com.fenbetra.yuh.lzu.data.server.api;

import androidx.bill.bk1;
import androidx.bill.h61;
import androidx.bill.ie;
import androidx.bill.jd1;
import androidx.bill.m70;
import androidx.bill.md0;
import androidx.bill.pg;
import androidx.bill.uc1;
import androidx.bill.vc1;
import androidx.bill.y91;
import androidx.bill.zd1;
import androidx.bill.zr;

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
 * Endpoints on the app's own server. Most methods return y91. getOauthToken,
 * getRefreshTokenByOther and getUserConfig return pg instead, so their result handling cannot be
 * swapped with the rest.
 */
public interface LdrApi {

    @m70("/v1/users/{id}")
    y91<User> getUser(@zd1("id") Long id);

    /*login registry*********************************************************/

    @uc1("/v1/registerLdrByOther")
    y91<User> registerByOther(@bk1("userName") String userName, @bk1("password") String password,
                                        @bk1("type") int type, @bk1("openId") String openId,
                                        @bk1("loginType") String loginType, @bk1("inviteCode") String inviteCode);

    /**
     * The provider goes out under the key "type", although the Java parameter is loginType. The
     * annotation string is the field name the server sees, so renaming the parameter changes
     * nothing on the wire.
     */
    @uc1("/v1/loginByOther")
    y91<User> loginByOther(@bk1("openId") String openId,@bk1("type") String loginType);

    @uc1("/v1/login")
    y91<User> login(@bk1("userName") String userName, @bk1("password") String password);

    /**
     * OAuth2 token endpoint. grant_type decides which other fields count: "password" uses username
     * and password, and "refresh_token" uses refresh_token. The key is the standard lowercase
     * "username", unlike "userName" elsewhere in this interface.
     */
    @uc1("/oauth/token")
    pg<LdrToken> getOauthToken(@bk1("username") String userName, @bk1("password") String password,
                                 @bk1("grant_type") String grantType, @bk1("client_id") String clientId,
                                 @bk1("client_secret") String clientSecret,@bk1("refresh_token") String refreshToken);
    /**
     * This path has no /v1 prefix, like the /oauth paths and unlike most others here.
     */
    @uc1("/getRefreshTokenByOther")
    pg<LdrToken> getRefreshTokenByOther(@bk1("type") String type, @bk1("openId") String openId);

    /**
     * The header and the cookie carry the same token value, so edit both lines together.
     */
    @md0({"X-XSRF-TOKEN: <XSRF_TOKEN>",
            "Cookie: XSRF-TOKEN=<XSRF_TOKEN>"
    })
    @uc1("/oauth/registry2")
    y91<User> registerOauth(@ie User user);

    /*Profile*********************************************************/

    @m70("/v1/profile")
    y91<User> getProfile();

    /**
     * All three fields go in every call. Pass the current values for any field that is not
     * changing.
     */
    @vc1("/v1/editable")
    y91<User> editProfile(@bk1("avatar") String avatar,
                                    @bk1("nickname") String nickname, @bk1("individualSignature") String individualSignature);

    /**
     * The id goes in the path and the flag strings go in the body.
     */
    @vc1("/v1/users/{id}")
    y91<User> updateUser(@zd1("id") Long id,
                                   @ie List<String> flags);

    @m70("/v1/roles/users")
    y91<Page<User>> listRoleUsers(@bk1("sysRoles") List<String> sysRoles,
                                            @bk1("size") Integer size);

    @vc1("/v1/modifyMail")
    y91<User> modifyMail(@bk1("mail") String mail, @bk1("verificationCode") String verificationCode);

    @vc1("/v1/modifyPassword")
    y91<User> modifyPassword(@bk1("password") String password);

    @m70("/v1/accountCancel")
    y91<User> cancelAccount();

    /**
     * The account is named by mail, not by id, so a matching verification code is the only other
     * key sent.
     */
    @vc1("/v1/forgetPassword")
    y91<User> resetPassword(@bk1("mail") String mail,
                                      @bk1("password") String password,
                                      @bk1("verificationCode") String verificationCode);

    @m70("/v1/findUserNameOK")
    y91<Map<String,String>> findUserNameOk(@bk1("userName") String userName);

    /**
     * Only the "No" variant below takes a reason ("why"). The "OK" variant needs just the user
     * name.
     */
    @vc1("/v1/checkXykOK")
    y91<User> checkXykOk(@bk1("userName") String userName);

    @vc1("/v1/checkXykNO")
    y91<User> checkXykNo(@bk1("userName") String userName, @bk1("why") String why);

    /**
     * The two flags are primitive booleans, so every call carries a value for both.
     */
    @uc1("/v1/sendValidationEmail")
    y91<Map<String,String>> sendValidationEmail(@bk1("mail") String mail,
                                                          @bk1("find") boolean findPassWord,
                                                          @bk1("addSchoolMail") boolean addSchoolMail);

    /**
     * The delVerificationCode flag is sent with the check itself. The same check can run with it
     * true or false.
     */
    @uc1("/v1/checkValidationEmail")
    y91<Boolean> checkValidationEmail(@bk1("mail") String mail,
                                                @bk1("verificationCode") String verificationCode,
                                                @bk1("delVerificationCode") boolean delVerificationCode);


    /**
     * Binding takes both an openId and a type. Unbinding below names the binding by type alone.
     */
    @vc1("/v1/bindOther")
    y91<User> bindOther(@bk1("openId") String openId,@bk1("type") String type);

    @vc1("/v1/unbindOther")
    y91<User> unbindOther(@bk1("type") String type);

    /**
     * No argument is sent, so the new nickname is chosen on the server side.
     */
    @vc1("/v1/setNewAnonymousNickname")
    y91<User> setNewAnonymousNickname();

    /*Invitation*********************************************************/

    @m70("/v1/getInviteUser")
    y91<Page<Invitation>> listInvitations(@bk1("page") Integer page,
                                                    @bk1("ok") Boolean pass);

    /**
     * lastFewDays is a primitive int, so it always has a value. Zero is sent as 0, not left out.
     */
    @m70("/v1/study-modes/users")
    y91<List<Lnm>> listStudyModeUsers(@bk1("lastFewDays") int lastFewDays);

    @m70("/v1/study-modes/users/{id}")
    y91<LnmUsrMsg> getStudyModeUserInfo(@zd1("id") Long id);

    @m70("/v1/testFree")
    y91<Map<String,Boolean>> checkTestFree();

    /**
     * This path has no /v1 prefix, unlike the per-user study-mode paths above.
     */
    @m70("/study-modes")
    y91<Map<String, LnmTime>> listStudyModeTimes(@bk1("query") String query,
                                                           @bk1("lastFewDays") int lastFewDays);

    /**
     * id is a primitive long here and in deleteStudyMode, but a boxed Long in getStudyModeUserInfo
     * and raiseStudyMode.
     */
    @vc1("/v1/study-modes/{id}")
    y91<Lnm> getStudyMode(@zd1("id") long id);

    @zr("/v1/study-modes/{id}")
    y91<ResponseBody> deleteStudyMode(@zd1("id") long id);

    @uc1("/v1/study-modes")
    y91<Lnm> createStudyMode(@bk1("estimate") String estimate);

    @vc1("/v1/studyMode/{id}/up")
    y91<LearnProfile> raiseStudyMode(@zd1("id") Long id);
    /*Point*********************************************************/

    @m70("v1/point/findMyAll")
    y91<Page<LdrPoint>> findPointsByPeriod(@bk1("types") List<String> types,
                                                     @bk1("startDate") long start,
                                                     @bk1("endDate") long end,
                                                     @bk1("page") Integer page,
                                                     @bk1("size") Integer size,
                                                     @bk1("sort") String sort);




    /**
     * The result is keyed by string, with one User for each key.
     */
    @m70("v1/point/getTodayGetUpTopUser")
    y91<Map<String, User>> listTodayTopUsers();

    @m70("v1/point/getTodayGetUp")
    y91<Page<UserData>> listTodayGetUp(@bk1("page") Integer page,
                                                 @bk1("size") Integer size,
                                                 @bk1("type") Integer type);

    /*Notice*********************************************************/

    @uc1("/v1/Notification")
    y91<Notice> createNotice(@ie Notice noticeDto);

    @m70("/v1/Notification/{id}")
    y91<Notice> getNotice(@zd1("id") long noticeId);

    @zr("/v1/Notification/{id}")
    y91<ResponseBody> deleteNotice(@zd1("id") long noticeId);

    @vc1("/v1/shForum")
    y91<Notice> reviewNotice(@bk1("noticeId") Long id,
                                       @bk1("ok") Boolean ok);

    @m70("/v1/Notification")
    y91<Page<Notice>> listNotices(@bk1("page") Integer page,
                                            @bk1("size") Integer size,
                                            @bk1("sort") String sort);

    @m70("/v1/sentNotification")
    y91<Page<Notice>> listSentNotices(@bk1("page") Integer page,
                                                @bk1("size") Integer size,
                                                @bk1("sort") String sort);

    /**
     * Returns counts, yet takes the same page, size and sort fields as listNotices.
     */
    @m70("/v1/getNoticeNum")
    y91<Map<String, Integer>> getNoticeCount(@bk1("page") Integer page,
                                                       @bk1("size") Integer size,
                                                       @bk1("sort") String sort);

    /**
     * The same list of ids goes out in the body and comes back as a list of ids.
     */
    @uc1("/v1/Notification/setRead")
    y91<List<Long>> markNoticesRead(@ie List<Long> ids);

    /*public json*********************************************************/

    @m70("/v1/findPublicJson2")
    y91<Page<PublicJson>> findPublicJson(@bk1("title") String title);

    /*Ldr news********************************************************/

    @m70("/ldrNews/search")
    y91<Page<LdrNews>> searchNews(@bk1("title") String title,
                                            @bk1("page") Integer page,
                                            @bk1("size") Integer size);

    @m70("/ldrNews/getTypes")
    y91<List<String>> getNewsTypes();

    /**
     * type is a path segment, not a query field, so its value becomes part of the URL path.
     */
    @m70("/ldrNews/getByType/{type}")
    y91<Page<LdrNews>> listNewsByType(@zd1("type") String type,
                                                @bk1("top") boolean top,
                                                @bk1("page") Integer page,
                                                @bk1("size") Integer size);



    @vc1("/ldrNews/save")
    y91<ResponseBody> saveNews(@ie LdrNews news);

    @vc1("/ldrNews/hide")
    y91<ResponseBody> hideNews(@bk1("ldrNewsId") Long newsId,
                                         @bk1("why") String why);

    /**
     * The whole list goes in one body, and a single Integer comes back.
     */
    @vc1("/ldrNews/saveByAdmin")
    y91<Integer> saveNewsByAdmin(@ie List<LdrNews> ldrNews);

    /**
     * Both flags are primitive booleans, so each call sets both. To change one flag, pass the
     * current value of the other.
     */
    @vc1("/ldrNews/{id}/change")
    y91<LdrNews> changeNewsFlags(@zd1("id") Long newsId,
                                           @bk1("top") boolean top,
                                           @bk1("highLight") boolean highLight);

    /**
     * The ShareLdrNews object goes in the body. Paging goes in separate page and size fields.
     */
    @uc1("/ldrNews/shareLdrNews")
    y91<List<LdrNews>> listSharedNews(@ie ShareLdrNews shareLdrNews,
                                                @bk1("page") Integer page,
                                                @bk1("size") Integer size);
    /*LdrMap*********************************************************/

    @m70("/v1/ldrMap/getByTypes")
    y91<Page<LdrMap>> listLdrMapsByTypes(@bk1("types") List<String> types,
                                                   @bk1("size") Integer size);

    /*Config*********************************************************/

    @m70("/v1/getUserConfig")
    pg<LdrNetConfigVersion> getUserConfig(@bk1("version") Long version);

    /*Course evaluate*********************************************************************/

    @m70("/v1/searchCourse")
    y91<Page<SchoolCourse>> searchCourses(@bk1("page") Integer page,
                                                    @bk1("colleges") List<String> colleges,
                                                    @bk1("grades") List<String> grades,
                                                    @bk1("types") List<String> types,
                                                    @bk1("name") String name);


    /*File*****************************************************************************/

    @h61
    @uc1("v1/image")
    y91<Map> uploadImage(@jd1 MultipartBody.Part part);

    /**
     * Same shape as uploadImage, a single multipart part with a raw Map result. Only the path
     * differs.
     */
    @h61
    @uc1("v1/file")
    y91<Map> uploadFile(@jd1 MultipartBody.Part part);

    @m70("v1/vip/getData")
    y91<Page<VipLog>> listVipLogs(@bk1("page") Integer page);

    /**
     * The useAd choice goes out under the key "ad", and is always set because it is a primitive.
     */
    @m70("v1/point/qd")
    y91<LdrPoint> checkInPoints(@bk1("ad") boolean useAd);

}
