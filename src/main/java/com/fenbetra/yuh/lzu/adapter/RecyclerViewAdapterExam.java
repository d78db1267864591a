/*
 * Binds Exam records into item_cardview_exam cards that show the name, note, code, time and place.
 * The name is parsed as HTML so that markup in it shows as formatted text, while the other four
 * values are set as plain text.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.Exam;

import java.util.List;

public class RecyclerViewAdapterExam extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<Exam> ExamList;

    private TextView ctv_exam_name;
    private TextView ctv_exam_property;
    private TextView ctv_exam_code;
    private TextView ctv_exam_time;
    private TextView ctv_exam_place;

    public RecyclerViewAdapterExam(Context mContext, List<Exam> list) {
        this.mContext = mContext;
        this.ExamList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the row they were
        // created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return ExamList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_cardview_exam,parent,false);
        // These lookups fill the shared fields with the new card's views; onBindViewHolder looks
        // them up again from the holder it receives.
        ctv_exam_name=(TextView)v.findViewById(R.id.ctv_exam_name);
        ctv_exam_property=(TextView)v.findViewById(R.id.ctv_exam_property);
        ctv_exam_code=(TextView)v.findViewById(R.id.ctv_exam_code);
        ctv_exam_time=(TextView)v.findViewById(R.id.ctv_exam_time);
        ctv_exam_place=(TextView)v.findViewById(R.id.ctv_exam_place);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ctv_exam_name=(TextView)holder.itemView.findViewById(R.id.ctv_exam_name);
        ctv_exam_property=(TextView)holder.itemView.findViewById(R.id.ctv_exam_property);
        ctv_exam_code=(TextView)holder.itemView.findViewById(R.id.ctv_exam_code);
        ctv_exam_time=(TextView)holder.itemView.findViewById(R.id.ctv_exam_time);
        ctv_exam_place=(TextView)holder.itemView.findViewById(R.id.ctv_exam_place);
        // Html.fromHtml turns tags and entities in the name into formatted text, so "A&amp;B"
        // shows as "A&B".
        ctv_exam_name.setText(Html.fromHtml(ExamList.get(position).getName()));
        ctv_exam_property.setText(ExamList.get(position).getNote());
        ctv_exam_code.setText(ExamList.get(position).getCodeId());
        ctv_exam_time.setText(ExamList.get(position).getTime());
        ctv_exam_place.setText(ExamList.get(position).getPlace());
    }
}
