/*
 * The tabs list drives both the bottom navigation items and the ViewPager2 pages, so index i means
 * the same tab in both. The navigation listener turns a tap into a page change, and swiping is
 * off. After choosing the start tab from the intent, onCreate asks BuildJobScheduler to check the
 * scheduled jobs.
 */
package com.fenbetra.yuh.lzu.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.Service.BuildJobScheduler;
import com.fenbetra.yuh.lzu.databinding.ActivityMainBinding;
import com.fenbetra.yuh.lzu.forum.LdrFragment;
import com.fenbetra.yuh.lzu.fragment.EnvelopeFragment;
import com.fenbetra.yuh.lzu.fragment.LzuFragment;
import com.fenbetra.yuh.lzu.fragment.LzuMsgFragment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The main screen: the top-level fragments as pages, switched by the bottom navigation. The extra
 * mainCurrentItem picks the first page shown.
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    /** One entry a tab: its title, icon and fragment. */
    private static final class Tab {
        final String title;
        final int icon;
        /**
         * A factory, not an instance: FragmentStateAdapter may create a page's fragment again, and
         * each call must return a new fragment.
         */
        final Callable<Fragment> fragment;

        Tab(String title, int icon, Callable<Fragment> fragment) {
            this.title = title;
            this.icon = icon;
            this.fragment = fragment;
        }
    }

    private final List<Tab> tabs = Arrays.asList(
            new Tab("兰大", R.drawable.tab_lzu, LzuFragment::newInstance),
            new Tab("资讯", R.drawable.tab_lzu_msg, LzuMsgFragment::newInstance),
            new Tab("社区", R.drawable.tab_ldr, LdrFragment::new),
            new Tab("信使", R.drawable.tab_envelope, () -> EnvelopeFragment.newInstance("时光信使")));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (Tab tab : tabs) {
            binding.mBottomNavigationView.addItem(new AHBottomNavigationItem(tab.title, tab.icon));
        }
        // With swipes off, the pager moves only through the bottom navigation, which keeps the two
        // in step.
        binding.mViewPager.setUserInputEnabled(false);
        // Keeping every page alive avoids recreating a tab's fragment on each switch.
        binding.mViewPager.setOffscreenPageLimit(tabs.size());
        binding.mViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                try {
                    return tabs.get(position).fragment.call();
                } catch (Exception e) {
                    // call() may throw a checked exception, so it is rethrown unchecked because
                    // createFragment cannot declare one.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        binding.mBottomNavigationView.setOnTabSelectedListener((position, wasSelected) -> {
            binding.mViewPager.setCurrentItem(position, false);
            return true;
        });
        int item = getIntent().getIntExtra("mainCurrentItem", 0);
        // urlNum 14: opened from the next-course notification, which shows the first tab
        if (getIntent().getIntExtra("urlNum", 0) == 14) item = 0;
        // An out-of-range extra, such as 7 or -1, is ignored and the default tab stays selected.
        if (item >= 0 && item < tabs.size()) {
            binding.mBottomNavigationView.setCurrentItem(item);
        }
        BuildJobScheduler.CheckAllJob(this);
    }
}
