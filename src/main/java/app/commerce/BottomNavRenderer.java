/*
 * Fills a BottomNavigationView menu from a list of tab models. It sorts the tabs by position,
 * moves every position up by one, inserts a Home tab at the front, and maps each tab's type string
 * to a fixed menu id. Each icon is found by a resource name built from the type, with the Home
 * icon as fallback. The caller's list is changed in place (sorted, renumbered and given the Home
 * entry), so it must be mutable, and passing the same list twice shifts it again and adds a second
 * Home. At most five tabs reach the menu.
 */
package app.commerce;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.collections.CollectionsKt;

import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.liveskill.design.ssg.R;

import app.util.AppUtils;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

public final class BottomNavRenderer {
    /**
     * Used only to resolve icon drawables by name.
     */
    public final Context context;

    public BottomNavRenderer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void setupBottomNav(BottomNavigationView navigation, List<BottomNavModel> items) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        // Lists of zero or one item need no ordering; sortWith is stable, so tabs with equal
        // positions keep their incoming order.
        if (items.size() > 1) {
            CollectionsKt.sortWith(items, new PositionComparator<>());
        }
        // Clearing first makes a repeat call replace the menu rather than append to it.
        navigation.getMenu().clear();
        // Shift every position by one so the Home tab can take index 0
        for (BottomNavModel bottomNavModel : items) {
            // Example: sorted positions 0, 1, 2 become 1, 2, 3, leaving 0 free for the Home entry
            // added next.
            bottomNavModel.setPosition(bottomNavModel.getPosition() + 1);
        }
        // Home is inserted even when the list already holds a HOME-typed tab.
        items.add(0, new BottomNavModel(0, "Home", BottomNavType.HOME.getValue()));
        for (BottomNavModel bottomNavModel2 : items) {
            String type = bottomNavModel2.getType();
            // The Home id is the default, so a type matching none of the branches below also gets
            // R.id.navigation_home; e.g. an unknown type "promo" is added with the home id.
            int i = R.id.navigation_home;
            if (!Intrinsics.areEqual(type, BottomNavType.HOME.getValue())) {
                if (Intrinsics.areEqual(type, BottomNavType.SHORTS.getValue())) {
                    i = R.id.navigation_shorts;
                } else if (Intrinsics.areEqual(type, BottomNavType.FEED.getValue())) {
                    i = R.id.navigation_feed;
                } else if (Intrinsics.areEqual(type, BottomNavType.SPECIAL_CLASS.getValue())) {
                    i = R.id.navigation_special_classes;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_COURSES.getValue())) {
                    i = R.id.navigation_my_courses;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_PURCHASES.getValue())) {
                    i = R.id.navigation_purchases;
                } else if (Intrinsics.areEqual(type, BottomNavType.DOWNLOADS.getValue())) {
                    i = R.id.navigation_downloads;
                } else if (Intrinsics.areEqual(type, BottomNavType.FREE_COURSE.getValue())) {
                    i = R.id.navigation_free_course;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP.getValue())) {
                    i = R.id.navigation_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.WHATSAPP_HELP.getValue())) {
                    i = R.id.navigation_whatsapp_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.PROFILE.getValue())) {
                    i = R.id.navigation_profile;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_ZONE.getValue())) {
                    i = R.id.navigation_zone;
                } else if (Intrinsics.areEqual(type, BottomNavType.NOTIFICATIONS.getValue())) {
                    i = R.id.navigation_notifications;
                } else if (Intrinsics.areEqual(type, BottomNavType.SUBSCRIPTIONS.getValue())) {
                    i = R.id.navigation_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.FOLDER_SUBSCRIPTIONS.getValue())) {
                    i = R.id.navigation_folder_subscriptions;
                } else if (Intrinsics.areEqual(type, BottomNavType.BOTTOM_FOLDER_FILTER_COURSE.getValue())) {
                    i = R.id.navigation_folder_filter;
                } else if (Intrinsics.areEqual(type, BottomNavType.BOTTOM_FOLDER_LEVEL_COURSE.getValue())) {
                    i = R.id.navigation_folder_level;
                } else if (Intrinsics.areEqual(type, BottomNavType.HELP_CHAT.getValue())) {
                    i = R.id.navigation_chat;
                } else if (Intrinsics.areEqual(type, BottomNavType.MARKET.getValue())) {
                    i = R.id.navigation_markets;
                } else if (Intrinsics.areEqual(type, BottomNavType.TIMETABLE.getValue())) {
                    i = R.id.navigation_timetable;
                } else if (Intrinsics.areEqual(type, BottomNavType.MY_DOUBTS.getValue())) {
                    i = R.id.navigation_discuss;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_LINK.getValue())) {
                    i = R.id.navigation_code_lab;
                } else if (Intrinsics.areEqual(type, BottomNavType.CODE_LAB_HELP.getValue())) {
                    i = R.id.navigation_code_help;
                } else if (Intrinsics.areEqual(type, BottomNavType.BROADCAST.getValue())) {
                    i = R.id.navigation_broadcast;
                } else if (Intrinsics.areEqual(type, BottomNavType.COURSES.getValue())) {
                    i = R.id.navigation_courses;
                }
            }
            // For the icon, the type is lowercased with Locale.ROOT, so the result does not depend
            // on the device language, and spaces become underscores. Example: type "My Courses"
            // gives "my_courses", which is looked up as "ic_bottom_nav_my_courses".
            String title = bottomNavModel2.getTitle();
            String type2 = bottomNavModel2.getType();
            Drawable drawable;
            try {
                Locale locale = Locale.ROOT;
                String lowerCase = type2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String iconSuffix = StringsKt.replace(lowerCase, " ", "_", false);
                Timber.d("ic_bottom_nav_" + iconSuffix);
                Context context = this.context;
                drawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_bottom_nav_" + iconSuffix));
                if (drawable == null) {
                    // Fall back to the Home icon when no icon exists for this type
                    Context context2 = this.context;
                    drawable = ContextCompat.getDrawable(context2, AppUtils.getDrawableId(context2, "ic_bottom_nav_home"));
                    // Both fallbacks assert the Home icon exists; if ic_bottom_nav_home cannot be
                    // loaded, this throws instead of adding an icon-less tab.
                    Intrinsics.checkNotNull(drawable);
                }
            } catch (Exception e) {
                // Any exception in the lookup ends up here, including a null type failing at
                // toLowerCase, and the Home icon is used instead.
                Context context3 = this.context;
                drawable = ContextCompat.getDrawable(context3, AppUtils.getDrawableId(context3, "ic_bottom_nav_home"));
                Intrinsics.checkNotNull(drawable);
            }
            // The bottom navigation holds at most five items
            if (navigation.getMenu().size() != 5) {
                // Every item uses group 0 and order 0, so tabs appear in list order. Tabs past the
                // fifth are still looped over, and their icons loaded, but not added. Example:
                // Home plus seven tabs shows Home and the first four sorted tabs.
                navigation.getMenu().add(0, i, 0, title).setIcon(drawable);
            }
        }
    }
}
