/*
 * Holds an ordered title list and a title-to-fragment map; a position picks a title and the title
 * picks the fragment, so repeated titles return the same fragment.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Pages titled by a list of tab titles, each page the fragment mapped to its title. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private Map fragments;
    /**
     * Starting empty makes getCount zero, so no page is requested before setFragments supplies the
     * map.
     */
    private List titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(Map fragments, List titles) {
        this.fragments = fragments;
        this.titles = titles;
        // Refreshes the pager so it rereads the count and the titles.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(titles.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
