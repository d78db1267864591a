/*
 * Keeps the forum's client-side state in the "forum" SharedPreferences: reply drafts, the
 * post-list sort index, the forum list, blocks and vote records. Lists and sets are stored as Gson
 * JSON strings and re-read on every call, so nothing is cached in memory. Writers follow read,
 * modify, write back. Missing keys read as fresh empty collections.
 */
package androidx.uzlrdl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.bill.ja2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.forum.PostLdrActivity;
import com.fenbetra.yuh.lzu.forum.model.ForumItem;
import com.fenbetra.yuh.lzu.forum.model.Post;
import com.fenbetra.yuh.lzu.model.BlockLdr;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The forum's local state (prefs "forum"): reply drafts, sort order, the forums of the app config
 * ("forumItems"), blocked posts and authors ("blocks") and the posts voted on.
 */
public class og1 {
    /**
     * Looked up on every call rather than held in a field.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance("forum");
    }

    /**
     * A missing key returns the given default. Callers pass a new collection each time, so they
     * can modify the result without touching a shared instance.
     */
    private static <T> T read(String key, Type type, T empty) {
        String json = sp().getString(key, null);
        return json == null ? empty : GsonUtils.<T>fromJson(json, type);
    }

    /** Draft saved under draftKey; "" when none. */
    public static String m(String draftKey) {
        // The "draft_" prefix keeps draft keys from colliding with the other keys in this file.
        return sp().getString("draft_" + draftKey, "");
    }

    public static void n(String draftKey, String text) {
        sp().put("draft_" + draftKey, text);
    }

    /**
     * Removes the draft entirely, so the next m call returns "".
     */
    public static void L(String draftKey) {
        sp().remove("draft_" + draftKey);
    }

    /** Profile fields sent with an anonymous reply: the anonymous name. */
    public static Map<String, String> H() {
        Map<String, String> profile = new HashMap<>();
        // Built fresh on each call from the user ja2 currently holds.
        profile.put("nickName", ja2.a0().getAnonymousName());
        return profile;
    }

    /** Saved sort index of the post list. */
    public static int D() {
        // Defaults to 0 when no sort has been saved.
        return sp().getInt("sortIndex", 0);
    }

    public static void T(int sortIndex) {
        sp().put("sortIndex", sortIndex);
    }

    /**
     * Parsed from JSON on every call, so repeated calls, as in i, read the prefs more than once.
     */
    private static List<ForumItem> forums() {
        return read("forumItems", new TypeToken<List<ForumItem>>() {
        }.getType(), new ArrayList<ForumItem>());
    }

    /** Forum titles. */
    public static List<String> t() {
        List<String> titles = new ArrayList<>();
        for (ForumItem item : forums()) {
            titles.add(item.title);
        }
        return titles;
    }

    /** Forum notices, index-aligned with t(). */
    public static List<String> s() {
        List<String> notices = new ArrayList<>();
        for (ForumItem item : forums()) {
            // A null notice becomes "", so this list has the same length and order as t().
            notices.add(item.notice == null ? "" : item.notice);
        }
        return notices;
    }

    /** Index of the forum with this key or title; -1 when none. */
    public static int j(String forum) {
        List<ForumItem> items = forums();
        for (int i = 0; i < items.size(); i++) {
            // The first forum whose subject or title equals the text wins. A null forum throws
            // NullPointerException.
            if (forum.equals(items.get(i).subject) || forum.equals(items.get(i).title)) {
                return i;
            }
        }
        return -1;
    }

    /** Key of the forum with this key or title; the text itself when none. */
    public static String i(String forum) {
        int index = j(forum);
        // Falls back to the given text, so an unknown name passes through unchanged.
        return index < 0 ? forum : forums().get(index).subject;
    }

    /** The first n posts. */
    public static List<Post> g(List<Post> posts, int n) {
        // Copies the sublist so the result does not depend on posts. With 3 posts and n = 10 all 3
        // are returned; a negative n makes subList throw.
        return new ArrayList<>(posts.subList(0, Math.min(n, posts.size())));
    }

    /** Blocked posts (type 123448) and authors (type 123449). */
    public static List<BlockLdr> p() {
        return read("blocks", new TypeToken<List<BlockLdr>>() {
        }.getType(), new ArrayList<BlockLdr>());
    }

    /** Blocks a post (type 123448) or an author (type 123449). */
    public static void e(long id, int type) {
        // Appends without checking for an existing entry, so blocking the same id twice stores it
        // twice.
        List<BlockLdr> blocks = p();
        blocks.add(new BlockLdr(id, type, null, new java.util.Date(), null, null, false, null));
        sp().put("blocks", GsonUtils.toJson(blocks));
    }

    /** Opens a post (extras "post", "position"). */
    public static void h(Post post, int position, Activity activity, View view) {
        // The post goes in as an intent extra together with its list position.
        Intent intent = new Intent(activity, PostLdrActivity.class);
        intent.putExtra("post", post);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /**
     * A LinkedHashSet, so adding an id twice keeps one copy and ids stay in insertion order.
     */
    private static Set<Long> ids(String key) {
        return read(key, new TypeToken<LinkedHashSet<Long>>() {
        }.getType(), new LinkedHashSet<Long>());
    }

    /**
     * Read, add, then write the whole set back as JSON.
     */
    private static void add(String key, long id) {
        Set<Long> ids = ids(key);
        ids.add(id);
        sp().put(key, GsonUtils.toJson(ids));
    }

    /** Posts voted down. */
    public static Set<Long> x() {
        return ids("downVoted");
    }

    /** Posts voted up. */
    public static Set<Long> y() {
        return ids("upVoted");
    }

    public static void O(long postId) {
        add("downVoted", postId);
    }

    public static void P(long postId) {
        add("upVoted", postId);
    }
}
