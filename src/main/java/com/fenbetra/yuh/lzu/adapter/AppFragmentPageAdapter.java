/*
 * Feeds a FragmentPagerAdapter from a list of fragments held in a public field: getItem returns
 * the fragment stored at the asked position, and a null list yields zero pages and a null item.
 */
package com.fenbetra.yuh.lzu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AppFragmentPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> mFragmentList;

    public AppFragmentPageAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        if(mFragmentList == null) return null;
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        if(mFragmentList == null) return 0;
        return mFragmentList.size();
    }

}
