package home;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** The home screen's exam-category tabs: the categories in tab order and the pager that shows them. */
public class HomeTabsHolder {
    public static final class Binding {
        public final ViewPager viewPager;

        public Binding(ViewPager viewPager) {
            this.viewPager = viewPager;
        }
    }

    public final List<String> categories = new ArrayList<>();
    public Binding binding;
}
