/*
 * Holds the views of the roll-call screen's layout. inflate() inflates activity_student_note
 * without a parent. The constructor then looks up the title bar, the title and the table once, so
 * later code reads fields instead of searching the view tree.
 */
package androidx.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenbetra.yuh.lzu.R;
import com.kelin.scrollablepanel.library.ScrollablePanel;

/**
 * View binding of activity_student_note (StudentNoteActivity): title bar, title, table.
 */
public final class ActivityStudentNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvStudentNoteTitle;
    @NonNull
    public final ScrollablePanel panel;

    /**
     * The layout root must be a LinearLayout; otherwise the cast in inflate() throws.
     */
    private ActivityStudentNoteBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Looked up once; an id missing from the layout leaves its field null.
        this.layoutRoot = rootView.findViewById(R.id.layout_root);
        this.tvStudentNoteTitle = rootView.findViewById(R.id.tv_student_note_title);
        this.panel = rootView.findViewById(R.id.panel);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not turned into
        // LayoutParams here.
        View root = inflater.inflate(R.layout.activity_student_note, null, false);
        return new ActivityStudentNoteBinding((LinearLayout) root);
    }
}
