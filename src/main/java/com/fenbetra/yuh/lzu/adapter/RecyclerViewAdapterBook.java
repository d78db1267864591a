/*
 * Binds Book records into item_cardview_lib cards that show the name, the first author token, the
 * book time, a money line and a state line. The state line gets a day count, computed with
 * TimeUtils.getTimeSpan between the date (year/month/day before the first comma of the book time)
 * and the current moment. The money and state text switch to highlight colours when they have
 * content or when the span is negative.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.Book;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecyclerViewAdapterBook extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<Book> bookList;

    private CardView LibCardView;
    private TextView tv_book_name;
    private TextView tv_book_author;
    private TextView tv_book_time;
    private TextView tv_book_state;
    private TextView tv_book_money;

    public RecyclerViewAdapterBook(Context mContext, List<Book> bookList) {
        this.mContext = mContext;
        this.bookList = bookList;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_cardview_lib,parent,false);
        LibCardView =(CardView) v.findViewById(R.id.LibCardView);
        tv_book_name =(TextView)v.findViewById(R.id.tv_book_name);
        tv_book_author=(TextView)v.findViewById(R.id.tv_book_author);
        tv_book_time=(TextView)v.findViewById(R.id.tv_book_time);
        tv_book_state=(TextView)v.findViewById(R.id.tv_book_state);
        tv_book_money=(TextView)v.findViewById(R.id.tv_book_money);

        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        tv_book_name =(TextView)holder.itemView.findViewById(R.id.tv_book_name);
        tv_book_author=(TextView)holder.itemView.findViewById(R.id.tv_book_author);
        tv_book_time=(TextView)holder.itemView.findViewById(R.id.tv_book_time);
        tv_book_state=(TextView)holder.itemView.findViewById(R.id.tv_book_state);
        tv_book_money=(TextView)holder.itemView.findViewById(R.id.tv_book_money);
        String tmp=bookList.get(position).getBookTime();

        tv_book_time.setText(tmp);

        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        // Only the part before the first comma is parsed. It must be year/month/day integers
        // separated by '/', or valueOf throws NumberFormatException and the array index can go out
        // of range.
        tmp=tmp.split(",")[0];

        String[] tmp1=tmp.split("/");
        int year=Integer.valueOf(tmp1[0]);
        // Calendar months start at 0, so the parsed month is reduced by 1.
        int month=Integer.valueOf(tmp1[1])-1;

        int day=Integer.valueOf(tmp1[2]);

        // set(year, month, day) keeps the current time of day, so the span is measured between
        // matching clock times.
        calendar.set(year, month, day);
        int toYear_day = calendar.get(Calendar.DAY_OF_YEAR);
        int end_day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        tv_book_name.setText(bookList.get(position).getBookName());
        // Only the first space-separated word of the author is shown.
        tmp=bookList.get(position).getBookAuthor().split(" ")[0];
        tv_book_author.setText(tmp);

        tmp=bookList.get(position).getBookMoney();
        // An empty amount shows a placeholder in the layout's default colour, and any other amount
        // is shown in #FF4081.
        if(tmp.length()==0){
            tmp="暂无欠款（需刷新）";
        }else{
            tv_book_money.setTextColor(Color.parseColor("#FF4081"));
        }
        tv_book_money.setText(tmp);
        String value=bookList.get(position).getBookState();
        if(value.length()!=0){
            tv_book_state.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
// 计算日期之间相差天数：
        long number = TimeUtils.getTimeSpan(calendar.getTime(),now, TimeConstants.DAY);
        // A negative span appends its absolute value with the day suffix and turns the text
        // accent-coloured, so -3 adds "3天". Zero or a positive span appends the remaining-days
        // message.
        if(number<0){
            value+=-number+"天";
            tv_book_state.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }else{
            value+="距还书还有"+number+"天";
        }
        tv_book_state.setText(value);
    }
}
