/*
 * Shows a library loan list as cards and lets the user renew a loan over HTTP. Each card's renew
 * button posts a message to the adapter's Handler, which calls Submit. Submit shows a shared
 * progress dialog, fetches a page with the Book's submit fields and a stored session cookie, and
 * parses it with Jsoup. The first "font" text inside a "sheet" element is posted back to the
 * Handler as a toast. If no such element appears, a 30-second timer closes the dialog and shows a
 * failure toast instead.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.function.Utils;
import com.fenbetra.yuh.lzu.model.Book;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Book> bookList;
    /**
     * These view fields are not tied to one row: every onCreateViewHolder and onBindViewHolder
     * call overwrites them, so they hold the views looked up most recently.
     */
    private CardView LibCardView;
    private TextView tv_book_name, tv_book_author, tv_book_time, tv_book_state, tv_book_money, tv_book_again;
    private Button book_again;
    /**
     * A single dialog is created lazily and reused by every Submit, so concurrent renewals share
     * it.
     */
    private ProgressDialog progressDialog;

    public RecyclerViewAdapter(Context mContext, List<Book> bookList) {
        this.mContext = mContext;
        this.bookList = bookList;
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.cardview_lib, parent, false);
        LibCardView = view.findViewById(R.id.LibCardView);
        tv_book_name = view.findViewById(R.id.tv_book_name);
        tv_book_author = view.findViewById(R.id.tv_book_author);
        tv_book_time = view.findViewById(R.id.tv_book_time);
        tv_book_state = view.findViewById(R.id.tv_book_state);
        tv_book_money = view.findViewById(R.id.tv_book_money);
        book_again = view.findViewById(R.id.book_again);
        tv_book_again = view.findViewById(R.id.tv_book_again);

        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it holds
        // nothing beyond itemView, so binding has to look the views up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        View view = holder.itemView;
        // The views are looked up from this holder's own itemView because the fields may still
        // point at another row's views.
        tv_book_name = view.findViewById(R.id.tv_book_name);
        tv_book_author = view.findViewById(R.id.tv_book_author);
        tv_book_time = view.findViewById(R.id.tv_book_time);
        tv_book_state = view.findViewById(R.id.tv_book_state);
        tv_book_money = view.findViewById(R.id.tv_book_money);
        book_again = view.findViewById(R.id.book_again);
        // The current day of the year is the base for the countdown below.
        int day_of_year = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        tv_book_name.setText(bookList.get(position).getBookName());
        // Only the first space-separated token of the author is shown, e.g. "A B" gives "A"; an
        // empty author gives an empty string.
        tv_book_author.setText(bookList.get(position).getBookAuthor().split(" ")[0]);
        String bookTime = bookList.get(position).getBookTime();
        tv_book_time.setText(bookTime);
        String bookState = bookList.get(position).getBookState();
        // An empty state string is replaced by a countdown built from the book's day of year minus
        // today's, e.g. 40 - 35 gives 5; a non-empty state is shown as-is in the accent colour.
        if (bookState.length() == 0) {
            bookState = "距还书还有" + (bookList.get(position).getDayOfYear() - day_of_year) + "天";
        } else {
            tv_book_state.setTextColor(Color.parseColor("#FF4081"));
        }
        tv_book_state.setText(bookState);
        String bookMoney = bookList.get(position).getBookMoney();
        // An empty amount shows fixed placeholder text; any non-empty amount is shown in the
        // accent colour.
        if (bookMoney.length() == 0) {
            bookMoney = "暂无欠款";
        } else {
            tv_book_money.setTextColor(Color.parseColor("#FF4081"));
        }
        tv_book_money.setText(bookMoney);

        // The click only posts what=0 with the bound position, so Submit runs from the Handler's
        // thread.
        book_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = new Message();
                message.what = 0;
                message.obj = position;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Bound to the Looper of the thread that built the adapter. what=0 carries a position for
     * Submit, and what=1 carries a string shown as a long toast, which lets the network callback
     * reach the UI from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    int position = (int) msg.obj;
                    Submit(position);
                    break;
                case 1:
                    String toast_info = (String) msg.obj;
                    Toast.makeText(mContext, toast_info, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    private void Submit(int position) {
        // The dialog opens before the request. Either a response containing a "sheet" element or
        // the 30-second timer closes it.
        showProgressDialog(mContext, "信息获取中……", "额……出问题了……");
        String sn = bookList.get(position).getSubmitSn();
        String codepa = bookList.get(position).getSubmitCodepa();
        String author = bookList.get(position).getSubmitAuthor();
        String xc = bookList.get(position).getSubmitXc();
        // The session cookie saved through Utils is sent as the Cookie header of this request.
        String cookies = Utils.getInfo(mContext, "LibCookies", "JSESSIONID");
        String url = "http://libwx.lzu.edu.cn:8080/sms/opac/user/lendStatus.action?sn=" + sn + "&codepa=" + codepa + "&author=" + author + "&xc=" + xc;
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        final Request request = new Request.Builder()
                .header("Host", "libwx.lzu.edu.cn:8080")
                .addHeader("Cookie", cookies)
                .addHeader("Connection", "keep-alive")
                .addHeader("Upgrade-Insecure-Requests", "1")
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; " +
                        "Win64; " +
                        "x64; rv:61.0) Gecko/20100101 Firefox/61.0")
                .addHeader("Accept", "text/html,application/xhtml+xml," +
                        "application/xml;q=0.9," +
                        "image/webp,image/apng,*/*;" +
                        "q=0.8")
                .addHeader("Accept-Language", "zh-CN,zh;" +
                        "q=0.8,zh-TW;" +
                        "q=0.7,zh-HK;" +
                        "q=0.5,en-US;" +
                        "q=0.3,en;" +
                        "q=0.2")
                .url(url)
                .build();
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, not the
        // Handler's thread.
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A failure is only logged; the dialog stays open until the timer closes it and
                // shows the failure toast.
                Log.i("info_callFailure", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into a string, and ResponseBody.string() can be consumed
                // only once.
                String html_text = response.body().string();
                System.out.print(html_text);
                Utils.saveInfo(mContext, "test", "jdoe", html_text);
                Document doc = Jsoup.parse(html_text);
                Elements content = doc.getElementsByClass("sheet");
                // If no "sheet" element exists, nothing is posted and the timer is left to report
                // failure.
                if (content != null && !content.isEmpty()) {
                    dismissProgressDialog();
                    String toast_info = content.get(0).select("font").get(0).text();
                    // The result goes through the Handler as what=1 because the toast must be
                    // shown from the Handler's thread, not this worker.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = toast_info;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are never reused
        // across positions and onCreateViewHolder runs once per position.
        return position;
    }

    /**
     * Each call reuses the one dialog but posts a new 30000 ms check on a fresh Handler.
     */
    private void showProgressDialog(final Context mContext, String dialog_text, final String dismiss_text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(dialog_text);
        progressDialog.setCancelable(true);
        progressDialog.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The failure toast appears only when the dialog was still showing, meaning no
                // response closed it first.
                if (dismissProgressDialog()) {
                    Toast.makeText(mContext, dismiss_text, Toast.LENGTH_SHORT).show();
                }
            }
        }, 30000);
    }

    /**
     * Returns true only when a visible dialog was actually closed; it returns false when the
     * dialog was never created or is already hidden.
     */
    private Boolean dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return true;
        }
        return false;
    }
}
