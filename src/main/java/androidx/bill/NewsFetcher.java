/*
 * Scrapes notices from nine campus channels and turns them into LdrNews items. A channel index n
 * selects one entry from each of four parallel lists: newsUrls, charsets, httpMethods and
 * channelNames. All four must keep the same order and length. fetchNews picks one random channel,
 * or walks all of them, through fetchChannel. fetchChannel downloads the page with download or
 * postForm and hands the text to that channel's parse method. fetchUnseen then drops stale or
 * already saved items and stores the rest. fetchNews writes the static randomPick flag, and
 * fetchChannel reads it for channel 4, so calls share that state.
 */
package androidx.bill;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.fenbetra.yuh.lzu.model.LdrNews;
import com.fenbetra.yuh.lzu.model.Lzu.GeNews;
import com.fenbetra.yuh.lzu.model.ZcZp;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class NewsFetcher {
    /**
     * Set by fetchNews on every call. In channel 4, true means fetch one random script from
     * jsUrls, and false means fetch all of them.
     */
    public static boolean randomPick = true;
    /**
     * Each index 0 to 8 here must match the same index in charsets, httpMethods and channelNames.
     * fetchChannel's switch also hard-codes which parser handles each index.
     */
    public static final List<String> newsUrls = Arrays.asList(
            "http://tuanwei.lzu.edu.cn/",//团委
            "http://xgb.lzu.edu.cn/lzupage/B20190105103941.html",//学工部
            "http://jwc.lzu.edu.cn/",//教务处
            "http://news.lzu.edu.cn/",//要闻
            "http://ge.lzu.edu.cn/tongzhigonggao/index.html",//研究生
            "http://www.lzu.edu.cn/static/home/lecture/",
            "http://hq.lzu.edu.cn/hdmbi/bas/e.php?ac=get_content&sn=tzgg1&ClassSubId=&PageSizex=50&page=0",//后勤
            " https://lib.lzu.edu.cn/engine2/general/262667/type/more-datas",//图书馆
            "https://job.lzu.edu.cn/"
    );

    /**
     * Script sources for channel 4; each is expected to return a JSON array that parseGeNews
     * reads.
     */
    public static List<String> jsUrls = Arrays.asList(
            "http://ge.lzu.edu.cn/yjsxw/lm/103398.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103194.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103214.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103215.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103216.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103226.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103646.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103400.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103401.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103402.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103189.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103193.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103199.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103196.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103197.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/104307.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103198.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103208.js",
            "http://ge.lzu.edu.cn/yjsxw/lm/103399.js"
    );
    /**
     * A non-empty charset makes download decode the raw bytes with it. An empty one leaves
     * decoding to OkHttp's ResponseBody.string().
     */
    public static final List<String> charsets = Arrays.asList(
            "GB2312",
            "GB2312",
            "GB2312",
            "",
            "",
            "",
            "",
            "",
            ""
    );

    /**
     * Only the value post changes behavior: download routes it to postForm, and any other value
     * gives a GET.
     */
    public static final List<String> httpMethods = Arrays.asList(
            "get",
            "get",
            "get",
            "get",
            "get",
            "get",
            "get",
            "post",
            "get"
    );
    /**
     * Attached as the channel label to each item a parser builds, and used in fetchChannel's error
     * log.
     */
    public static final List<String> channelNames = Arrays.asList(
            "团委",
            "学工",
            "教务",
            "新闻",
            "研究生",
            "讲座",
            "后勤",
            "图书馆",
            "就业网");
    /**
     * Fetches one random channel and returns only the items that are recent and not yet in the
     * saved list, saving those before returning them. If upload is true and nothing is pending in
     * NewsStore, it throws instead of fetching, so callers on that path must expect an exception.
     */
    public static List<LdrNews> fetchUnseen(boolean upload) {
        try {
            // This exception is caught below and rethrown unchanged by sneakyThrow, so it reaches
            // the caller with this message.
            if (upload && NewsStore.getPendingList().size() == 0 ) {
                throw new Exception("获取新闻信息：无须上传");
            }
            List<LdrNews> news = new ArrayList<LdrNews>();
            // Passing true also sets randomPick, so channel 4 fetches a single script rather than
            // all of them.
            List<LdrNews> fetch = fetchNews(true);
            List<LdrNews> old = NewsStore.getSavedNews();
            LogUtils.i("获取新闻信息：" + fetch.size());
            LogUtils.i("获取新闻信息old：" + old.size());


            for (LdrNews ldrNews : fetch) {
                // Keeps an item only when its day span from now, as TimeUtils computes it, is
                // above -2, and the saved list does not already contain an equal LdrNews.
                long f = TimeUtils.getTimeSpanByNow(ldrNews.getTime(), TimeConstants.DAY);
                if (f > -2 && !old.contains(ldrNews)) {
                    news.add(ldrNews);
                }
            }
            // Only the newly kept items are passed to saveNews.
            NewsStore.saveNews(news);
            LogUtils.i("获取新闻信息剩余：" + news.size());
            return news;
        } catch (Throwable thr) {
            // Any failure, checked or not, propagates without being wrapped.
            throw sneakyThrow(thr);
        }
    }

    /**
     * Downloads and parses channel n, where n indexes the four parallel lists. A failure anywhere
     * inside the try is logged with the channel name, and the items gathered before it are still
     * returned. A broken site therefore yields a partial or empty list rather than an exception.
     */
    public static List<LdrNews> fetchChannel(final int n) {
        LogUtils.i("获取新闻信息随机：" + n);

        List<LdrNews> news = new ArrayList<>();
        try {
            // Every channel first downloads its listed URL, using that index's charset and method,
            // before the switch picks the parser.
            String src = download(newsUrls.get(n), charsets.get(n), httpMethods.get(n));
            switch (n) {
                case 0:
                    news.addAll(parseTuanweiNews(src));
                    break;
                case 1:
                    news.addAll(parseXgbNews(src));
                    break;
                case 2:
                    news.addAll(parseJwcNews(src));
                    break;
                case 3:
                    news.addAll(parseNewsPage(src));
                    break;
                case 4: {//研究生栏目地址较多,随机访问其一
                    if (randomPick) {
                        Random random = new Random();

                        // The empty method string makes download issue a GET.
                        String dd = download(jsUrls.get(random.nextInt(jsUrls.size())), charsets.get(n), "");
                        news.addAll(parseGeNews(dd));
                    } else {
                        // With randomPick false, every script is fetched in turn, and each result
                        // is logged with its URL, count and contents.
                        for (String url : jsUrls) {
                            String dd = download(url, charsets.get(n), "");
                            List<LdrNews> ls = parseGeNews(dd);
                            LogUtils.i(url + "\n" + ls.size() + "\n" + ls.toString());
                            news.addAll(ls);
                        }
                    }
                    break;
                }
                case 5:
                    news.addAll(parseLectureNews(src));
                    break;
                case 6: {
                    news.addAll(parseHqNews(src));
                    break;
                }
                case 7:
                    news.addAll(parseLibNews(src));
                    break;
                case 8: {
                    // Channel 8 merges two sources: the parsed job page and the posts returned by
                    // the API query below.
                    news.addAll(parseJobNews(src));
                    // The query carries a fixed start date and ends a year from today, so upcoming
                    // sessions come back too.
                    String dd = download("https://job.lzu.edu.cn/job/api/article/idxZczp?" +
                            "startDate=2019-10-01&endDate=" + new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            .format(new Date(System.currentTimeMillis() + 365L * TimeConstants.DAY)), charsets.get(n), "");
                    // parseJobPosts reads this response as a JSON array of posts.
                    news.addAll(parseJobPosts(dd));
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            // Also reached when a parser's own try does not cover the failure, such as an
            // IOException thrown by download.
            LogUtils.e(channelNames.get(n) + "错误：" + e.toString());
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Builds the combined list from one random channel when pick1 is true, or from all channels in
     * index order otherwise. It stores pick1 in randomPick first, so the flag always matches the
     * mode of the latest call.
     */
    public static List<LdrNews> fetchNews(boolean pick1) {
        randomPick = pick1;
        List<LdrNews> news = new ArrayList<>();
        if (pick1) {
            Random random = new Random();
            news.addAll(fetchChannel(random.nextInt(newsUrls.size())));
        } else {
            for (int i = 0; i < newsUrls.size() ; i++) {
                news.addAll(fetchChannel(i));
            }
        }
        return news;
    }

    public static String absoluteUrl(String url, String pre) {
        String http = "http://";
        String https = "https://";
        if (!http.equals(url.substring(0, http.length()))
                && !https.equals(url.substring(0, https.length()))) {
            url = pre + url;
        }
        return url;
    }

    /**
     * Shorthand for parseDateWithFormat with the plain yyyy-MM-dd pattern.
     */
    public static Date parseDate(String dateStr, int i, Date theDate) {
        return parseDateWithFormat(dateStr, "yyyy-MM-dd", i, theDate);
    }

    /**
     * Parses dateStr with pattern, falls back to theDate when parsing fails, then adds i
     * milliseconds. Parsers pass the item's position as i and the previous result as theDate.
     * Items sharing a day therefore get distinct, ordered times, and an unparsable date inherits
     * its neighbor's. Example: 2020-03-05 at i = 3 gives the start of that day plus 3 ms; if the
     * next string fails, i = 4 gives that value plus 4 more ms.
     */
    public static Date parseDateWithFormat(String dateStr, String pattern, int i, Date theDate) {
        Date date;
        date = TimeUtils.string2Date(dateStr, pattern);
        if (date == null) {
            date = theDate;
        }
        date = TimeUtils.getDate(date, i, TimeConstants.MSEC);
        return date;
    }

    /**
     * Performs a blocking request through the shared client with Cache-Control: no-store and
     * returns the body text. A non-success status or a missing body yields an empty string rather
     * than an exception, so parsers then see empty input. Network errors still throw IOException.
     */
    public static String download(String url, String charset, String method) throws IOException {
        if ("post".equals(method)) {
            return postForm(url, charset);
        }
        Request request = new Request.Builder()
                .url(url)
                .header("Cache-Control", "no-store")
                .build();
        Response response = HttpClientHolder.getClient().newCall(request).execute();
        ResponseBody body = response.body();
        String src = "";
        if (response.isSuccessful() && body != null) {
            // A named charset decodes the raw bytes; otherwise ResponseBody.string() chooses the
            // charset.
            if (charset.length() > 0) {
                src = new String(body.bytes(), charset);
            } else {
                src = body.string();
            }
            body.close();
        }
        return src;
    }

    /**
     * Posts a fixed form of paging and type fields (page 1, 20 entries) and handles the response
     * the same way download does. It is only reached for indexes whose httpMethods entry is post.
     */
    public static String postForm(String url, String charset) throws IOException {
        FormBody formBody = new FormBody.Builder()
                .add("engineInstanceId", "390150")
                .add("pageNum", "1")
                .add("pageSize", "20")
                .add("typeId", "5041466")
                .add("sw", "")
                .add("topTypeId", "")
                .build();

        Request request = new Request.Builder()
                .url(url)
                .header("Cache-Control", "no-store")
                .post(formBody)
                .build();
        Response response = HttpClientHolder.getClient().newCall(request).execute();
        ResponseBody body = response.body();
        String src = "";
        if (response.isSuccessful() && body != null) {
            if (charset.length() > 0) {
                src = new String(body.bytes(), charset);
            } else {
                src = body.string();
            }
            body.close();
        }
        return src;
    }

    /**
     * Reads list items from the page into items for channel 0. Each item is parsed inside its own
     * try, so one malformed entry is printed and skipped without stopping the rest. A failure
     * outside the loop returns whatever was gathered. The running date starts at now and carries
     * over between items through parseDateWithFormat.
     */
    public static List<LdrNews> parseTuanweiNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.select("body > div.main > div.lmain > ul > li");
            int i = 0;
            Date yesterday = new Date();
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                i++;
                try {
                    String title = ((HtmlElement) span.select("a").get(0)).text();
                    String fbDate = span.select("span").combinedText().trim();
                    String url = span.select("a").attr("href");
                    url = absoluteUrl(url, "http://tuanwei.lzu.edu.cn");
                    // The pattern includes the parentheses, so it matches dates written as
                    // (yyyy-MM-dd) in the span text.
                    yesterday = parseDateWithFormat(fbDate, "(yyyy-MM-dd)", i, yesterday);
                    news.add(new LdrNews(channelNames.get(0), title, url, yesterday));
                } catch (Exception e) {
                    System.out.println(e.toString() + "\n" + span.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Uses the same per-item handling as parseTuanweiNews, for channel 1. The date is read from
     * the second span in each item, so an item with fewer than two spans throws and is skipped.
     */
    public static List<LdrNews> parseXgbNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.select("body > main > div > section.row.main_sec > div.col-lg-8.col-xs-12 > div > ul > li");
            int i = 0;
            Date yesterday = new Date();
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                i++;
                try {
                    String title = ((HtmlElement) span.select("a").get(0)).text();
                    String url = span.select("a").attr("href");
                    String fbDate = ((HtmlElement) span.select("span").get(1)).text().trim();
                    yesterday = parseDate(fbDate, i, yesterday);
                    url = absoluteUrl(url, "http://xgb.lzu.edu.cn");
                    news.add(new LdrNews(channelNames.get(1), title, url, yesterday));
                } catch (Exception e) {
                    System.out.println(e.toString() + "\n" + span.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            System.out.println("学工：" + e.toString());
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Builds channel 2 items from the notice list, taking the title from the link's title
     * attribute. The date comes only from links whose href starts with /lzupage/. Other items keep
     * the previous item's date unchanged, without an added offset.
     */
    public static List<LdrNews> parseJwcNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.select("body > div:nth-child(7) > div > div:nth-child(4) > div.main-notice > ul > li");
            int i = 0;
            Date yesterday = new Date();
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                i++;
                try {
                    HtmlElements aEle = span.select("a");
                    String url = aEle.attr("href");
                    url = absoluteUrl(url, "http://jwc.lzu.edu.cn");
                    String title = aEle.attr("title");
                    // 从 /lzupage/ 地址中截取日期
                    if (url.length() > 40 && "/lzupage/".equals(aEle.attr("href").substring(0, 9))) {
                        yesterday = parseDateWithFormat(url.substring(30, 40), "yyyy/MM/dd", i, yesterday);
                    }
                    news.add(new LdrNews(channelNames.get(2), title, url, yesterday));
                } catch (Exception e) {
                    System.out.println(e.toString() + "\n" + span.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Builds channel 3 items from the li elements inside the news-ol-notice element. Items without
     * an intro block or with an empty date are skipped, but i still counts them. The millisecond
     * offsets therefore follow list position rather than the count of kept items.
     */
    public static List<LdrNews> parseNewsPage(String src) {
        List<LdrNews> news = new ArrayList<>();
        final String channel = channelNames.get(3);
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.byId("news-ol-notice").select("li");
            int i = 0;
            Date yesterday = new Date();
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                i++;
                try {
                    if (span.byClass("intro").isEmpty()) {
                        continue;
                    }
                    // Both title and link come from the first anchor under the first h3 of the
                    // intro block.
                    HtmlNode e = span.byClass("intro").first().selectFirst("h3").selectFirst("a");
                    String title = e.attribute("title").trim();
                    String url = e.attribute("href").trim();
                    String dateStr = span.byClass("date").combinedText().trim();
                    url = absoluteUrl(url, "http://news.lzu.edu.cn");
                    if (dateStr.length() == 0) continue;
                    yesterday = parseDate(dateStr, i, yesterday);
                    news.add(new LdrNews(channel, title, url, yesterday));
                } catch (Exception e) {
                    System.out.println(e.toString() + "\n" + span.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Reads a JSON array of records into channel 4 items, prefixing relative links with the site
     * address. Dates must be in the full yyyy-MM-dd HH:mm:ss form, with no fallback to a
     * neighbor's date. A failure on one record ends the loop and keeps the items already built.
     */
    public static List<LdrNews> parseGeNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        final String channel = channelNames.get(4);
        try {
            Gson g = new Gson();
            Type type = new JsonTypeToken<List<GeNews>>() {
            }.getType();
            List<GeNews> geNews = g.fromJson(src, type);

            for (GeNews geNew : geNews) {
                String url = geNew.getUrl();
                // A link counts as absolute when it contains http anywhere, not only at the start.
                if (!url.contains("http")) {
                    url = "http://ge.lzu.edu.cn" + url;
                }
                String title = geNew.getTitle();
                String dateStr = geNew.getDate();
                Date date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd HH:mm:ss");
                news.add(new LdrNews(channel, title, url, date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }


    /**
     * Builds channel 5 items from the article elements of the news-list element. Items that
     * contain a nopic element are read from their first div, and the others from their second. The
     * date pattern carries the surrounding literal text, so only the yyyy-MM-dd part becomes the
     * date.
     */
    public static List<LdrNews> parseLectureNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.byId("news-list").select("article");
            int i = 0;
            Date yesterday = new Date();
            final String channel = channelNames.get(5);
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                i++;
                try {
                    HtmlElement div = span.byClass("nopic").isEmpty() ? (HtmlElement) span.select("div").get(1) : (HtmlElement) span.select("div").get(0);

                    String title = div.select("h4 > a").combinedText().trim();
                    String url = div.select("h4 > a").attr("href");
                    String dateStr = div.byClass("date").first().text().trim();

                    yesterday = parseDateWithFormat(dateStr, "• yyyy-MM-dd / 学术讲座", i, yesterday);
                    news.add(new LdrNews(channel, title, url, yesterday));
                } catch (Exception e) {
                    System.out.println(e.toString() + "\n" + span.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Builds channel 6 items from the elements byClass returns for this space-separated class
     * string. It reads the h2 link and the src-time text, and relative links are joined onto the
     * prefix ending in /bas/.
     */
    public static List<LdrNews> parseHqNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.byClass("s-news-special s-news-item s-news-special-item-tpl-3 s-opacity-blank8 rec-item");
            int i = 0;
            Date yesterday = new Date();
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                i++;

                try {
                    String title = span.select("h2 > a > span").first().text().trim();
                    String url = span.select("h2 > a").attr("href");

                    String dateStr = span.byClass("src-time").combinedText().trim();
                    yesterday = parseDate(dateStr, i, yesterday);
                    url = absoluteUrl(url, "http://hq.lzu.edu.cn/hdmbi/bas/");
                    news.add(new LdrNews(channelNames.get(6), title, url, yesterday));
                } catch (Exception e) {
                    System.out.println(e.toString() + "\n" + span.toString());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Reads channel 7 from a JSON reply. Entries are used only when code is 1, and are taken from
     * data.datas.datas; any other code returns an empty list. Each entry supplies its url
     * directly, the title from member 1's value and the date from member 6's value.
     */
    public static List<LdrNews> parseLibNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        Date yesterday = new Date();
        try {
            JsonMap result = JsonTextParser.parse(src).asMap();
            int code = result.member("code").asInt();
            if (code == 1) {
                JsonMap data = result.member("data").asMap();
                JsonMap datas = data.member("datas").asMap();
                JsonList list = datas.member("datas").asList();

                // Here i starts at 0, so the first entry gets no millisecond offset, unlike the
                // HTML parsers where it starts at 1.
                for (int i = 0; i < list.size(); i++) {
                    JsonMap item = list.item(i).asMap();
                    String url = item.member("url").asText();
                    String title = item.member("1").asMap().member("value").asText();
                    String date = item.member("6").asMap().member("value").asText();
                    yesterday = parseDate(date, i, yesterday);
                    url = absoluteUrl(url, "http://lib.lzu.edu.cn/");
                    news.add(new LdrNews(channelNames.get(7), title, url, yesterday));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Builds channel 8 items from every li of each div under #zp_content that contains a ul. The
     * counter i runs across all those lists, so offsets keep rising from one section to the next.
     * Each li is parsed in its own try.
     */
    public static List<LdrNews> parseJobNews(String src) {
        List<LdrNews> news = new ArrayList<>();
        try {
            HtmlElement doc = JsoupHolder.parse(src);
            HtmlElements spans = doc.select("#zp_content > div");
            int i = 0;
            Date yesterday = new Date();
            for (HtmlElement span : (Iterable<HtmlElement>) spans) {
                if (span.select("ul").isEmpty()) continue;
                HtmlElements lis = span.select("ul > li");
                for (HtmlElement li : (Iterable<HtmlElement>) lis) {
                    i++;

                    try {
                        String title = li.select("a").first().text().trim();
                        String url = li.select("a").attr("href");
                        String date = li.selectFirst("span").text().trim();
                        yesterday = parseDate(date, i, yesterday);
                        url = absoluteUrl(url, "https://job.lzu.edu.cn/");
                        news.add(new LdrNews(channelNames.get(8), title, url, yesterday));
                    } catch (Exception e) {
                        System.out.println(e.toString() + "\n" + li.toString());
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    /**
     * Turns the job API's JSON array into channel 8 items. The title joins two fields with a
     * full-width colon, the link is built from the post's id, and the date is the post's start
     * date in yyyy-MM-dd HH:mm form. A failure ends the loop and keeps the items already built.
     */
    public static List<LdrNews> parseJobPosts(String src) {
        List<LdrNews> news = new ArrayList<>();
        final String channel = channelNames.get(8);
        try {
            Gson g = new Gson();
            Type type = new JsonTypeToken<List<ZcZp>>() {
            }.getType();
            List<ZcZp> geNews = g.fromJson(src, type);

            for (ZcZp poi : geNews) {
                String title = poi.getDwmc() + "：" + poi.getCdxx();
                String url = "https://job.lzu.edu.cn/html/zczp/detail/" + poi.getZczpId() + ".html";
                String dateStr = poi.getZczpStartDate();
                Date date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd HH:mm");
                news.add(new LdrNews(channel, title, url, date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return news;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(x), so the compiler treats
        // that path as ending. The cast to T is unchecked and erased, so x itself is thrown.
        throw (T) thrown;
    }
}
