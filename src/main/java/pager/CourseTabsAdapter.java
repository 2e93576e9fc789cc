package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.home.ComboFragment;
import app.home.CourseListFragment;
import app.home.SelectorFragment;
import app.home.TelegramFragment;
import app.util.AppUtils;

/**
 * The course home's pages, one per tab name: combos, my courses, doubts, trending (the featured
 * courses), all courses, and an exam category's courses; the pages of all courses get the home's
 * arguments.
 */
public class CourseTabsAdapter extends FragmentStateAdapter {
    /**
     * The list order is the page order: position indexes it directly, so a position outside the
     * list throws from get.
     */
    public List<String> tabNames = new ArrayList<>();
    /**
     * Only the all-courses page receives these arguments; while this is null, that fragment gets
     * null arguments.
     */
    public Bundle fragmentArguments;

    /**
     * Callers fill tabNames and set fragmentArguments before the pager asks for pages; the item
     * count follows the list's current size, so changes to the list must reach the pager.
     */
    public CourseTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String tabName = tabNames.get(position);
        // Pages are chosen by comparing the tab's displayed text with string resources, so a tab
        // name equal to one of these strings picks that page; Objects.equals also tolerates a null
        // name.
        if (Objects.equals(tabName, AppUtils.getString2(R.string.combo))) {
            return new ComboFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.my_courses))) {
            return new SelectorFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.doubts))) {
            return new TelegramFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.trending))) {
            return new CourseListFragment();
        } else if (Objects.equals(tabName, AppUtils.getString2(R.string.all_courses))) {
            CourseListFragment fragment = new CourseListFragment();
            fragment.setArguments(fragmentArguments);
            return fragment;
        }
        // Any other name, such as an exam category, falls through to a course list built with that
        // name.
        return new CourseListFragment(tabName);
    }

    @Override
    public int getItemCount() {
        return tabNames.size();
    }
}
