/*
 * Seeds three leaderboard rows in BmobLocalStore and opens LnmActivity the way the timer's chart
 * icon does. The current user is identified by the usr_lzu_id and lnmName preferences set before
 * the click. The week board sorts by weekTime, largest first (5.25, 3.5, 1), so the user is
 * second, highlighted, and shown a toast with that rank. Spinner position 2 switches to the term
 * board, which shows each term time with the success ratio.
 */
package com.fenbetra.yuh.lzu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.LnmTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobLocalStore;

/** The leaderboard, opened from the timer's chart icon. */
@RunWith(RobolectricTestRunner.class)
public class LnmActivityTest {

    /**
     * monthTime is set to four weeks so every board has a value. success and all are the counts
     * the shown percentage is taken from.
     */
    private static void row(String nick, long id, float week, float term, int success, int all) {
        LnmTime t = new LnmTime();
        t.setNickName(nick);
        t.setLzuID(id);
        t.setWeekTime(week);
        t.setMonthTime(week * 4);
        t.setTermTime(term);
        t.setLnm_success_time(success);
        t.setLnm_all_time(all);
        BmobLocalStore.seed(t);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void weekAndTermBoardsRankRowsAndMarkTheUser() {
        // Cleared first because the board lists every stored row.
        BmobLocalStore.clear();
        row("张三", 320190900011L, 3.5f, 12.5f, 3, 4);
        row("李四", 320190900012L, 5.25f, 20f, 1, 2);
        row("王五", 320190900013L, 1f, 5f, 0, 0);
        LearnNoMobileActivity timer = Robolectric.buildActivity(LearnNoMobileActivity.class).setup().get();
        timer.getSharedPreferences("ZhxgInfo", Context.MODE_PRIVATE).edit().putString("usr_lzu_id", "320190900011").commit();
        timer.getSharedPreferences("GoodMorning", Context.MODE_PRIVATE).edit().putString("lnmName", "张三").commit();
        timer.chart_lnm_show.performClick();

        // Replays the intent that the chart icon started.
        LnmActivity board = Robolectric.buildActivity(LnmActivity.class, shadowOf(timer).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张三", ((TextView) board.findViewById(R.id.lnm_name)).getText().toString());
        RecyclerView list = board.findViewById(R.id.rv_lnm);
        assertEquals("李四", text(list, 0, R.id.item_lnm_nick_name));
        assertEquals("张三", text(list, 1, R.id.item_lnm_nick_name));
        // The week board shows the hours as stored, so 3.5 becomes 3.5h.
        assertEquals("3.5h", text(list, 1, R.id.item_lnm_rate_time));
        assertEquals(board.getColor(R.color.colorPrimary),
                ((TextView) list.getChildAt(1).findViewById(R.id.item_lnm_nick_name)).getCurrentTextColor());
        assertEquals("第2名，继续坚持吧", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        ((Spinner) board.findViewById(R.id.spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        list = board.findViewById(R.id.rv_lnm);
        // The term board orders rows 20, 12.5 and 5. The user's 3 of 4 shows as 75.0%, and 王五 with
        // 0 of 0 shows 100%.
        assertEquals("12.5h(75.0%)", text(list, 1, R.id.item_lnm_rate_time));
        assertEquals("5.0h(100%)", text(list, 2, R.id.item_lnm_rate_time));
    }
}
