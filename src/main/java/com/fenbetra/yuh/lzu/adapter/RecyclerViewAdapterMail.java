/*
 * Shows a list of mail records as numbered cards and opens a detail screen when a card is tapped.
 * The constructor stores the list and a mail category. getItemCount and onBindViewHolder read that
 * list by position, and the click handler passes the same position plus the category to
 * MailItemActivity. Views are looked up again on every bind, so the view fields always hold the
 * views of the row bound most recently.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.MailItemActivity;
import com.fenbetra.yuh.lzu.model.LzuMail;

import java.util.List;

public class RecyclerViewAdapterMail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<LzuMail> lzuMailList;
    private TextView tv_mail_num;
    private TextView tv_mail_theme;
    private TextView tv_mail_time;
    private TextView tv_mail_person;
    private CardView rv_ll_mail;
    /**
     * Category sent with each click; the value passed to the constructor replaces this default.
     */
    String mail_type = "INBOX";


    public RecyclerViewAdapterMail(Context mContext, List<LzuMail> lzuMailList, String mail_type) {
        this.mContext = mContext;
        this.lzuMailList = lzuMailList;
        this.mail_type=mail_type;
    }


    @Override
    public int getItemCount() {
        return lzuMailList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView pools holders
        // per position rather than sharing them across rows.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_cardview_mail, parent, false);
        tv_mail_num = view.findViewById(R.id.tv_mail_num);
        tv_mail_theme = view.findViewById(R.id.tv_mail_theme);
        tv_mail_time = view.findViewById(R.id.tv_mail_time);
        tv_mail_person = view.findViewById(R.id.tv_mail_person);
        rv_ll_mail = view.findViewById(R.id.rv_ll_mail);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        tv_mail_num = holder.itemView.findViewById(R.id.tv_mail_num);
        tv_mail_theme = holder.itemView.findViewById(R.id.tv_mail_theme);
        tv_mail_time = holder.itemView.findViewById(R.id.tv_mail_time);
        tv_mail_person = holder.itemView.findViewById(R.id.tv_mail_person);
        rv_ll_mail = holder.itemView.findViewById(R.id.rv_ll_mail);
        // Numbers are shown one-based: position 0 displays "1".
        tv_mail_num.setText(""+(position+1));//序号
        tv_mail_theme.setText(lzuMailList.get(position).getSubject());//主题
        tv_mail_time.setText(lzuMailList.get(position).getTime());//时间
        tv_mail_person.setText(lzuMailList.get(position).getSendUser());//人物
        rv_ll_mail.setOnClickListener(view -> {//跳转邮件详情
            Intent intent = new Intent(mContext, MailItemActivity.class);
            // Only the index and category are sent, not the mail object; the index is the item's
            // position in lzuMailList.
            intent.putExtra("which", position);//第几封邮件
            intent.putExtra("mail_type", mail_type);//是什么邮件类别
            mContext.startActivity(intent);
        });
    }

}
