/*
 * Base for the forum's BRVAH list adapters. It keeps item-click, long-click and child-click
 * listeners in public fields. The constructor registers BRVAH listeners that forward to those
 * fields, so they can be set or swapped at any time after construction.
 */
package androidx.uzlrdl;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * BaseQuickAdapter (BRVAH) under the forum's name, with its listeners as fields: i item click,
 * j item long click, k child click.
 */
public abstract class p20<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public OnClick i;
    public OnLongClick j;
    public OnClick k;

    public interface OnClick {
        void a(p20 adapter, View view, int position);
    }

    public interface OnLongClick {
        boolean a(p20 adapter, View view, int position);
    }

    public p20(@LayoutRes int layout, List<T> data) {
        super(layout, data);
        // A null field means the event is ignored. The adapter passed on is always this one.
        setOnItemClickListener((adapter, view, position) -> {
            if (i != null) i.a(this, view, position);
        });
        // Returns false when j is null, so an unhandled long press is not consumed.
        setOnItemLongClickListener((adapter, view, position) -> j != null && j.a(this, view, position));
        setOnItemChildClickListener((adapter, view, position) -> {
            if (k != null) k.a(this, view, position);
        });
    }
}
