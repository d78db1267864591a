/*
 * Renders forum posts as cards with title, excerpt, section, time, counters and an optional
 * thumbnail, and opens a post viewer on tap. The list given to the constructor backs every count
 * and bind. A null list is replaced by an empty one, so getItemCount then returns 0. Binding looks
 * up each child view from the holder and fills it from the item at that position. It also installs
 * a click handler that builds an Intent for NoticeActivity from the same item.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.html.NoticeActivity;
import com.fenbetra.yuh.lzu.model.YBList;

import java.util.ArrayList;
import java.util.List;

public class YBForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LinearLayout ll_yb_msg;
    private TextView yb_msg_Title, yb_msg_Content, yb_msg_UpdateTime, yb_msg_Sections_name,
    ybf_msg_status,ybf_msg_thumb_up,ybf_msg_see;
    private ImageView ybf_msg_images;
    private List<YBList> lists = new ArrayList<>();

    public YBForumAdapter(Context mContext, List<YBList> lists) {
        this.mContext = mContext;
        if(lists!=null) this.lists = lists;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are pooled per position instead of
        // being shared across rows.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_yb_msg, parent, false);
        ll_yb_msg = view.findViewById(R.id.ll_yb_msg);
        yb_msg_Title = view.findViewById(R.id.yb_msg_Title);
        yb_msg_Content = view.findViewById(R.id.yb_msg_Content);
        yb_msg_UpdateTime = view.findViewById(R.id.yb_msg_UpdateTime);
        yb_msg_Sections_name = view.findViewById(R.id.yb_msg_Sections_name);
        ybf_msg_images = view.findViewById(R.id.ybf_msg_images);
        ybf_msg_status = view.findViewById(R.id.ybf_msg_status);
        ybf_msg_thumb_up = view.findViewById(R.id.ybf_msg_thumb_up);
        ybf_msg_see = view.findViewById(R.id.ybf_msg_see);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Suppresses the lint warning raised by building setText strings through concatenation, as on
     * the content line below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        View itemView = holder.itemView;
        ll_yb_msg = itemView.findViewById(R.id.ll_yb_msg);
        yb_msg_Title = itemView.findViewById(R.id.yb_msg_Title);
        yb_msg_Content = itemView.findViewById(R.id.yb_msg_Content);
        yb_msg_UpdateTime = itemView.findViewById(R.id.yb_msg_UpdateTime);
        yb_msg_Sections_name = itemView.findViewById(R.id.yb_msg_Sections_name);
        ybf_msg_images = itemView.findViewById(R.id.ybf_msg_images);
        ybf_msg_status = itemView.findViewById(R.id.ybf_msg_status);
        ybf_msg_thumb_up = itemView.findViewById(R.id.ybf_msg_thumb_up);
        ybf_msg_see = itemView.findViewById(R.id.ybf_msg_see);

        ll_yb_msg.setOnClickListener(view -> {//打开帖子详情
            Intent intent = new Intent(mContext, NoticeActivity.class);
            // The viewer receives four extras: mode number 3, an absolute link made by prefixing
            // the site origin to the item's relative URL, the content text, and the first image
            // address. When the post has no images, an empty string is sent as the image.
            intent.putExtra("urlNum", 3);
            intent.putExtra("url", "https://www.yiban.cn"+lists.get(position).getUrl());
            intent.putExtra("content",lists.get(position).getContent());
            if(lists.get(position).getImages().size()>0){
                intent.putExtra("image",lists.get(position).getImages().get(0));
            }else {
                intent.putExtra("image","");
            }
            mContext.startActivity(intent);
        });

        yb_msg_Sections_name.setText(lists.get(position).getSections_name());
        yb_msg_Title.setText(lists.get(position).getTitle());
        // Four leading spaces indent the first line of the excerpt.
        yb_msg_Content.setText("    "+lists.get(position).getContent());
        yb_msg_UpdateTime.setText(lists.get(position).getUpdateTime());
        ybf_msg_status.setText(lists.get(position).getReplyCount());
        ybf_msg_thumb_up.setText(lists.get(position).getUpCount());
        ybf_msg_see.setText(lists.get(position).getClicks());
        if(lists.get(position).getImages().size()>0){
            // Radius 6 corners and a fixed 180 by 120 decode size give every thumbnail the same
            // shape.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(180, 120);
            ybf_msg_images.setVisibility(View.VISIBLE);
            // 通过Glide框架加载图片
            Glide.with(mContext).load(lists.get(position).getImages().get(0)).apply(options).into(ybf_msg_images);
        }else {
            // Hiding the image view when there are no images collapses its space. Setting
            // visibility in both branches keeps a rebound holder matching its current item.
            ybf_msg_images.setVisibility(View.GONE);
        }

    }

}
