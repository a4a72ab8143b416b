/*
 * Feeds a fixed list of fragments to a ViewPager2. The list is copied in the constructor, so later
 * changes to the caller's list are not seen; createFragment returns those same instances, and item
 * ids come from each fragment's hashCode, with containsItem answering from the same hashes so the
 * pager can tell which saved fragments still belong to it.
 */
package com.prilania.editor.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：ViewPager2适配器
 */
public class MainPager2Adapter extends FragmentStateAdapter {
    private List<Fragment> list = new ArrayList<>();

    public MainPager2Adapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<Fragment> fragments) {
        super(fragmentActivity);
        list.clear();
        list.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 条目ID取自Fragment的hashCode
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids are hash codes, so an id is held when one of the fragments has it.
        for (Fragment fragment : list) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }

}
