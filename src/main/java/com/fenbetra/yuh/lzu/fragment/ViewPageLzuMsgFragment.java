/*
 * Shows one tab of messages, loading a paged list from one of three HTTP feeds picked by the tab
 * index in the fragment's arguments. GetWhich sets the page number and builds the URL. GetXgwMsg
 * runs the request on OkHttp's thread and posts the reply body to handler, which parses it with
 * XgwJson or XgwJsonXY according to the message code and passes the items to show, which either
 * replaces the list or appends to it. The refresh listeners set LoadMore before calling GetWhich,
 * and the handler reads LoadMore and page when the reply arrives.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.adapter.RecyclerViewAdapterLzuMsg;
import com.fenbetra.yuh.lzu.model.LzuMsg;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ViewPageLzuMsgFragment extends Fragment{
    /**
     * Argument key for the tab index. Values 0, 1 and 2 pick a feed, and any other value falls
     * back to feed 0.
     */
    public static final String ARGS_PAGE = "args_page";
    /**
     * Kept across view recreation so the inflated list and its items survive when the pager
     * rebuilds this page's view.
     */
    View rootView;

    public static ViewPageLzuMsgFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ViewPageLzuMsgFragment fragment = new ViewPageLzuMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view can have only one parent, so the kept view is detached from its old container
        // before being returned. No new request is made on this path.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.lzu_msg_viewpage, container, false);
        // getArguments is non-null here only when the fragment came from newInstance.
        Log.d("=====page==", getArguments().getInt(ARGS_PAGE)+"页");

        refreshLayout = rootView.findViewById(R.id.SwipeRefreshLayout_f_lzu_msg);
        rv = rootView.findViewById(R.id.rv_xgw_main);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The first load counts as a refresh: page is reset to 1, and the LoadMore field is still
        // false, so show replaces the list.
        GetWhich(getArguments().getInt(ARGS_PAGE),false);
        // Must run after refreshLayout is assigned, since the listeners are attached to it.
        SwipeRefresh();

        return rootView;
    }

    /**
     * Message codes, one per feed. GetXgwMsg echoes the code as msg.what, so the handler picks the
     * matching parser.
     */
    protected static final int SuccessXGW = 0x001;
    protected static final int SuccessXGW1 = 0x002;
    protected static final int SuccessXGW2 = 0x003;
    RecyclerView rv;
    private RecyclerViewAdapterLzuMsg mAdapter;
    RefreshLayout refreshLayout;
    /**
     * Set by the refresh and load-more listeners and read later by the handler and show.
     * GetWhich's parameter of the same name shadows it.
     */
    Boolean LoadMore = false;
    /**
     * The page of this tab's feed. A refresh resets it to 1, and a load-more adds 1.
     */
    private int page = 1;
    /**
     * Items requested per page on every feed.
     */
    private static int size = 10;

    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SuccessXGW:
                    // Each item's id is this base URL plus the entry's key in the reply.
                    List<LzuMsg> list = XgwJson((String) msg.obj,"http://203.0.113.10:21303/StuUnionAffiche/");
                    // A refresh shows only the new items, a load-more appends them. An empty result,
                    // from a failed request, a body that is not the feed, a non-"succeed" status or
                    // every entry failing to parse, reports both refresh and load-more as failed; a
                    // failed load-more gives its page back, so the next pull asks for it again.
                    if (!list.isEmpty()){
                        Log.d("通知公告",list.get(0).getTitle());
                        show(list);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }else {
                        if (LoadMore) page = page - 1;
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                    break;
                case SuccessXGW1:
                    // The college feed's entries have a different layout, so they go through
                    // XgwJsonXY.
                    List<LzuMsg> list1 = XgwJsonXY((String) msg.obj,"http://203.0.113.10:21303/AcademyBulletin/");
                    if (!list1.isEmpty()){
                        Log.d("学院动态",list1.get(0).getTitle());
                        show(list1);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }else {
                        if (LoadMore) page = page - 1;
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                    break;
                case SuccessXGW2:
                    // The third feed has the same entry layout as the first.
                    List<LzuMsg> list2 = XgwJson((String) msg.obj,"http://203.0.113.10:21303/XSC_News_Web/");
                    if (!list2.isEmpty()){
                        Log.d("学工信息",list2.get(0).getTitle());
                        show(list2);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }else {
                        if (LoadMore) page = page - 1;
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The list the adapter displays. Load-more grows it in place, and a refresh replaces it.
     */
    private List<LzuMsg> shown = new ArrayList<>();

    private void show(List<LzuMsg> list) {
        // A load-more with an adapter already set appends and notifies only the new rows. For
        // example, 10 shown plus 10 new gives start 10 and inserts rows 10 to 19. A load-more
        // before any successful load finds no adapter and falls through to a full replace.
        if (LoadMore && mAdapter != null) {
            int start = shown.size();
            shown.addAll(list);
            mAdapter.notifyItemRangeInserted(start, list.size());
        } else {
            // A refresh copies the items into a new list and builds a new adapter, so the old
            // adapter's list is never changed afterwards.
            shown = new ArrayList<>(list);
            mAdapter = new RecyclerViewAdapterLzuMsg(getActivity(), shown);
            rv.setAdapter(mAdapter);
        }
    }

    public void GetXgwMsg(final int MsgNum, String url) {
        // A new client is built for each request, with 100-second connect, read and write timeouts
        // and no retry after a connection failure.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            // A failure or a non-2xx response posts an empty body, which the handler reports as a
            // failed refresh or load-more.
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendMessage(handler.obtainMessage(MsgNum, ""));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read on OkHttp's thread, so only the finished string crosses to
                    // the handler.
                    String responseStr = response.body().string();
                    Message message = new Message();
                    message.what = MsgNum;
                    message.obj = responseStr;
                    Log.d("请求数据",responseStr);
                    handler.sendMessage(message);
                } else {
                    handler.sendMessage(handler.obtainMessage(MsgNum, ""));
                }
            }
        });
    }

    /**
     * Gson target for a feed reply: a status string and a map from entry key to a raw list. With a
     * raw List, Gson stores JSON numbers as Double, which is why the parsers cast readers to
     * double.
     */
    public class MainXgwMsg{
        String status;
        Map<String,List> data;

        String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Map<String, List> getData() {
            return data;
        }

        public void setData(Map<String, List> data) {
            this.data = data;
        }
    }

    /** The feed's reply, or null for an empty body or one that is not JSON. */
    private static MainXgwMsg parse(Gson gson, String responseStr) {
        try {
            return gson.fromJson(responseStr, MainXgwMsg.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns a reply whose entries are [title, time, readers, optional download URL] into items in
     * the JSON's order. An entry whose values have the wrong type or are too few is skipped, and
     * the others are kept. For example, key "42" with ["A", "t", 57.0] gives id url+"42", 57
     * readers and an empty download URL, because index 3 throws and that error is caught.
     */
    private List<LzuMsg> XgwJson(String responseStr, String url){
        List<LzuMsg> list = new ArrayList<>();
        Gson gson = new Gson();
        MainXgwMsg mainAllXgw = parse(gson, responseStr);
        if (mainAllXgw != null && "succeed".equals(mainAllXgw.getStatus())) {
            for (Map.Entry<String,List> item:mainAllXgw.getData().entrySet()){
                try {
                    LzuMsg  item1 = new LzuMsg();
                    String title = (String) item.getValue().get(0);
                    // String.valueOf accepts a time of any JSON type. A number, for example,
                    // becomes text such as "5.0".
                    String time = String.valueOf(item.getValue().get(1));
                    // A reader count that is not a number throws here, and the whole entry is
                    // skipped.
                    double read = (double) item.getValue().get(2);

                    String down_URL = "";
                    try {
                        down_URL = String.valueOf(item.getValue().get(3));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    item1.setTitle(title);
                    item1.setId(url+item.getKey());
                    item1.setReaders((int) read);
                    item1.setTime(time);
                    item1.setDownloadUrl(down_URL);
                    list.add(item1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Turns a college-feed reply whose entries are [college id as a string, title, time, readers]
     * into items whose titles carry the college's short name in brackets. No download URL is set.
     */
    private List<LzuMsg> XgwJsonXY(String responseStr, String url){
        List<LzuMsg> list = new ArrayList<>();
        Gson gson = new Gson();
        MainXgwMsg mainAllXgw = parse(gson, responseStr);
        if (mainAllXgw != null && "succeed".equals(mainAllXgw.getStatus())) {
            Map<String,List> data = mainAllXgw.getData();
            // college short names, indexed by college id - 1
            String[] strings = {"信息", "物理", "一院", "资环", "化学", "基础", "管理", "生科", "工学", "外语", "大气",
                    "经济", "新闻", "文学", "历史", "核学", "数学", "二院", "艺术", "马院", "法学", "药学", "公卫", "哲学",
                    "草科","教育","口腔","地学","萃英","体育部","护理学院","政治院"};
            for (Map.Entry<String,List> item:data.entrySet()){
                try {
                    LzuMsg item1 = new LzuMsg();
                    String name = (String) item.getValue().get(0);
                    String time = String.valueOf(item.getValue().get(2));
                    double read = (double) item.getValue().get(3);

                    item1.setId(url+item.getKey());
                    // For example, id "3" selects strings[2], giving that name in brackets
                    // followed by the title.
                    item1.setTitle("["+strings[(Integer.valueOf(name)-1)]+"]"+(String) item.getValue().get(1));
                    item1.setTime(time);
                    item1.setReaders((int) read);
                    list.add(item1);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * i is the tab index. LoadMore true advances the page, and false resets it to 1.
     */
    public void GetWhich(int i, Boolean LoadMore){
        // Every branch adjusts page before building the URL. After a refresh page is 1, and two
        // load-mores make it 3, which gives page_index=3&size=10. A failed load-more is undone in
        // the handler.
        Log.d("getWhich",i+"："+LoadMore);
        switch (i){
            case 0:
                if (LoadMore){page = page +1;}else {page = 1;}
                GetXgwMsg(SuccessXGW, "http://203.0.113.10:21303/StuUnionAffiche?page_index="+page+"&size="+size);
                break;
            case 1:
                if (LoadMore){page = page +1;}else {page = 1;}
                GetXgwMsg(SuccessXGW1, "http://203.0.113.10:21303/AcademyBulletin?page_index="+page+"&size="+size);
                break;
            case 2:
                if (LoadMore){page = page +1;}else {page = 1;}
                GetXgwMsg(SuccessXGW2, "http://203.0.113.10:21303/XSC_News_Web?page_index="+page+"&size="+size);
                break;

            // Any index other than 0, 1 or 2 loads the first feed.
            default:
                if (LoadMore){page = page +1;}else {page = 1;}
                GetXgwMsg(SuccessXGW, "http://203.0.113.10:21303/StuUnionAffiche?page_index="+page+"&size="+size);
                break;
        }
    }

    public void SwipeRefresh(){
        // With auto load-more off, a load-more starts only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Set before the request so the handler replaces the list and does not undo page
                // on failure.
                LoadMore = false;
                // This local page holds the tab index, not the page number; it is 0 if there are
                // no arguments.
                int page = getArguments()!=null?getArguments().getInt(ARGS_PAGE):0;
                GetWhich(page,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the request so the handler appends the reply and, on failure, gives
                // back the page that GetWhich adds.
                LoadMore = true;
                int page = getArguments()!=null?getArguments().getInt(ARGS_PAGE):0;
                GetWhich(page,true);
            }
        });

    }

}
