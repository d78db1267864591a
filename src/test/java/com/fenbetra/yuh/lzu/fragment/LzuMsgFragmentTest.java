/*
 * Tests the news tab of the main screen against a local feed server that each test fills through
 * standIns.server.news. openNewsTab starts MainActivity on tab 1, page finds a channel's fragment
 * by its ARGS_PAGE index, and await idles the main looper while feed responses arrive on other
 * threads. The tests check that rows are listed and bound correctly and that a tapped row opens
 * WebXgwActivity with rewritten HTML. They also check that each tab pages on its own and that a
 * failed refresh still stops the spinner.
 */
package com.fenbetra.yuh.lzu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.activity.MainActivity;
import com.fenbetra.yuh.lzu.activity.WebXgwActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LzuMsgFragmentTest {
    @Rule
    public final StandIns standIns = new StandIns();

    /** Runs the main looper until the condition holds (the feed answers on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        // Uses a 10 s deadline measured in nanoseconds; on timeout it throws instead of asserting,
        // and an interrupted sleep is also turned into a failure.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private MainActivity openNewsTab() {
        // Starts MainActivity on item 1, the tab in which page then finds LzuMsgFragment; idling
        // lets the fragments attach before a test looks for them.
        Intent intent = new Intent().putExtra("mainCurrentItem", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Searches every LzuMsgFragment's child fragments for the one whose ARGS_PAGE matches index,
     * so each child must have arguments. If none matches, it fails with "no page" and the index.
     */
    private static ViewPageLzuMsgFragment page(MainActivity main, int index) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LzuMsgFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p.getArguments().getInt(ViewPageLzuMsgFragment.ARGS_PAGE) == index) {
                        return (ViewPageLzuMsgFragment) p;
                    }
                }
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void newsTabListsTheFeedAndOpensAnArticle() {
        // The body has an em indent and a relative image path, and the entry has a download URL;
        // the assertions below check how the article intent rewrites or carries each of them.
        standIns.server.news.add("StuUnionAffiche", "7", null, "关于寒假离校的通知", "2024-01-10",
                "<p style=\"TEXT-INDENT: 2em;\">请按时离校。<img src=\"/a.png\"></p>").downloadUrl = "http://203.0.113.10:21303/f.doc";
        MainActivity main = openNewsTab();
        TabLayout tabs = main.findViewById(R.id.tab_layout_lzu_msg);
        // The tab layout must have three channels, with "学工信息" third.
        assertEquals(3, tabs.getTabCount());
        assertEquals("学工信息", tabs.getTabAt(2).getText().toString());

        ViewPageLzuMsgFragment notices = page(main, 0);
        await(() -> notices.rv.getAdapter() != null && notices.rv.getAdapter().getItemCount() == 1);
        // Under Robolectric the RecyclerView has not been laid out, so without this measure and
        // layout findViewHolderForAdapterPosition would return null.
        notices.rv.measure(0, 0);
        notices.rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = notices.rv.findViewHolderForAdapterPosition(0);
        assertEquals("关于寒假离校的通知", ((TextView) row.itemView.findViewById(R.id.rv_item_title)).getText().toString());

        row.itemView.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(WebXgwActivity.class.getName(), article.getComponent().getClassName());
        String html = article.getStringExtra("url");
        // The em indent must become rem, and the relative image path must be prefixed with the
        // server host.
        assertTrue(html, html.contains("TEXT-INDENT: 2rem;") && html.contains("src=\"http://202.201.1.220:21303/a.png"));
        assertEquals("http://203.0.113.10:21303/f.doc", article.getStringExtra("downloadUrl"));
        // Opening an article reports a read to the feed, so the server's reader count for that
        // entry rises to 1.
        await(() -> standIns.server.news.channels.get("StuUnionAffiche").get(0).readers == 1);
        WebXgwActivity web = Robolectric.buildActivity(WebXgwActivity.class, article).setup().get();
        // The download button shows because the intent carries downloadUrl.
        assertTrue(web.findViewById(R.id.tv_xgw_download).isShown());
    }

    @Test
    public void aRowBoundAfterAnotherWasCreatedShowsAndOpensItsOwnItem() {
        standIns.server.news.add("StuUnionAffiche", "a", null, "甲通知", "2024-01-01", "<p>甲正文</p>");
        standIns.server.news.add("StuUnionAffiche", "b", null, "乙通知", "2024-01-02", "<p>乙正文</p>");
        MainActivity main = openNewsTab();
        ViewPageLzuMsgFragment notices = page(main, 0);
        await(() -> notices.rv.getAdapter() != null && notices.rv.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = notices.rv.getAdapter();
        // Creating a second holder before binding the first checks that the click uses the item
        // bound to its own row, not the one for the most recently created row.
        RecyclerView.ViewHolder first = adapter.createViewHolder(notices.rv, adapter.getItemViewType(0));
        adapter.createViewHolder(notices.rv, adapter.getItemViewType(1));
        adapter.bindViewHolder(first, 0);
        assertEquals("甲通知", ((TextView) first.itemView.findViewById(R.id.rv_item_title)).getText().toString());

        first.itemView.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        String html = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        assertTrue(html, html.contains("甲正文"));
    }

    @Test
    public void loadMoreAppendsAndEachTabKeepsItsOwnPage() {
        // Twenty entries fill two pages of 10; the college channel gets a single entry so its tab
        // loads separately.
        for (int i = 1; i <= 20; i++) {
            standIns.server.news.add("StuUnionAffiche", "n" + i, null, "通知" + i, "2024-01-" + i, "<p/>");
        }
        standIns.server.news.add("AcademyBulletin", "c1", "2", "新学期报告会", "2024-02-01", "<p/>");
        MainActivity main = openNewsTab();
        ViewPageLzuMsgFragment notices = page(main, 0);
        await(() -> notices.rv.getAdapter() != null && notices.rv.getAdapter().getItemCount() == 10);

        // Another tab's load-more must not move this tab's page.
        ViewPageLzuMsgFragment college = page(main, 1);
        await(() -> college.rv.getAdapter() != null && college.rv.getAdapter().getItemCount() == 1);
        // If the page counter were shared, the college call would move the notices tab's next
        // page, and notices would not land on exactly 20 rows.
        college.GetWhich(1, true);
        ((SmartRefreshLayout) notices.refreshLayout).autoLoadMore();
        await(() -> notices.rv.getAdapter().getItemCount() == 20);

        // Page 3 has nothing yet: that pull fails, and the next one asks for page 3 again.
        SmartRefreshLayout layout = (SmartRefreshLayout) notices.refreshLayout;
        // Waits for the previous load to settle before starting the next pull.
        StandIns.until(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        // Waiting for the state to leave None and then return to it ensures the failed page-3 pull
        // has run to its end.
        StandIns.until(() -> layout.getState() != RefreshState.None);
        StandIns.until(() -> layout.getState() == RefreshState.None);
        // Once entries 21 and 22 exist, the count of 22 shows that the next pull asked for page 3
        // again instead of skipping to page 4.
        for (int i = 21; i <= 22; i++) {
            standIns.server.news.add("StuUnionAffiche", "n" + i, null, "通知" + i, "2024-01-" + i, "<p/>");
        }
        layout.autoLoadMore();
        await(() -> notices.rv.getAdapter().getItemCount() == 22);
    }

    /** The feed answers 404 for a channel with no entries: the refresh ends, marked failed, and the spinner stops. */
    @Test
    public void aFailedRefreshEndsTheSpinner() {
        // Nothing is seeded, so page 1's channel has no entries and its refresh fails; leaving
        // None and coming back shows the refresh still ended.
        MainActivity main = openNewsTab();
        SmartRefreshLayout layout = (SmartRefreshLayout) page(main, 1).refreshLayout;
        layout.autoRefresh();
        StandIns.until(() -> layout.getState() != RefreshState.None);
        StandIns.until(() -> layout.getState() == RefreshState.None);
    }
}
