/*
 * Keeps the forum fragment in step with its TabLayout.
 */
package androidx.common;

import com.fenbetra.yuh.lzu.forum.LdrFragment;
import com.fenbetra.yuh.lzu.model.eventbus.EBTabUpdate;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps LdrFragment.subject at the forum of the selected tab; tapping the selected tab again asks
 * that forum's list to go to the top and refresh.
 */
public class LdrTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final LdrFragment fragment;

    public LdrTabSelectedListener(LdrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes LocalLdr's key list, so the tabs must follow og1's title order.
        fragment.setSubject(LocalLdr.getTabEnList().get(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
        // Posted after the subject is set, so the event carries the reselected tab's forum key.
        EventBus.getDefault().post(new EBTabUpdate(fragment.getSubject()));
    }
}
