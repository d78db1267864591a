/*
 * Retrofit declaration of the forum server's REST calls, returning RxJava Observables. It covers
 * image upload, replies to posts and comments, bans, notifications, the paged post list, and
 * votes. Instances are created from sa1's Retrofit.
 */
package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.forum.model.ContentDTO;
import com.fenbetra.yuh.lzu.forum.model.Page;
import com.fenbetra.yuh.lzu.forum.model.Post;
import com.fenbetra.yuh.lzu.model.Notice;
import com.fenbetra.yuh.lzu.model.UserBaned;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The forum server's API (Retrofit, through sa1). */
public interface oa1 {

    /** Upload an image; the answer's "url" is its path. */
    @Multipart
    @POST("/v1/image")
    Observable<HashMap<String, Object>> m(@Part MultipartBody.Part file);

    /** Reply to a post. */
    @POST("/v1/posts/{id}/comments")
    Observable<Object> G(@Path("id") long postId, @Body ContentDTO content, @Query("notify") boolean notify);

    /** Reply to a comment. */
    @POST("/v1/comments/{id}/replies")
    Observable<Object> f(@Path("id") long commentId, @Body ContentDTO content, @Query("notify") boolean notify);

    /**
     * Posts a UserBaned body.
     */
    @POST("/v1/userBaned")
    Observable<Object> S(@Body UserBaned userBaned);

    /**
     * Posts a Notice and gets a Notice back.
     */
    @POST("/v1/Notification")
    Observable<Notice> U(@Body Notice notice);

    /** One page of a forum's posts ("" = every forum), sorted by sort ("field,desc"); sticky: only pinned posts. */
    @GET("/v1/posts")
    Observable<Page<Post>> g(@Query("forumEn") String forumEn, @Query("page") int page, @Query("sort") String sort,
                      @Query("sticky") boolean sticky, @Query("cache") boolean useCache);

    /**
     * Up-vote; the answer is the updated Post.
     */
    @PUT("/v1/posts/{id}/up")
    Observable<Post> Z(@Path("id") long postId);

    /**
     * Down-vote; the answer is the updated Post, like Z.
     */
    @PUT("/v1/posts/{id}/down")
    Observable<Post> I(@Path("id") long postId);
}
