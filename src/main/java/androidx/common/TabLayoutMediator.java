/*
 * Wraps the Material mediator held in the field: the constructor builds it from the same arguments
 * and attach forwards to it, so tabs follow the pager only after attach.
 */
package androidx.common;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Material's TabLayoutMediator (a final class) under the forum's name. */
public class TabLayoutMediator {
    private final com.google.android.material.tabs.TabLayoutMediator mediator;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, TabTitleStrategy strategy) {
        mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, autoRefresh, strategy);
    }

    /**
     * Material's attach throws IllegalStateException if the pager has no adapter yet, so set the
     * adapter first.
     */
    public void attach() {
        mediator.attach();
    }
}
