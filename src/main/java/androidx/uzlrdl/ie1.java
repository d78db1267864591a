/*
 * Links the select dialog to CommentActivity: on a selection it passes the days list from
 * construction, the dialog and the chosen rows to onBanDaysSelected.
 */
package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.forum.CommentActivity;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.HashMap;

/** The ban-days dialog listener: days[i] for the chosen row i. */
public final class ie1 implements SelectDialog.OnListener<CharSequence> {
    private final CommentActivity activity;
    /**
     * Held by reference, so it must hold one entry per dialog row, in row order.
     */
    private final ArrayList<Integer> days;

    public ie1(CommentActivity activity, ArrayList<Integer> days) {
        this.activity = activity;
        this.days = days;
    }

    @Override
    public void onSelected(BaseDialog dialog, HashMap<Integer, CharSequence> data) {
        activity.onBanDaysSelected(days, dialog, data);
    }
}
