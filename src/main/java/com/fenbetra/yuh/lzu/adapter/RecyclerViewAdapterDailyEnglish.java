/*
 * Binds a list of DailyEnglish entries to cards, showing the day part of the dateline, the trimmed
 * content and note, and the translation followed by the full dateline. Views are found again on
 * every bind, and each position gets its own view type.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.function.JustifyTextView;
import com.fenbetra.yuh.lzu.model.DailyEnglish;

import java.util.List;

public class RecyclerViewAdapterDailyEnglish extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<DailyEnglish> dailyEnglishList;
    /**
     * Like the other view fields, these are overwritten on each create and bind, so they hold the
     * last views looked up.
     */
    private JustifyTextView de_tv_content, de_tv_note, de_tv_translation;
    private TextView de_tv_time;

    public RecyclerViewAdapterDailyEnglish(Context mContext, List<DailyEnglish> dailyEnglishList) {
        this.mContext = mContext;
        this.dailyEnglishList = dailyEnglishList;
    }

    @Override
    public int getItemCount() {
        return dailyEnglishList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.cardview_daily_english, parent, false);
        de_tv_time = layout.findViewById(R.id.de_tv_time);
        de_tv_content = layout.findViewById(R.id.de_tv_content);
        de_tv_note = layout.findViewById(R.id.de_tv_note);
        de_tv_translation = layout.findViewById(R.id.de_tv_translation);
        return new RecyclerView.ViewHolder(layout) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The views are re-found from this holder's itemView so that the current row is written,
        // not the last one created.
        de_tv_time = holder.itemView.findViewById(R.id.de_tv_time);
        de_tv_content = holder.itemView.findViewById(R.id.de_tv_content);
        de_tv_note = holder.itemView.findViewById(R.id.de_tv_note);
        de_tv_translation = holder.itemView.findViewById(R.id.de_tv_translation);
        // Shows the third dash-separated part, e.g. "a-b-c" gives "c"; a dateline with fewer than
        // two dashes throws ArrayIndexOutOfBoundsException.
        String dateline = dailyEnglishList.get(position).getDateline().split("-")[2];
        de_tv_time.setText(dateline);
        de_tv_content.setText(dailyEnglishList.get(position).getContent().trim());
        de_tv_note.setText(dailyEnglishList.get(position).getNote().trim());
        // The translation is trimmed, and the untrimmed full dateline is appended on its own line.
        de_tv_translation.setText(dailyEnglishList.get(position).getTranslation().trim() + "\n" + dailyEnglishList.get(position).getDateline());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position means holders are never shared between positions.
        return position;
    }

}
