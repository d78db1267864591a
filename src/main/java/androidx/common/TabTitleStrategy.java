/*
 * Supplies tab labels to the Material mediator, which calls onConfigureTab once per pager page
 * with that page's position.
 */
package androidx.common;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Tab i gets titles[i]. */
public class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private final List<String> titles;

    public TabTitleStrategy(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The list needs at least as many titles as pages; a shorter list makes get throw
        // IndexOutOfBoundsException.
        tab.setText(titles.get(position));
    }
}
