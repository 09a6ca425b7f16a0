/*
 * Adds TFragments to their activity's container views in a single transaction, reusing any
 * fragment already in a container instead of adding another. addFragment wraps one fragment in a
 * one-element list and returns the first result.
 */
package com.netease.nim.uikit.business.uinfo;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment工具
 */

public class FragmentUtils {
    /**
     * 添加fragment对应的页面
     *
     * @param fragmentActivity 显示 activity
     * @param fragment         要添加的fragment
     */
    public static TFragment addFragment(FragmentActivity fragmentActivity, TFragment fragment) {
        final List<TFragment> fragments = new ArrayList<>(1);
        fragments.add(fragment);
        return addFragments(fragmentActivity, fragments).get(0);
    }

    /**
     * 添加fragment对应的页面
     *
     * @param fragmentActivity 显示 activity
     * @param fragment         要添加的fragment列表
     */
    public static List<TFragment> addFragments(FragmentActivity fragmentActivity, List<TFragment> fragment) {
        List<TFragment> addFragments = new ArrayList<>(fragment.size());

        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        boolean isCommit = false;

        for (int i = 0; i < fragment.size(); i++) {
            TFragment fragment1 = fragment.get(i);

            int containerId = fragment1.getContainerId();
            // Looks up what already occupies this container. The cast assumes that occupant is a
            // TFragment.
            TFragment currentFragment = (TFragment) fragmentManager.findFragmentById(containerId);
            if (currentFragment == null) {
                transaction.add(containerId, fragment1);
                isCommit = true;
            } else {
                // The existing fragment takes the passed one's place in the result, so callers
                // must use the returned instances.
                fragment1 = currentFragment;
            }
            addFragments.add(i, fragment1);
        }

        // The transaction is committed only if something was added. For example, if every
        // container is already filled, nothing is committed.
        if (isCommit) {
            try {
                // State loss is allowed so the commit can run after state is saved. Any exception
                // from the commit is caught and ignored.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }


        return addFragments;
    }


}
