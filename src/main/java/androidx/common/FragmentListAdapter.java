/*
 * Feeds ViewPager2 from a list of ready-made fragments, one page per list entry.
 */
package androidx.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** ViewPager2 pages from a fixed list of fragments. */
public class FragmentListAdapter extends FragmentStateAdapter {
    /**
     * Held by reference, not copied; the page count follows its size.
     */
    private final ArrayList<Fragment> fragments;

    public FragmentListAdapter(@NonNull Fragment host, ArrayList<Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, so the same object serves that position each time it is
        // asked for.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
