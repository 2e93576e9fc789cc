package com.tornevo.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickActionDispatcher;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liveskill.design.ssg.R;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.fragment.MarketFragmentFinance;

import app.home.HomeFragment5;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PopUpViewModel;

import java.util.ArrayList;
import java.util.List;

import app.commerce.AppConfig;
import app.commerce.BottomNavRenderer;
import app.commerce.TopicSubscriptionManager;
import app.listeners.DismissDialogListener;
import app.listeners.MainActivityTask;
import app.listeners.MainClickListener;
import app.listeners.MultiCallbackListener;
import app.core.tasks.DispatchRunnable;
import app.listeners.SslProviderInstallListener;
import app.util.AppUtils;

/**
 * The launcher: a toolbar (menu, search, cart), the home in its content area {@code R.id.content}
 * and the bottom navigation that BottomNavRenderer builds from the config. It subscribes the
 * notification topics, updates the security provider, checks for an in-app update and shows the pop-ups (MainActivityTask).
 * Config keys (home section): BOTTOM_NAVIGATION (a JSON list of tabs), IN_APP_UPDATE, IN_APP_REVIEW,
 * POP_UPS and CONTINUOUS_POP_UPS ("1" = on).
 */
public class MainActivity extends CustomAppCompatActivity {
    public static int INIT_TRIGGER;
    public static final int UPDATE_REQUEST_CODE = 1001;
    /** The stored topic lists that TopicSubscriptionManager subscribes on start. */
    static final String[] TOPIC_KEYS = {"FIREBASE_ALL_COURSES", "FIREBASE_MY_COURSES", "FIREBASE_MY_COURSES_BY_CLASS",
            "FIREBASE_FREE_COURSES", "FIREBASE_ALL_TEST_SERIES", "FIREBASE_MY_TEST_SERIES", "FIREBASE_UNPAID_FOLDER_COURSES"};

    public BottomNavigationView navigation;
    public PopUpViewModel popUpViewModel;
    public DashboardViewModel configHelper;
    public boolean canShowPopUps;
    public boolean continuousPopUps;
    // ClickActionDispatcher 7: the pop-up showing
    public Dialog popUpDialog;
    public boolean inAppUpdateEnabled;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateListener;
    public AlertDialog alertDialog;
    public Dialog menuDialog;
    public Dialog infoDialog;
    public MenuHelper menuHelper;
    /** Rebuilds the bottom navigation when the server's config arrives after the start. */
    private final SharedPreferences.OnSharedPreferenceChangeListener configListener = (prefs, key) -> {
        if (AppConfig.PREF_KEY.equals(key)) {
            new BottomNavRenderer(this).setupBottomNav(navigation, bottomNavTabs());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        popUpViewModel = new ViewModelProvider(this).get(PopUpViewModel.class);
        configHelper = new ViewModelProvider(this).get(DashboardViewModel.class);
        configHelper.fetchSocialLinks();
        canShowPopUps = isOn("POP_UPS");
        continuousPopUps = isOn("CONTINUOUS_POP_UPS");
        inAppUpdateEnabled = isOn("IN_APP_UPDATE");

        findViewById(R.id.main_cart).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.main_search).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.main_menu).setOnClickListener(v -> openNavigationMenu());
        buildDialogs();

        navigation = findViewById(R.id.navigation);
        new BottomNavRenderer(this).setupBottomNav(navigation, bottomNavTabs());
        navigation.setOnItemSelectedListener(item -> openTab(item.getItemId()));
        AppUtils.getPrefs(this).registerOnSharedPreferenceChangeListener(configListener);

        ProviderInstaller.installIfNeededAsync(this, new SslProviderInstallListener());
        TopicSubscriptionManager topics = new TopicSubscriptionManager(this);
        for (String key : TOPIC_KEYS) {
            topics.subscribeTopics(key);
        }
        navigation.post(new MainActivityTask(this, 2));
        navigation.post(new MainActivityTask(this, 0));
        if (isOn("IN_APP_REVIEW")) {
            requestReview();
        }
        if (savedInstanceState == null) {
            showHome();
        }
    }

    /**
     * The content area shows the home as QuizOverviewFragment returns to it: the tiles home when the stored tiles
     * config is active; else the home that the config's home layout ("HOME_LAYOUT") names: "finance" the finance home,
     * "third" HomeFragment2 (fragment_third_home_layout), "doubts" HomeFragment3 (the home with doubts); else HomeFragment5.
     */
    void showHome() {
        com.tornevo.core.model.TilesModel tiles = new Gson().fromJson(AppUtils.getTilesPrefs(this).getString("TILES_CONFIG", null), com.tornevo.core.model.TilesModel.class);
        if (tiles != null && tiles.isActive() == 1) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new app.home.SettingsFragment(), "SettingsFragment").commit();
        } else {
            String layout = AppConfig.INSTANCE.getConfig().getHome().get("HOME_LAYOUT");
            androidx.fragment.app.Fragment home = "finance".equals(layout) ? new FinanceMainHomeFragment() : "third".equals(layout) ? new app.home.HomeFragment2()
                    : "doubts".equals(layout) ? new app.home.HomeFragment3() : new HomeFragment5();
            getSupportFragmentManager().beginTransaction().replace(R.id.content, home, "HomeFragment").commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MainActivityTask(this, 1).run();
    }

    @Override
    protected void onDestroy() {
        AppUtils.getPrefs(this).unregisterOnSharedPreferenceChangeListener(configListener);
        menuDialog.dismiss();
        infoDialog.dismiss();
        alertDialog.dismiss();
        if (popUpDialog != null) popUpDialog.dismiss();
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    private static boolean isOn(String key) {
        return "1".equals(AppConfig.INSTANCE.getConfig().getHome().get(key));
    }

    /** The tabs the config lists; none when it lists none (the renderer adds Home). */
    List<BottomNavModel> bottomNavTabs() {
        List<BottomNavModel> tabs = new Gson().fromJson(AppConfig.INSTANCE.getConfig().getHome().get("BOTTOM_NAVIGATION"),
                new TypeToken<List<BottomNavModel>>() {}.getType());
        return tabs == null ? new ArrayList<>() : tabs;
    }

    /** Home and the market tab show in the content area; the other tabs open their screens. */
    boolean openTab(int id) {
        if (id == R.id.navigation_home) {
            showHome();
            return true;
        }
        if (id == R.id.navigation_markets) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, new MarketFragmentFinance()).commit();
            return true;
        }
        Class<?> screen = null;
        // My Courses is the bought-course list (MyCourseFragment, whose rows cast their host to MyPurchaseActivity)
        if (id == R.id.navigation_my_courses || id == R.id.navigation_purchases) screen = MyPurchaseActivity.class;
        else if (id == R.id.navigation_subscriptions) screen = SliderCourseActivity.class;
        else if (id == R.id.navigation_feed) screen = FeedActivity.class;
        else if (id == R.id.navigation_shorts) screen = ShortsActivity.class;
        else if (id == R.id.navigation_special_classes) screen = SpecialClassActivity.class;
        else if (id == R.id.navigation_free_course) screen = FreeCourseActivity.class;
        else if (id == R.id.navigation_zone) screen = ZoneActivity.class;
        else if (id == R.id.navigation_timetable) screen = TimeTableVideoActivity.class;
        else if (id == R.id.navigation_discuss) screen = DoubtActivity.class;
        else if (id == R.id.navigation_broadcast) screen = BroadcastActivity.class;
        else if (id == R.id.navigation_courses) screen = CourseActivity.class;
        else if (id == R.id.navigation_profile) screen = SettingActivity.class;
        if (screen != null) {
            // the Subscriptions tab is the course home showing the subscription (study-pass) courses
            startActivity(new Intent(this, screen).putExtra("course_subscription", id == R.id.navigation_subscriptions));
        }
        return false;
    }

    private void buildDialogs() {
        menuDialog = new Dialog(this);
        menuDialog.setContentView(R.layout.dialog_main_menu);
        menuDialog.findViewById(R.id.menu_settings).setOnClickListener(new MainClickListener(this, 2));
        menuDialog.findViewById(R.id.menu_contact).setOnClickListener(new MainClickListener(this, 3));
        menuDialog.findViewById(R.id.menu_help).setOnClickListener(new MainClickListener(this, 4));
        menuDialog.findViewById(R.id.menu_mail).setOnClickListener(new MainClickListener(this, 5));
        menuDialog.findViewById(R.id.menu_social).setOnClickListener(new MainClickListener(this, 7));
        menuDialog.findViewById(R.id.menu_info).setOnClickListener(v -> infoDialog.show());
        menuDialog.findViewById(R.id.menu_close).setOnClickListener(new MainClickListener(this, 9));
        menuHelper = new MenuHelper(menuDialog);

        infoDialog = new Dialog(this);
        infoDialog.setContentView(R.layout.dialog_info);
        ((TextView) infoDialog.findViewById(R.id.info_text)).setText(R.string.app_name);
        infoDialog.findViewById(R.id.info_contact).setOnClickListener(new MainClickListener(this, 6));
        infoDialog.findViewById(R.id.info_close).setOnClickListener(new MainClickListener(this, 8));

        alertDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.main_update_ready)
                .setPositiveButton(R.string.main_update_restart, (dialog, which) -> appUpdateManager.completeUpdate())
                .setNegativeButton(R.string.main_update_later, DismissDialogListener.ALERT_DISMISS)
                .create();
    }

    /** The market tab of the bottom navigation (the finance screens' "open market"). */
    public void showMarketTab() {
        navigation.setSelectedItemId(R.id.navigation_markets);
    }

    /** The finance home's name for the custom checkout (startCheckout). */
    public void buyCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
        startCheckout(activity, customOrderModel);
    }

    /** The homes' name (HomeFragment2, HomeFragment4) for the custom checkout (startCheckout). */
    public void placeCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
        startCheckout(activity, customOrderModel);
    }

    /** The home's "show all" of the server tiles; no screen of all tiles exists, so the side menu opens. */
    public void openAllTiles() {
        menuHelper.show();
    }

    /** Rebuilds the main screen (HomeFragment2's refreshMainActivity). */
    public void refreshMain() {
        recreate();
    }

    /** The side menu (HomeFragment5's openMainMenu). */
    public void openNavigationMenu() {
        menuHelper.show();
    }

    /** The side menu (HomeFragment3's openMainMenu). */
    public void openDrawer() {
        menuHelper.show();
    }

    /** Calls the institute: the given number, else the phone among the social links. */
    public void openContact(String phone) {
        if (AppUtils.isNullOrEmpty(phone)) {
            AppUtils.openDialer(this, configHelper.getSocialLinks());
        } else {
            startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone)));
        }
    }

    /** An update was downloaded: the restart prompt (MainActivityTask's default). */
    public void showUpdateDownloaded() {
        navigation.post(new MainActivityTask(this, 3));
    }

    /** The pop-ups of the server: none for an empty list, else a random one in continuous mode, else the first (DispatchRunnable case 6). */
    public void showPopUps(List<PopUpModel> popUps) {
        navigation.post(new DispatchRunnable(this, popUps, 6));
    }

    public void showPopUp(PopUpModel popUp) {
        Dialog dialog = new Dialog(this);
        popUpDialog = dialog;
        dialog.setContentView(R.layout.dialog_main_pop_up);
        ((TextView) dialog.findViewById(R.id.pop_up_title)).setText(popUp.getTitle());
        AppUtils.loadImage(this, (ImageView) dialog.findViewById(R.id.pop_up_image), popUp.getImageLink());
        dialog.findViewById(R.id.pop_up_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.pop_up_image).setOnClickListener(new ClickActionDispatcher(this, popUp, 7));
        dialog.show();
    }

    /** Asks the store for the in-app review flow and launches it. */
    public void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new MultiCallbackListener(this, reviewManager, 0));
    }

    public void onReviewRequestFailed() {
        timber.log.Timber.d("In-app review unavailable");
    }

    /** Shows and hides the side menu. */
    public static final class MenuHelper {
        private final Dialog dialog;

        MenuHelper(Dialog dialog) {
            this.dialog = dialog;
        }

        public void show() {
            dialog.show();
        }

        public void hide() {
            dialog.dismiss();
        }
    }

    // courses: the course lists' search button
    public void showSearch() {
        startActivity(new Intent(this, SearchActivity.class));
    }
}
