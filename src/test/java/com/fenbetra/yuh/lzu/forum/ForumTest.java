/*
 * Tests PlaceholderLdrFragment's post list, both on its own and inside MainActivity's forum tab,
 * against posts held by the StandIns server. seed signs in an ordinary user and stores a two-entry
 * forum list in the "forum" preferences. It also adds 25 "study" posts, ids 1000 to 1024, whose
 * up-votes cycle through 0 to 4 and whose view counts fall from 25 to 1. open attaches one forum's
 * fragment to a bare activity with commitNow, so its view exists when open returns. Loading is
 * asynchronous, so tests wait on the adapter's list a before asserting.
 */
package com.fenbetra.yuh.lzu.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.bill.ja2;
import androidx.uzlrdl.og1;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.forum.model.Post;
import com.fenbetra.yuh.lzu.model.User;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A forum's post list against the REST stand-in: paging, sorts, votes, block list. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    @Rule
    public final StandIns standIns = new StandIns();

    /** SPUtils keeps its instances across tests: leave no login or forum state behind. */
    @After
    public void clear() {
        SPUtils.getInstance("user").clear();
        SPUtils.getInstance("forum").clear();
    }
    private JsonObject me;

    @Before
    public void seed() {
        me = standIns.server.api.account("zhangsan", "ldr-pass", "zs@qq.com", "张三");
        SPUtils.getInstance("user").put("access_token", standIns.server.api.signIn(me));
        User user = new User();
        user.setId(me.get("id").getAsLong());
        user.setNickname("张三");
        user.setRoles(Collections.singletonList("ROLE_USER"));
        ja2.w0(user);
        SPUtils.getInstance("forum").put("forumItems",
                "[{\"subject\":\"\",\"title\":\"全部\"},{\"subject\":\"study\",\"title\":\"学习\"}]");
        for (int i = 0; i < 25; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", 1000 + i);
            p.addProperty("subject", "study");
            p.addProperty("title", "帖子" + i);
            // deepCopy gives every post its own author object, so nothing done to one post's user
            // reaches another post or the account.
            p.add("user", me.deepCopy());
            // Timestamps rise with i, and listsPagesAndVotes expects the post with the highest i
            // at the top of the default list.
            p.addProperty("createdDate", String.format("2024-01-%02dT08:00:00.000+08:00", i + 1));
            p.addProperty("lastRepliedDate", p.get("createdDate").getAsString());
            p.addProperty("lastModifiedDate", p.get("createdDate").getAsString());
            // Worked values: i = 4 gives post 1004 with 4 up-votes and 21 views; i = 24 gives post
            // 1024 with 4 up-votes and 1 view.
            p.addProperty("upVote", i % 5);
            p.addProperty("downVote", 0);
            p.addProperty("commentSize", 0);
            p.addProperty("pv", 25 - i);
            p.add("voters", new com.google.gson.JsonArray());
            standIns.server.api.posts.add(p);
        }
    }

    private PlaceholderLdrFragment open(String forumEn) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlaceholderLdrFragment fragment = new PlaceholderLdrFragment();
        Bundle args = new Bundle();
        args.putString("forum_en", forumEn);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void forumTabListsTheFirstForumsPosts() {
        com.fenbetra.yuh.lzu.activity.MainActivity main = Robolectric.buildActivity(
                com.fenbetra.yuh.lzu.activity.MainActivity.class,
                new android.content.Intent().putExtra("mainCurrentItem", 2)).setup().get();
        // MainActivity item 2 must first resume an LdrFragment. Only then does its child
        // PlaceholderLdrFragment fill its adapter for whichever forum it shows first.
        StandIns.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LdrFragment && f.isResumed()));
        LdrFragment tab = (LdrFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LdrFragment).findFirst().get();
        StandIns.until(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof PlaceholderLdrFragment && ((PlaceholderLdrFragment) f).adapter != null
                        && !((PlaceholderLdrFragment) f).adapter.a.isEmpty()));
    }

    @Test
    public void listsPagesAndVotes() {
        PlaceholderLdrFragment list = open("study");
        // The first load stops at 20 of the 25 posts. After loadPosts the list must reach 25, so
        // the second page brings the last 5.
        StandIns.until(() -> list.adapter.a.size() == 20);
        assertEquals("帖子24", list.adapter.a.get(0).title);
        list.loadPosts(new java.util.ArrayList<>());
        StandIns.until(() -> list.adapter.a.size() == 25);

        Post first = list.adapter.a.get(0);
        // Post 1024 had 4 up-votes (24 % 5), so an accepted up-vote makes 5. The wait on og1.y()
        // comes before that check so the response has landed.
        list.upVote(first.id, 0);
        StandIns.until(() -> og1.y().contains(first.id));
        assertEquals(first.upVote, 5);
        // A second vote is refused by the server and only recorded locally.
        list.downVote(first.id, 0);
        StandIns.until(() -> og1.x().contains(first.id));
        // The refused down-vote must leave the row's count at 0.
        assertEquals(0, list.adapter.a.get(0).downVote);
    }

    @Test
    public void sortsAndBlocks() {
        og1.T(5);
        og1.e(1024, 123448);
        // The two og1 calls are made before open so that the first load already reflects them, as
        // the sort label and the missing post 1024 below show.
        PlaceholderLdrFragment list = open("study");
        StandIns.until(() -> list.adapter.a.size() == 20);
        // 浏览量: most viewed first; the blocked post 1024 (fewest views) never shows.
        assertEquals(1000, list.adapter.a.get(0).id);
        // The list title ends with the view-count sort name. Views are 25 - i, so post 1000, with
        // 25 views, is the one expected first.
        assertTrue(list.binding.g.getText().toString().endsWith("（浏览量）"));
        list.loadPosts(new java.util.ArrayList<>());
        // The count is 24 rather than 25 because post 1024 stays out across both pages.
        StandIns.until(() -> list.adapter.a.size() == 24);
        for (Post p : list.adapter.a) assertFalse(p.id == 1024);
    }
}
