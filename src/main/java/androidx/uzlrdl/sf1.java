/*
 * Forwards the sort dialog's selection to the fragment.
 */
package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.forum.PlaceholderLdrFragment;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;

import java.util.HashMap;

/** The post list's sort dialog listener. */
public final class sf1 implements SelectDialog.OnListener<Object> {
    private final PlaceholderLdrFragment fragment;

    public sf1(PlaceholderLdrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(BaseDialog dialog, HashMap<Integer, Object> data) {
        // data is handed over unchanged; the fragment decides what the chosen entries mean.
        fragment.onSortSelected(dialog, data);
    }
}
