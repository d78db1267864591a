// Stand-in for ScrollablePanel (com.kelin.scrollablepanel), not served: lays the adapter's cells out as
// rows of a table that scrolls both ways (the real view also keeps the first row and column in place).
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollablePanel extends FrameLayout {
    private final LinearLayout table;

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView across = new HorizontalScrollView(context);
        across.addView(table);
        ScrollView down = new ScrollView(context);
        down.addView(across);
        addView(down);
    }

    /**
     * Builds and binds every cell now, without the library's view recycling; calling this again
     * rebuilds the whole table.
     */
    public void setPanelAdapter(PanelAdapter adapter) {
        table.removeAllViews();
        for (int row = 0; row < adapter.getRowCount(); row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int column = 0; column < adapter.getColumnCount(); column++) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(line, adapter.getItemViewType(row, column));
                adapter.onBindViewHolder(holder, row, column);
                line.addView(holder.itemView);
            }
            table.addView(line);
        }
    }
}
