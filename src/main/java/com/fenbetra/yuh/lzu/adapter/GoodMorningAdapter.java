/*
 * Binds a ranked list of GoodMorning records into item_lnm rows for a RecyclerView. Rows 0 to 2
 * show a prize icon instead of a number and a coloured, bold nickname, while later rows show their
 * 1-based rank. Each row also shows the nickname with its all_days value and the time part of its
 * day_time date.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.GoodMorning;

import java.util.List;

public class GoodMorningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<GoodMorning> lists;

    private Context mContext;
    private TextView item_lnm_nick_name;
    private TextView item_lnm_num;
    private TextView item_lnm_rate_time;
    public GoodMorningAdapter(Context mContext, List<GoodMorning> list) {
        this.mContext=mContext;
        this.lists=list;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a recycled holder is only rebound at the
        // same position, so the prize styling set on the first three rows does not carry over to
        // other rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_lnm,parent,false);
        // These fields point at the row most recently inflated or bound, and onBindViewHolder
        // writes to them.
        item_lnm_nick_name=(TextView)v.findViewById(R.id.item_lnm_nick_name);
        item_lnm_num=(TextView)v.findViewById(R.id.item_lnm_num);
        item_lnm_rate_time=(TextView) v.findViewById(R.id.item_lnm_rate_time);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Looked up again from this holder's own view, since the fields may still point at a row
        // inflated later.
        item_lnm_nick_name=(TextView)holder.itemView.findViewById(R.id.item_lnm_nick_name);
        item_lnm_num=(TextView)holder.itemView.findViewById(R.id.item_lnm_num);
        item_lnm_rate_time=(TextView)holder.itemView.findViewById(R.id.item_lnm_rate_time);
        if(position==0){
            item_lnm_num.setText("");
            item_lnm_num.setBackgroundResource(R.drawable.ic_prize1);
            item_lnm_nick_name.setTextColor(mContext.getResources().getColor(R.color.prize1));
            item_lnm_nick_name.setTypeface(null, Typeface.BOLD);
        }else if(position==1){
            item_lnm_num.setText("");
            item_lnm_num.setBackgroundResource(R.drawable.ic_prize2);
            item_lnm_nick_name.setTextColor(mContext.getResources().getColor(R.color.prize2));
            item_lnm_nick_name.setTypeface(null, Typeface.BOLD);
        }else if(position==2){
            item_lnm_num.setText("");
            item_lnm_num.setBackgroundResource(R.drawable.ic_prize3);
            item_lnm_nick_name.setTextColor(mContext.getResources().getColor(R.color.prize3));
            item_lnm_nick_name.setTypeface(null, Typeface.BOLD);
        }else{
            // Rank is 1-based: position 3 shows "4".
            item_lnm_num.setText(position+1+"");
        }
        // Nickname "A" with all_days 12 is shown as "A(12)".
        item_lnm_nick_name.setText(lists.get(position).getNickName()+"("+lists.get(position).getAll_days()+")");
        String s=lists.get(position).getDay_time().getDate();
        // Keeps the token after the first space, so the stored date text must contain a space or
        // index [1] throws ArrayIndexOutOfBoundsException.
        String s1=s.split(" ")[1];
        item_lnm_rate_time.setText(s1);
    }
}
