package androidx.uzlrdl;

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
 * The composer's picture grid: the picked pictures, then an add cell while fewer than c. e gets
 * taps on a picture; the add cell calls the pick callback.
 */
public class nm1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface b {
        void a();
    }

    public interface OnItemClick {
        void a(int position, View v);
    }

    public int c = 9;
    public OnItemClick e;
    private final List<LocalMedia> data = new ArrayList<>();
    private final Context context;
    private final b pick;

    public nm1(Context context, b pick) {
        this.context = context;
        this.pick = pick;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    /** Replaces the pictures. */
    public void d(List<LocalMedia> media) {
        data.clear();
        data.addAll(media);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size() < c ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_image, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.comment_image);
        if (position == data.size()) {
            image.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(v -> pick.a());
        } else {
            LocalMedia media = data.get(position);
            Glide.with(context).load(media.getCompressPath() != null ? media.getCompressPath() : media.getPath()).into(image);
            holder.itemView.setOnClickListener(v -> {
                if (e != null) e.a(holder.getAdapterPosition(), v);
            });
        }
    }
}
