/*
 * Picture grid for the comment composer. It starts with an empty list, caps the number of cells at
 * c, and forwards taps on pictures to e and taps on the add cell to the pick callback given at
 * construction. The picker result comes back through om1, which calls d to replace the shown
 * pictures.
 */
package androidx.uzlrdl;

import android.content.Context;
import android.view.View;

import com.fenbetra.yuh.lzu.view.pickpic.adapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer's picture grid, the envelope composer's GridImageAdapter under its renamed name:
 * the picked pictures, then an add cell while fewer than c. e gets taps on a picture; the add cell
 * calls the pick callback.
 */
public class nm1 extends GridImageAdapter {
    /**
     * Pick callback, invoked when the user taps the add cell.
     */
    public interface b {
        void a();
    }

    public interface OnItemClick {
        void a(int position, View v);
    }

    /**
     * Cap read by getMaxCount. Change it before pictures are added so the add cell hides at the
     * right count.
     */
    public int c = 9;
    /**
     * Null by default; taps on pictures are ignored until it is set.
     */
    public OnItemClick e;

    public nm1(Context context, b pick) {
        super(context, new ArrayList<>());
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (e != null) e.a(position, v);
            }

            @Override
            public void onAddPicture() {
                pick.a();
            }
        });
    }

    @Override
    public int getMaxCount() {
        return c;
    }

    /** Replaces the pictures. */
    public void d(List<LocalMedia> media) {
        // Clears and refills the adapter's own list rather than swapping in the given one, then
        // redraws the whole grid.
        getData().clear();
        getData().addAll(media);
        notifyDataSetChanged();
    }
}
