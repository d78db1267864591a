/*
 * Collects the forum tab's views from a fragment_ldr view that is already inflated. bind() only
 * looks them up; it inflates nothing.
 */
package androidx.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.fenbetra.yuh.lzu.R;
import com.google.android.material.tabs.TabLayout;

/** The views of layout fragment_ldr that the forum tab uses. */
public final class FragmentLdrBinding {
    /**
     * The view passed to bind().
     */
    public final View root;
    public final View fabPost;
    public final View ivSearch;
    public final View tvMenu;
    public final ViewPager2 vpLdrSubject;
    public final TabLayout tabLdrSubject;
    public final Toolbar toolbar;

    private FragmentLdrBinding(View root) {
        this.root = root;
        // Each lookup runs once; an id absent from root leaves its field null.
        fabPost = root.findViewById(R.id.fab_post);
        ivSearch = root.findViewById(R.id.iv_search);
        tvMenu = root.findViewById(R.id.tv_menu);
        vpLdrSubject = root.findViewById(R.id.vp_ldr_subject);
        tabLdrSubject = root.findViewById(R.id.tab_ldr_subject);
        toolbar = root.findViewById(R.id.toolbar);
    }

    /**
     * Pass the inflated fragment_ldr root; a view without these ids gives null fields.
     */
    public static FragmentLdrBinding bind(View root) {
        return new FragmentLdrBinding(root);
    }
}
