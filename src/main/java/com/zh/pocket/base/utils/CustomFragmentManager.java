/*
 * Adds, shows and hides fragments in one AppCompatActivity while counting how many it has added. A
 * BaseFragment gets a finish listener that removes that fragment, or finishes the activity when
 * the count is 1. Closing the last counted fragment therefore closes the screen. Every transaction
 * commits allowing state loss.
 */
package com.zh.pocket.base.utils;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zh.pocket.base.base.BaseFragment;

public class CustomFragmentManager{
    public Fragment mFragment;
    public AppCompatActivity mActivity;
    public FragmentManager mFragmentManager;
    /**
     * Incremented on each add in showFragment and decremented in removeFragment; hides do not
     * change it.
     */
    public int mCounter = 0;

    public CustomFragmentManager(AppCompatActivity activity) {
        this.mActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * hide 不被销毁的fragment
     */
    public void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();

        // A fragment that is not added or is already invisible is left as is, yet the empty
        // transaction is still committed.
        if (fragment.isAdded() && fragment.isVisible()) {
            ft.hide(fragment);
        }

        ft.commitAllowingStateLoss();
    }

    /**
     * 打开fragment 不管是否加载 自动加载如果是BaseFragment
     */
    public void showFragment(@IdRes int containerId, Fragment fragment) {
        if (fragment == null) {
            return;
        }

        if (fragment instanceof BaseFragment) {
            final Fragment finalFragment = fragment;
            // The listener is installed only once, so a fragment shown again keeps its first
            // listener.
            if (!((BaseFragment)fragment).isSetFinishListener()) {
                ((BaseFragment)fragment).setOnFinishListener(new BaseFragment.OnFinishListener() {
                    @Override
                    public void finishFragment() {
                        if (mCounter == 1) {
                            mActivity.finish();
                        } else {
                            removeFragment(finalFragment);
                        }
                    }
                });
            }
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();

        // Only a fragment not yet added is counted and added, tagged with its class's simple name;
        // an already added fragment is just shown if it was hidden.
        if (!fragment.isAdded()) {
            mCounter++;
            ft.add(containerId, fragment, fragment.getClass().getSimpleName());
        }

        if (fragment.isHidden()) {
            ft.show(fragment);
        }

        ft.commitAllowingStateLoss();
    }

    private void removeFragment(Fragment fragment) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
        mCounter--;
    }
}
