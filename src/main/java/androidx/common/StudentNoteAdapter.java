/*
 * Fills a ScrollablePanel with a header row of dates, a header column of students, and a grid of
 * records. Row 0 and column 0 are headers, so every data index is shifted by one: cell (row,
 * column) reads rooms[row-1], schedules[column-1] and records[row-1][column-1]. The three lists
 * are set separately and none is copied; the panel's counts follow their sizes.
 */
package androidx.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.DateInfo;
import com.fenbetra.yuh.lzu.model.RoomInfo;
import com.kelin.scrollablepanel.library.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The roll-call table: a column per roll-call date (schedules), a row per student (rooms), and the
 * record of each student at each date (records[row][column]).
 */
public class StudentNoteAdapter extends PanelAdapter {
    /**
     * The view types double as indexes into the layout array in onCreateViewHolder, so their order
     * must match it.
     */
    private static final int TITLE = 0, DATE = 1, STUDENT = 2, RECORD = 3;
    private List<RoomInfo> rooms = new ArrayList<>();
    private List<DateInfo> schedules = new ArrayList<>();
    /**
     * One list per student row and one string per date column; a row may be shorter than the list
     * of dates.
     */
    private List<List<String>> records = new ArrayList<>();

    public List<RoomInfo> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomInfo> rooms) {
        this.rooms = rooms;
    }

    public List<DateInfo> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<DateInfo> schedules) {
        this.schedules = schedules;
    }

    public List<List<String>> getRecords() {
        return records;
    }

    public void setRecords(List<List<String>> records) {
        this.records = records;
    }

    @Override
    public int getRowCount() {
        // One extra row for the header: 3 students give 4 rows.
        return rooms.size() + 1;
    }

    @Override
    public int getColumnCount() {
        // One extra column for the student names: 2 dates give 3 columns.
        return schedules.size() + 1;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // For example, (0,0) is TITLE, (0,2) is DATE, (3,0) is STUDENT and (3,2) is RECORD.
        if (row == 0) {
            return column == 0 ? TITLE : DATE;
        }
        return column == 0 ? STUDENT : RECORD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] layouts = {R.layout.listitem_title, R.layout.listitem_date_info, R.layout.listitem_room_info,
                R.layout.listitem_order_info};
        // viewType picks the layout: RECORD (3) inflates listitem_order_info.
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts[viewType], parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // Every layout needs tv_panel_first; RECORD leaves second unused.
        TextView first = holder.itemView.findViewById(R.id.tv_panel_first);
        TextView second = holder.itemView.findViewById(R.id.tv_panel_second);
        switch (getItemViewType(row, column)) {
            case DATE:
                first.setText(schedules.get(column - 1).getDate());
                second.setText(schedules.get(column - 1).getWeek());
                break;
            case STUDENT:
                first.setText(String.valueOf(rooms.get(row - 1).getRoomId()));
                second.setText(rooms.get(row - 1).getRoomType());
                break;
            case RECORD:
                // records needs at least as many rows as rooms, or this throws.
                List<String> record = records.get(row - 1);
                // A row with 2 entries shown at column 3 gives "" rather than an error.
                String text = column - 1 < record.size() ? record.get(column - 1) : "";
                first.setText(text);
                // Only the exact text "缺课" is shown in red; everything else is dark grey.
                first.setTextColor("缺课".equals(text) ? Color.RED : Color.DKGRAY);
                break;
            default:
                // Only the TITLE cell at (0,0) reaches this branch.
                first.setText("学生");
                second.setText("点名日期");
        }
    }
}
