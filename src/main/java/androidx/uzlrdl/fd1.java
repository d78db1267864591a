/*
 * Holds the post-list layout's views in fields a to g, all set once in the constructor.
 */
package androidx.uzlrdl;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout fragment_mail_garena (a forum's post list). */
public final class fd1 {
    public final SmartRefreshLayout a;
    public final ClassicsFooter b;
    public final ImageButton c;
    public final NestedScrollView d;
    public final RecyclerView e;
    public final SmartRefreshLayout f;
    public final TextView g;

    /**
     * Arguments follow the field order; a and f share the SmartRefreshLayout type, so swapping
     * them compiles but binds the wrong views.
     */
    public fd1(SmartRefreshLayout a, ClassicsFooter b, ImageButton c, NestedScrollView d, RecyclerView e, SmartRefreshLayout f, TextView g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
