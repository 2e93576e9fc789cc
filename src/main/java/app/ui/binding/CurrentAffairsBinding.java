/*
 * Holds the current affairs screen's views exactly as the caller passes them; the constructor
 * stores them without lookup or null check, and there is no getRoot, so root is read directly.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of fragment_current_affairs. */
public final class CurrentAffairsBinding {
    public final LinearLayout root;
    public final LinearLayout mainLayout;
    /**
     * The empty-state block is kept as its own binding, not as a bare view.
     */
    public final EmptyStateBinding noData;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager viewPager;

    public CurrentAffairsBinding(LinearLayout root, LinearLayout mainLayout, EmptyStateBinding noData, TabLayout tabs, TextView title, ViewPager viewPager) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.noData = noData;
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }
}
