/*
 * Picker result listener for the composer grid. The picked pictures replace the grid's contents,
 * and a cancel leaves the grid unchanged.
 */
package androidx.uzlrdl;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/** The picker's result fills the composer's picture grid. */
public final class om1 implements OnResultCallbackListener<LocalMedia> {
    private final nm1 adapter;

    public om1(nm1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Replaces rather than appends, so the result must hold every picture to keep.
        adapter.d(result);
    }

    @Override
    public void onCancel() {
    }
}
