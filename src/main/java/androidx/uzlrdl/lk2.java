/*
 * Downloads the jwk teaching-plan page over the shared client and parses its course table with
 * Jsoup into JwkPlan1 rows. It then folds those rows into JwkPlan0 groups, keyed either by term or
 * by course type, with per-group credit and pass totals. Everything happens in one blocking call,
 * a, which must run off the main thread. It reports through an Rx emitter: one summary string,
 * then completion. Failures surface as IOException or LzuCookieException thrown out of a, not as
 * emitter errors.
 */
package androidx.uzlrdl;

import androidx.bill.HttpClientHolder;

import com.fenbetra.yuh.lzu.model.JwkPlan0;
import com.fenbetra.yuh.lzu.model.JwkPlan1;
import com.fenbetra.yuh.lzu.model.LzuCookieException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The jwk teaching plan: loads studentSelfSchedule.jsdo with the shared client's jwk session and
 * groups its courses by term (semesterMode) or by course type.
 */
public final class lk2 {
    /**
     * Fetched with no extra headers, so whether the page shows the plan depends only on the
     * cookies the shared client already holds.
     */
    public static final String URL = "http://jwk.lzu.edu.cn/academic/manager/studyschedule/studentSelfSchedule.jsdo";

    /**
     * Fills plans and names (one group each, same order) and emits a summary line. Without a jwk
     * session the page has no plan table: LzuCookieException.
     */
    public static void a(ObservableEmitter<? super String> emitter, boolean semesterMode, List<JwkPlan0> plans, List<String> names)
            throws IOException, LzuCookieException {
        String html;
        // The try-with-resources closes the response even if reading the body throws. A null body
        // becomes "", which then fails the table lookup below and is reported as a lost login.
        try (Response response = HttpClientHolder.getClient().newCall(new Request.Builder().url(URL).build()).execute()) {
            html = response.body() == null ? "" : response.body().string();
        }
        // Only the first infolist_tab table is read; any later table on the page is ignored.
        Element table = Jsoup.parse(html).selectFirst("table.infolist_tab");
        if (table == null) throw new LzuCookieException("教务系统登录失效");

        List<String> terms = new ArrayList<>();
        List<Elements> rows = new ArrayList<>();
        // First pass: rows with fewer than 8 direct cells, such as headers, are skipped. The
        // distinct term texts are collected in first-seen order, so every course below can get a
        // time flag for every term.
        for (Element tr : table.select("tr.infolist_common")) {
            Elements td = tr.select("> td");
            if (td.size() < 8) continue;
            rows.add(td);
            if (!terms.contains(td.get(0).text())) terms.add(td.get(0).text());
        }
        Map<String, List<JwkPlan1>> groups = new LinkedHashMap<>();
        BigDecimal allCredits = BigDecimal.ZERO;
        int allPassed = 0;
        // Second pass, which needs the complete terms list. For example, with terms ["一","二"] a
        // course in term "二" gets time [false, true].
        for (Elements td : rows) {
            JwkPlan1 c = new JwkPlan1();
            // Every course shares this same terms list object, so changing it through one course
            // changes it for all of them.
            c.term = terms;
            c.time = new ArrayList<>();
            for (String t : terms) c.time.add(t.equals(td.get(0).text()));
            c.msgTitle = td.get(1).text();
            c.nameCode = td.get(2).text();
            c.name = td.get(3).text();
            c.credit = td.get(4).text();
            c.num = td.get(5).text();
            c.other = td.get(6).text();
            c.pass = passed(c.other) ? 1 : 0;
            c.yearList = new ArrayList<>();
            c.chooseList = new ArrayList<>();
            // Each span in the eighth cell becomes one yearList entry, with a matching chooseList
            // entry that always starts as true.
            for (Element span : td.get(7).select("span")) {
                c.yearList.add(span.text());
                c.chooseList.add(true);
            }
            c.remark = "暂无开课信息";
            // LinkedHashMap keeps groups in the order their first course appears on the page. The
            // key is the term text in semester mode and msgTitle otherwise.
            groups.computeIfAbsent(semesterMode ? td.get(0).text() : c.msgTitle, k -> new ArrayList<>()).add(c);
            // Credits use BigDecimal so sums such as 2.5 + 1.5 print exactly as 4.0, without
            // binary float noise. An unparsable credit counts as 0.
            allCredits = allCredits.add(credit(c.credit));
            allPassed += c.pass;
        }

        List<JwkPlan0> found = new ArrayList<>();
        for (Map.Entry<String, List<JwkPlan1>> g : groups.entrySet()) {
            JwkPlan0 p = new JwkPlan0();
            // In semester mode the term text is prefixed with "大" to form the group name.
            p.PlanName = semesterMode ? "大" + g.getKey() : g.getKey();
            p.PlanType = semesterMode ? "学期" : "课程类型";
            BigDecimal credits = BigDecimal.ZERO;
            int passed = 0;
            for (JwkPlan1 c : g.getValue()) {
                credits = credits.add(credit(c.credit));
                passed += c.pass;
            }
            p.PlanCredit0 = credits.toPlainString();
            p.PlanCourseNum0 = String.valueOf(g.getValue().size());
            p.jwkPlan1List = g.getValue();
            // A group passes only when every one of its courses passed. Groups are never empty,
            // because each one is created by adding a course.
            p.pass = passed == g.getValue().size();
            p.summary = "共" + p.PlanCourseNum0 + "门课程，" + p.PlanCredit0 + "学分，已通过" + passed + "门";
            p.note = "";
            found.add(p);
        }
        // The caller's lists are replaced only after the whole parse succeeded, so an exception
        // above leaves their old contents untouched.
        plans.clear();
        plans.addAll(found);
        names.clear();
        for (JwkPlan0 p : found) names.add(p.PlanName);
        // The summary counts every parsed row across all groups, so it equals the sum of the
        // per-group course counts.
        emitter.onNext("教学计划共" + rows.size() + "门课程，" + allCredits.toPlainString() + "学分，已通过" + allPassed + "门");
        emitter.onComplete();
    }

    /** The marks JwkPlan1RecyclerViewAdapter counts as passed. */
    private static boolean passed(String score) {
        // A plain substring test on the sixth cell's text. Any other wording, including an empty
        // cell, counts as not passed.
        return score.contains("已选课成绩未知") || score.contains("最高成绩已及格");
    }

    private static BigDecimal credit(String text) {
        try {
            // Surrounding whitespace is trimmed first. Text like "" or "-" throws
            // NumberFormatException and yields zero, so a bad cell never aborts the parse.
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
