package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.forum.model.ContentDTO;
import com.fenbetra.yuh.lzu.forum.model.Page;
import com.fenbetra.yuh.lzu.forum.model.Post;
import com.fenbetra.yuh.lzu.model.Notice;
import com.fenbetra.yuh.lzu.model.UserBaned;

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
    c62<HashMap<String, Object>> m(@Part MultipartBody.Part file);

    /** Reply to a post. */
    @POST("/v1/posts/{id}/comments")
    c62<Object> G(@Path("id") long postId, @Body ContentDTO content, @Query("notify") boolean notify);

    /** Reply to a comment. */
    @POST("/v1/comments/{id}/replies")
    c62<Object> f(@Path("id") long commentId, @Body ContentDTO content, @Query("notify") boolean notify);

    @POST("/v1/userBaned")
    c62<Object> S(@Body UserBaned userBaned);

    @POST("/v1/Notification")
    c62<Notice> U(@Body Notice notice);

    /** One page of a forum's posts ("" = every forum), sorted by sort ("field,desc"); sticky: only pinned posts. */
    @GET("/v1/posts")
    c62<Page<Post>> g(@Query("forumEn") String forumEn, @Query("page") int page, @Query("sort") String sort,
                      @Query("sticky") boolean sticky, @Query("cache") boolean useCache);

    @PUT("/v1/posts/{id}/up")
    c62<Post> Z(@Path("id") long postId);

    @PUT("/v1/posts/{id}/down")
    c62<Post> I(@Path("id") long postId);
}
