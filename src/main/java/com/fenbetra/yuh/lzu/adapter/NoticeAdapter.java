/*
 * Binds Notice records into item_notice rows that show a title and time, and makes each title open
 * NoticeActivity for that notice. The clicked notice's url and id are passed as the "url" and
 * "urlNum" intent extras.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.html.NoticeActivity;
import com.fenbetra.yuh.lzu.model.Notice;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Notice> lists = new ArrayList<>();
    private Context mContext;
    private TextView notice_time;
    private TextView notice_title;

    public NoticeAdapter(Context mContext, List<Notice> list) {
        this.mContext=mContext;
        this.lists=list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are recycled only
        // within the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_notice,parent,false);
        notice_title=(TextView)v.findViewById(R.id.notice_title);
        notice_time=(TextView) v.findViewById(R.id.notice_time);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        notice_title=(TextView)holder.itemView.findViewById(R.id.notice_title);
        notice_time=(TextView) holder.itemView.findViewById(R.id.notice_time);
        // The lambda captures this bind's position and reads the list only when clicked, so it
        // opens whatever notice is at that index at click time.
        notice_title.setOnClickListener(v->{
            Intent intent=new Intent(mContext, NoticeActivity.class);
            intent.putExtra("url",lists.get(position).getUrl());
            intent.putExtra("urlNum",lists.get(position).getId());
            mContext.startActivity(intent);
        });
        String title=lists.get(position).getTitle();
        notice_title.setText(title);
        String time=lists.get(position).getTime();
        // A null time leaves the view's current text as it is.
        if(time!=null)
            notice_time.setText(time);
    }
}
