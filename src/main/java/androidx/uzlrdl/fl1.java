/*
 * A jl1 dialog body with a RecyclerView of checkable rows. Items come in through v or w, preset
 * selections through x, single-select mode through y. Row taps go through toggle, which edits the
 * selected map and redraws. Confirm hands the listener a copy of that map, so later taps cannot
 * change what it got; cancel reports onCancel. Call v before x, since x skips positions outside
 * the current list.
 */
package androidx.uzlrdl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * List select dialog builder. Confirm hands the listener t the selected positions with their
 * items; single-select needs one selection before it closes.
 */
@SuppressWarnings("unchecked")
public class fl1<B extends fl1<?>> extends jl1<B> {
    public SelectDialog.OnListener t;
    private final List<Object> items = new ArrayList<>();
    /**
     * Keyed by row position with the item as value; v does not clear it, so positions picked
     * before new items arrive stay selected.
     */
    private final HashMap<Integer, Object> selected = new HashMap<>();
    /**
     * Set only by y, and once true it stays true for this builder.
     */
    private boolean single;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_select_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckedTextView view = (CheckedTextView) holder.itemView;
            // String.valueOf shows any item by its toString, and a null item as the text null.
            view.setText(String.valueOf(items.get(position)));
            view.setChecked(selected.containsKey(position));
            // The position is read at click time, because the position bound earlier can go stale
            // once rows change.
            view.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public fl1(Context context) {
        super(context);
        setCustomView(R.layout.dialog_select);
        RecyclerView list = findViewById(R.id.select_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    /**
     * Copies data's elements into items and redraws; later changes to data do not show.
     */
    public B v(List<?> data) {
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
        return (B) this;
    }

    /**
     * Arrays.asList wraps the array, and v then copies it.
     */
    public B w(String[] data) {
        return v(Arrays.asList(data));
    }

    public B y() {
        single = true;
        return (B) this;
    }

    public B x(int... positions) {
        for (int position : positions) {
            // Out-of-range positions are skipped, e.g. x(5) on a 3-item list selects nothing.
            // Single mode is not applied here, so several presets can stay selected.
            if (position >= 0 && position < items.size()) selected.put(position, items.get(position));
        }
        adapter.notifyDataSetChanged();
        return (B) this;
    }

    private void toggle(int position) {
        if (selected.containsKey(position)) {
            selected.remove(position);
        } else {
            // In single mode a new pick clears the old one first, keeping at most one entry;
            // tapping the selected row empties the map.
            if (single) selected.clear();
            selected.put(position, items.get(position));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view == s) {
            // A warning toast shows and the dialog stays open, because return comes before
            // autoDismiss.
            if (single && selected.isEmpty()) {
                TastyToast.makeText(getContext(), "请选择一项", TastyToast.LENGTH_SHORT, TastyToast.WARNING);
                return;
            }
            autoDismiss();
            // A copy is passed, so the listener owns its map.
            if (t != null) t.onSelected(getDialog(), new HashMap<>(selected));
        } else if (view == q) {
            autoDismiss();
            if (t != null) t.onCancel(getDialog());
        }
    }
}
