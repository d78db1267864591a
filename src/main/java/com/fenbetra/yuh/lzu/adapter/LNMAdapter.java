/*
 * Binds a ranking of LnmTime records into item_lnm rows, using the same top-three prize styling as
 * the morning list. The constructor's position picks which hours figure is shown: 1 for month, 2
 * for term, any other value for week, and term mode also appends a success-rate percentage. The
 * constructor also reads the saved nickname and id, and the row matching both is highlighted and
 * announced in a toast.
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

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.LnmTime;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

import java.util.List;

public class LNMAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    int n=0;
    String lnmName="";
    long LzuId=123456789101L;
    private List<LnmTime> lists;
    private Context mContext;
    private TextView item_lnm_nick_name;
    private TextView item_lnm_num;
    private TextView item_lnm_rate_time;
    public LNMAdapter(Context mContext, List<LnmTime> list,int position) {
        n=position;
        this.mContext=mContext;
        this.lists=list;
        // A null from Utils.getInfo keeps the empty default name, which matches only rows whose
        // nickname is also empty.
        String tmp=Utils.getInfo(mContext,"GoodMorning","lnmName");
        if(tmp!=null) lnmName=tmp;
        tmp=Utils.getInfo(mContext,"ZhxgInfo","usr_lzu_id");
        // The stored id replaces the default only when it is exactly 12 characters long; parseLong
        // still throws NumberFormatException if those characters are not all digits.
        if(tmp!=null&&tmp.length()==12) LzuId=Long.parseLong(tmp);
    }

    @Override
    public int getItemViewType(int position) {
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
        item_lnm_nick_name=(TextView)v.findViewById(R.id.item_lnm_nick_name);
        item_lnm_num=(TextView)v.findViewById(R.id.item_lnm_num);
        item_lnm_rate_time=(TextView) v.findViewById(R.id.item_lnm_rate_time);
        return new RecyclerView.ViewHolder(v) {
        };
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
            item_lnm_num.setText(position+1+"");
        }
        String name=lists.get(position).getNickName();
        item_lnm_nick_name.setText(name);
        // Both nickname and id must match. The toast is shown each time this row is bound, not
        // just once.
        if(name.equals(lnmName)&&lists.get(position).getLzuID()==LzuId){
            // Positions 0 to 9 (ranks 1 to 10) get one message and later ranks another; both show
            // the 1-based rank.
            if(position<=9){
                TastyToast.makeText(mContext,"第"+(position+1)+"名，继续坚持吧",
                        1, 1);
            }else{
                TastyToast.makeText(mContext,"第"+(position+1)+"名，加油吧……",
                        1, 3);
            }
            item_lnm_nick_name.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        String s="";
        // Week hours are the default; modes 1 and 2 replace s with the month or term figure.
        s=s+lists.get(position).getWeekTime();
        if(n==1)
            s=""+lists.get(position).getMonthTime();
        else if(n==2)
            s=""+lists.get(position).getTermTime();
        String t="";
        int able=0;
        int all  =0;
        // A null success or total count is treated as 0.
        if(lists.get(position).getLnm_success_time()!=null){
            able=lists.get(position).getLnm_success_time();
        }
        if(lists.get(position).getLnm_all_time()!=null){
            all=lists.get(position).getLnm_all_time();
        }
        if(n==2){
            t="";
            // Float division: able 2 and all 3 give "66.66667", which is cut to "66.66" and shown
            // as "(66.66%)"; all 0 shows "(100%)".
            if(all!=0)
                t+=(float)able/all*100;
            else t+="100";
            if(t.length()>5)
                t=t.substring(0,5);
            t="("+t+"%)";
        }
        // Hours are cut to their first five characters and given an "h" suffix, so "12.345678"
        // becomes "12.34h".
        if(s.length()>5) s=s.substring(0,5);
        item_lnm_rate_time.setText(s+"h"+t);
    }
}
