/*
 * Shows a list of LocalMedia as a grid and appends one add cell while the count is below maxCount.
 * Every cell inflates the same layout. onBindViewHolder either sets the add icon or loads the
 * picture with Glide, and wires taps and long presses to the listeners. The constructor copies the
 * given items into its own list, but getData returns that live list, so anyone changing it must
 * notify the adapter.
 */
package com.fenbetra.yuh.lzu.view.pickpic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenbetra.yuh.lzu.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures (view type 2) followed by an add cell (view type 1) while fewer than the
 * max count are picked. A tap on a picture or the add cell goes to the item click listener, a long
 * press on a picture to the drag start listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onAddPicture();
    }

    public interface OnDragStartListener {
        void onDragStart(RecyclerView.ViewHolder holder, int position, View v);
    }

    private final Context context;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. Once list.size() reaches this value, the add cell disappears.
     */
    private int maxCount = 9;
    private OnItemClickListener itemClickListener;
    private OnDragStartListener dragStartListener;

    public GridImageAdapter(Context context, List<LocalMedia> data) {
        this.context = context;
        list.addAll(data);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDragStartListener(OnDragStartListener listener) {
        dragStartListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 3 pictures and a maximum of 9 this returns 4, three pictures plus the add cell.
        // With 9 pictures it returns 9 and there is no add cell.
        return list.size() < getMaxCount() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell can only sit at index list.size(), and that index exists only while the
        // list is below maxCount. When the grid is full, the last index is size minus one, so
        // every position is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share item_envelope_image, and the difference is applied only in
        // onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_envelope_image, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.envelope_image);
        if (getItemViewType(position) == TYPE_ADD) {
            image.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onAddPicture();
            });
            // A recycled picture holder may still carry the drag listener, so the add cell removes
            // it.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        LocalMedia media = list.get(position);
        // Uses the compressed file when there is one and falls back to the original path
        // otherwise.
        Glide.with(context).load(media.getCompressPath() != null ? media.getCompressPath() : media.getPath()).into(image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read from the holder at click time rather than captured at bind, so
            // it stays current after items move.
            if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (dragStartListener != null) dragStartListener.onDragStart(holder, holder.getAdapterPosition(), v);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }
}
