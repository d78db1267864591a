/*
 * Hosts three message tabs in a ViewPager linked to a TabLayout. onCreateView inflates the layout
 * and builds the three titles. For each index it adds a tab and a ViewPageLzuMsgFragment page
 * created with that index, then links the tab layout to the pager and sets the adapter. The page
 * index passed in selects which feed each page loads.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LzuMsgFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    /**
     * Number of tabs and pages built. It must not exceed the three titles in the list, or list.get
     * throws.
     */
    private static int PageNum = 3;
    private View view;
    TabLayout tabLayout;
    ViewPager mViewPager;
    public static LzuMsgFragment newInstance() {
        return  new LzuMsgFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_lzu_msg,container,false);
        tabLayout = view.findViewById(R.id.tab_layout_lzu_msg);
        mViewPager = view.findViewById(R.id.view_page_lzu_msg);
        List<String> list = new ArrayList<>();
        list.add("通知公告");
        list.add("学院动态");
        list.add("学工信息");

        mViewPager = view.findViewById(R.id.view_page_lzu_msg);
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager());
        for (int i = 0; i<PageNum; i++){
            tabLayout.addTab(tabLayout.newTab().setText(list.get(i)));
            // The loop index becomes the page's tab index: 0, 1 and 2 each load a different feed.
            adapter.addFragment(ViewPageLzuMsgFragment.newInstance(i),list.get(i));
        }
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(adapter);

        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions and pager pages share indices because the same loop builds both.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
