/*
 * Lists messages with title, time and reader count, and opens a message's content when its row is
 * tapped. A tap stores the item's download URL, sends a GET to the item's id, and sends a PUT with
 * an empty form body to the same id. A successful GET body is handed to the Handler. The Handler
 * parses it with Gson into RvXgwMsg and rewrites the HTML in its data field. It then starts
 * WebXgwActivity with that HTML, a title and the stored download URL.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.WebXgwActivity;
import com.fenbetra.yuh.lzu.model.LzuMsg;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RecyclerViewAdapterLzuMsg extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<LzuMsg> lzuMsgList;
    private TextView rv_item_title, rv_item_time, rv_item_readers;
    private LinearLayout rv_ll_xgw_msg;
    /**
     * Set when a row is tapped and read later when the Handler opens the activity, so the value
     * used is the one from the most recent tap.
     */
    private String downloadUrl = "";
    /**
     * Gson fills status and data by matching their field names to the JSON keys; only data is
     * used.
     */
    public class RvXgwMsg {
        String status;
        String data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    public RecyclerViewAdapterLzuMsg(Context mContext, List<LzuMsg> lzuMsgList) {
        this.mContext = mContext;
        this.lzuMsgList = lzuMsgList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lzuMsgList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_xgw_msg, parent, false);
        rv_item_title = layout.findViewById(R.id.rv_item_title);
        rv_item_time = layout.findViewById(R.id.rv_item_time);
        rv_item_readers = layout.findViewById(R.id.rv_item_readers);
        rv_ll_xgw_msg = layout.findViewById(R.id.rv_ll_xgw_msg);
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The views come from this holder's itemView so that the click listener and texts belong
        // to this row.
        rv_item_title = holder.itemView.findViewById(R.id.rv_item_title);
        rv_item_time = holder.itemView.findViewById(R.id.rv_item_time);
        rv_item_readers = holder.itemView.findViewById(R.id.rv_item_readers);
        rv_ll_xgw_msg = holder.itemView.findViewById(R.id.rv_ll_xgw_msg);
        rv_item_readers.setText(String.format("浏览量：%s", String.valueOf(lzuMsgList.get(position).getReaders())));
        rv_item_time.setText(String.format("时间：%s", lzuMsgList.get(position).getTime()));
        rv_item_title.setText(lzuMsgList.get(position).getTitle());
        rv_ll_xgw_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's id serves as the full request URL for both the GET and the PUT.
                downloadUrl = lzuMsgList.get(position).getDownloadUrl();
                GetXgwMsg(lzuMsgList.get(position).getId());
                PostReader(lzuMsgList.get(position).getId());
            }
        });
    }

    /**
     * Only a successful (2xx) response is posted as SuccessMsg; a failure or any other status does
     * nothing, so no screen opens.
     */
    private void GetXgwMsg(String url) {
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = response.body().string();
                    Message message = new Message();
                    message.what = SuccessMsg;
                    message.obj = string;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Works like String.replaceAll. It finds each match of the rule regex, appends the text before
     * it plus ser via appendReplacement, then appendTail adds the rest. In ser, "$" and "\" are
     * treated specially. For example, rule src="/ on src="/a.png" yields ser followed by a.png.
     */
    private static String rep(Context context, String content, String rule, String ser) {
        Pattern pattern = Pattern.compile(rule);
        Matcher matcher = pattern.matcher(content);
        matcher.reset();
        boolean result = matcher.find();
        StringBuffer sb = new StringBuffer();
        while (result) {
            matcher.appendReplacement(sb, ser);
            result = matcher.find();
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Sends a PUT with an empty form body and ignores both the outcome and the response. Unlike
     * the GET, it retries on connection failure.
     */
    private void PostReader(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();
        RequestBody requestBody = new FormBody.Builder().build();
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        Call newCall = client.newCall(request);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * A final field with a constant initializer is a constant, so it can serve both as the sent
     * what value and as a case label.
     */
    private final int SuccessMsg = 0;
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SuccessMsg:
                    Gson gson = new Gson();
                    RvXgwMsg rvXgwMsg = gson.fromJson((String) msg.obj, RvXgwMsg.class);
                    // The lazy group stops at the first semicolon, so each TEXT-INDENT value is
                    // replaced on its own, e.g. "TEXT-INDENT: 24pt;" becomes "TEXT-INDENT: 2rem;".
                    String data = rvXgwMsg.getData().replaceAll("TEXT-INDENT:(.*?);", "TEXT-INDENT: 2rem;");
                    // Root-relative image sources are prefixed with a fixed server base, which
                    // makes them absolute.
                    String content = rep(mContext, data, "src=\"/", "src=\"http://202.201.1.220:21303/");
                    // Order matters: uppercase <IMG is lowercased first so the next two patterns,
                    // which match only lowercase <img, also catch those tags. Each rewrite applies
                    // only where style or border is the first attribute after <img.
                    String url = content.replaceAll("<IMG", "<img").replaceAll("<img style=\"(.*?)\"", "<img style=\"width:80%;height:auto\"").replaceAll("<img border=\"(.*?)\"", "<img style=\"width:85%;height:auto\" border=\"0\"");
                    System.out.print(url);
                    Intent i = new Intent(mContext, WebXgwActivity.class);
                    // The "url" extra carries the rewritten HTML content, not an address.
                    i.putExtra("url", url);
                    i.putExtra("title", "学工网");
                    i.putExtra("downloadUrl",downloadUrl);
                    mContext.startActivity(i);
                    break;
            }
        }
    };
}
