/*
 * Holds the server-sent app configuration in memory and answers the screens' feature questions
 * from it. save writes the raw JSON to preferences, parses it into the shared instance, and copies
 * its tiles and firebase sections to their own preference keys. ensureInitialized instead parses
 * whatever save stored earlier, and every getter goes through getConfig, which calls it first, so
 * any read loads the stored config lazily. Static getters pick a section, look up a key and
 * convert it: flags are true only for the exact string "1", texts fall back to a default when
 * empty, and numbers fall back when absent or unparsable. Many public getters are aliases that
 * return another getter's result for the same key.
 */
package app.commerce;

import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ConfigurationModel;

import java.util.Map;

import app.util.AppUtils;

/**
 * The app's configuration as the server sends it, kept in the app's preferences under
 * CONFIGURATION_MODEL (where AppUtils reads it too). {@link #save} stores the server's JSON and
 * loads it; {@link #ensureInitialized} loads what was stored before. The screens read it through
 * {@link #getConfig()} (sections of keys) or through the static getters below, several of which
 * are names for one key. A flag is on only for the exact value "1".
 */
public final class AppConfig {
    /**
     * Also the key under which the raw JSON text lives in the main preferences; ensureInitialized
     * reads back exactly what save wrote here.
     */
    public static final String PREF_KEY = "CONFIGURATION_MODEL";
    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * Both names refer to the one object, so state set through either is shared.
     */
    public static final AppConfig instance = INSTANCE;

    /**
     * Null until save or ensureInitialized parses something; volatile so a config assigned on one
     * thread is seen by reads on others. There is no lock, so two threads that find it null at the
     * same time may both parse the stored text and each assign its own result.
     */
    private volatile ConfigurationModel config;

    private AppConfig() {
    }

    /** Stores the server's config JSON in preferences and loads it. */
    public static void save(Context context, String json) {
        // apply writes to disk asynchronously, and the in-memory config is assigned on the next
        // line rather than reloaded from preferences, so readers see the new config at once. A
        // null json removes the key, since SharedPreferences treats a null value as removal, and
        // parse then returns null.
        AppUtils.getPrefs(context).edit().putString(PREF_KEY, json).apply();
        // The text is stored before it is parsed, so if Gson throws on malformed JSON the stored
        // text stays and the exception reaches the caller before the sections below are copied.
        INSTANCE.config = parse(json);
        // The config's "tiles" section is the home tiles' config that the homes read from TILES_CONFIG.
        com.google.gson.JsonObject root = new Gson().fromJson(json, com.google.gson.JsonObject.class);
        // The JSON is parsed a second time into a generic tree so that sections can be copied out
        // as raw JSON; a null json gives a null root and skips both copies.
        if (root != null && root.has("tiles")) {
            // toString on the element yields its JSON text, so the tiles object is stored as a
            // JSON string, in the separate tiles preferences rather than the main ones.
            AppUtils.getTilesPrefs(context).edit().putString("TILES_CONFIG", root.get("tiles").toString()).apply();
        }
        // Its "firebase" section names the topic lists (FIREBASE_ALL_COURSES ...) that TopicSubscriptionManager subscribes.
        if (root != null && root.has("firebase")) {
            // One editor gathers every topic entry so that they are all written in a single apply.
            android.content.SharedPreferences.Editor editor = AppUtils.getPrefs(context).edit();
            for (Map.Entry<String, com.google.gson.JsonElement> topics : root.getAsJsonObject("firebase").entrySet()) {
                // Each member becomes its own key in the main preferences with the member's JSON
                // text as value; for example "firebase": {"FIREBASE_ALL_COURSES": ["a","b"]}
                // stores ["a","b"] under FIREBASE_ALL_COURSES, and a plain string value keeps its
                // quotes. Keys from an earlier config that are absent now are left as they were.
                editor.putString(topics.getKey(), topics.getValue().toString());
            }
            editor.apply();
        }
    }

    /** Loads the stored config once, if none is loaded yet. */
    public static void ensureInitialized() {
        // Loads only when nothing is loaded and the application context is set; with no context,
        // or with nothing stored (parse(null) gives null), config stays null and the next call
        // tries again.
        if (INSTANCE.config == null && Appx.context != null) {
            INSTANCE.config = parse(AppUtils.getPrefs(Appx.context).getString(PREF_KEY, null));
        }
    }

    private static ConfigurationModel parse(String json) {
        // A null text yields null without going to Gson.
        return json == null ? null : new Gson().fromJson(json, ConfigurationModel.class);
    }

    public boolean hasConfig() {
        // Calling the loader here makes every check and every read below trigger the lazy load.
        ensureInitialized();
        return config != null;
    }

    /**
     * These four names answer only whether any config is loaded; none of them looks at a key.
     */
    public boolean isConfigLoaded() { return hasConfig(); }
    public boolean hasSettings() { return hasConfig(); }
    public boolean hasStudyMaterialConfig() { return hasConfig(); }
    public boolean isTestimonialsDisplayed() { return hasConfig(); }

    /** The loaded config; an empty one when none is stored, so that a path reads as null. */
    public ConfigurationModel getConfig() {
        // Without a config each call builds a fresh empty model that is not cached, so a later
        // save or load is picked up by the next call.
        return hasConfig() ? config : new ConfigurationModel();
    }

    public ConfigurationModel getConfiguration() { return getConfig(); }
    public ConfigurationModel getSettings() { return getConfig(); }

    // --- reading keys -------------------------------------------------------------------------

    private static String value(Map<String, String> section, String key) {
        // Null when the section has no such key, which each converter below maps to off or to its
        // fallback.
        return section.get(key);
    }

    /**
     * Each section helper goes through getConfig, so it reads the config loaded at the time of the
     * call, not one captured earlier.
     */
    private static String basic(String key) { return value(INSTANCE.getConfig().getBasic(), key); }
    private static String course(String key) { return value(INSTANCE.getConfig().getCourse(), key); }
    private static String paidCourse(String key) { return value(INSTANCE.getConfig().getPaidCourse(), key); }
    private static String quiz(String key) { return value(INSTANCE.getConfig().getQuiz(), key); }
    private static String social(String key) { return value(INSTANCE.getConfig().getSocial(), key); }
    private static String studyMaterial(String key) { return value(INSTANCE.getConfig().getStudyMaterial(), key); }
    private static String home(String key) { return value(INSTANCE.getConfig().getHome(), key); }
    private static String currentAffairs(String key) { return value(INSTANCE.getConfig().getCurrentAffairs(), key); }

    private static boolean on(String value) {
        // Written as "1".equals so that a null value is simply off; "true", "01" or " 1" are off
        // too.
        return "1".equals(value);
    }

    private static String text(String value, String fallback) {
        // The fallback covers whatever AppUtils.isNullOrEmpty reports, for example an absent key
        // or "".
        return AppUtils.isNullOrEmpty(value) ? fallback : value;
    }

    private static int number(String value, int fallback) {
        try {
            // The value is trimmed first, so " 5 " gives 5; "5s" throws and gives the fallback,
            // and a null value skips parsing. Zero and negative numbers pass through unchanged.
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // --- home ---------------------------------------------------------------------------------

    public static boolean isCardSliderEnabled() { return on(home("CARD_SLIDER")); }
    /**
     * These four are aliases of isCardSliderEnabled and read CARD_SLIDER.
     */
    public static boolean isSliderEnabled() { return isCardSliderEnabled(); }
    public static boolean useRecyclerSlider() { return isCardSliderEnabled(); }
    public static boolean isRecyclerSlider() { return isCardSliderEnabled(); }
    public static boolean isFeatureEnabled() { return isCardSliderEnabled(); }

    public static boolean isSliderHidden() { return on(home("HIDE_SLIDER")); }
    /**
     * Aliases of isSliderHidden; isCachedDataEnabled reads the same HIDE_SLIDER key.
     */
    public static boolean isSliderDisabled() { return isSliderHidden(); }
    public static boolean hideSlider() { return isSliderHidden(); }
    public static boolean isCachedDataEnabled() { return isSliderHidden(); }

    /** Seconds between slides. */
    public static int getSliderScrollTime() { return number(home("SLIDER_SCROLL_TIME"), 3); }
    /**
     * Both aliases return the slider time, which is 3 when SLIDER_SCROLL_TIME is absent or not a
     * number; for example "abc" gives 3 and "10" gives 10.
     */
    public static int sliderScrollSeconds() { return getSliderScrollTime(); }
    public static int getScrollTimeInSec() { return getSliderScrollTime(); }

    public static boolean isTestimonialsEnabled() { return on(home("TESTIMONIALS")); }
    public static boolean showTestimonials() { return isTestimonialsEnabled(); }
    /**
     * Reads the WRITE_TESTIMONIAL key of the home section.
     */
    public static boolean isGridEnabled() { return on(home("WRITE_TESTIMONIAL")); }

    /**
     * No fallback: the text is null when ANNOUNCEMENT_TEXT is absent, and an empty string is
     * returned as it is.
     */
    public static String getBannerText() { return home("ANNOUNCEMENT_TEXT"); }
    public static String announcementText() { return getBannerText(); }

    public static boolean isBannerEnabled() { return on(home("POWERED_BY")); }
    /**
     * Both aliases read POWERED_BY through isBannerEnabled.
     */
    public static boolean isHeaderSectionVisible() { return isBannerEnabled(); }
    public static boolean showPoweredBy() { return isBannerEnabled(); }

    public static boolean isSocialsEnabled() { return on(home("SOCIALS")); }
    public static boolean showSocials() { return isSocialsEnabled(); }

    public static boolean isMarketingEnabled() { return on(home("MARKETING_NOTIFICATIONS")); }
    public static boolean isMarketNotificationsEnabled() { return isMarketingEnabled(); }

    public static boolean isMainTileEnabled() { return on(home("MAIN_TILE")); }
    public static boolean isPromoCardEnabled() { return isMainTileEnabled(); }

    /**
     * Reads the HELPLINE key.
     */
    public static boolean isContentEnabled() { return on(home("HELPLINE")); }
    public static boolean showLiveBanner() { return on(home("LIVE_BANNER")); }
    public static boolean showTilesFooter() { return on(home("TILES_FOOTER")); }
    public static boolean isVideoBannerEnabled() { return on(home("VIDEO_BANNER")); }
    public static boolean isDoubtsEnabled() { return on(home("DOUBTS_TAB")); }
    public static boolean isFeatureX() { return on(home("FEATURE_X")); }
    public static boolean isFeatureY() { return on(home("FEATURE_Y")); }
    public static boolean isSearchEnabled() { return on(home("SEARCH")); }
    public static boolean isCategorizedFolderLevel() { return on(home("CATEGORIZED_FOLDER_LEVEL")); }

    /**
     * Unlike the flags above it, this one reads the basic section, not home.
     */
    public static boolean isTrendingEnabled() { return on(basic("ENABLE_TRENDING")); }

    // filters: paid-course filters one to four, folder-course filters one to eight, and the
    // folder-level filters that HomeFragment4 prefers to them when set

    public static String getPaidFilterOne() { return home("PAID_FILTER_ONE"); }
    public static String getPaidFilterTwo() { return home("PAID_FILTER_TWO"); }
    public static String getPaidFilterThree() { return home("PAID_FILTER_THREE"); }
    public static String getPaidFilterFour() { return home("PAID_FILTER_FOUR"); }
    public static String paidFilterOne() { return getPaidFilterOne(); }
    public static String paidFilterTwo() { return getPaidFilterTwo(); }
    public static String paidFilterThree() { return getPaidFilterThree(); }
    public static String paidFilterFour() { return getPaidFilterFour(); }
    /**
     * The live-batch names return the same four paid-filter keys, one to four.
     */
    public static String getLiveBatchFilter() { return getPaidFilterOne(); }
    public static String getLiveBatch2Filter() { return getPaidFilterTwo(); }
    public static String getLiveBatch3Filter() { return getPaidFilterThree(); }
    public static String getLiveBatch4Filter() { return getPaidFilterFour(); }

    public static String getFilterOne() { return home("FOLDER_FILTER_ONE"); }
    public static String getFilterTwo() { return home("FOLDER_FILTER_TWO"); }
    public static String getFilterThree() { return home("FOLDER_FILTER_THREE"); }
    public static String getFilterFour() { return home("FOLDER_FILTER_FOUR"); }
    public static String getFilterFive() { return home("FOLDER_FILTER_FIVE"); }
    public static String getFilterSix() { return home("FOLDER_FILTER_SIX"); }
    public static String getFilterSeven() { return home("FOLDER_FILTER_SEVEN"); }
    public static String getFilterEight() { return home("FOLDER_FILTER_EIGHT"); }
    public static String folderFilterOne() { return getFilterOne(); }
    public static String folderFilterTwo() { return getFilterTwo(); }
    public static String folderFilterThree() { return getFilterThree(); }
    public static String folderFilterFour() { return getFilterFour(); }
    public static String folderFilterFive() { return getFilterFive(); }
    public static String folderFilterSix() { return getFilterSix(); }
    public static String folderFilterSeven() { return getFilterSeven(); }
    public static String folderFilterEight() { return getFilterEight(); }
    /**
     * Aliases of the folder filters one to eight, all reading FOLDER_FILTER_n.
     */
    public static String getDefaultFolderFilterOne() { return getFilterOne(); }
    public static String getDefaultFolderFilterTwo() { return getFilterTwo(); }
    public static String getDefaultFolderFilterThree() { return getFilterThree(); }
    public static String getDefaultFolderFilterFour() { return getFilterFour(); }
    public static String getDefaultFolderFilterFive() { return getFilterFive(); }
    public static String getDefaultFolderFilterSix() { return getFilterSix(); }
    public static String getDefaultFolderFilterSeven() { return getFilterSeven(); }
    public static String getDefaultFolderFilterEight() { return getFilterEight(); }
    /**
     * The live-batch and course names cover only folder filters one to five.
     */
    public static String getFolderLiveBatchFilter() { return getFilterOne(); }
    public static String getFolderLiveBatch2Filter() { return getFilterTwo(); }
    public static String getFolderLiveBatch3Filter() { return getFilterThree(); }
    public static String getFolderLiveBatch4Filter() { return getFilterFour(); }
    public static String getFolderLiveBatch5Filter() { return getFilterFive(); }
    public static String getFolderCourseFilter() { return getFilterOne(); }
    public static String getFolderCourse2Filter() { return getFilterTwo(); }
    public static String getFolderCourse3Filter() { return getFilterThree(); }
    public static String getFolderCourse4Filter() { return getFilterFour(); }
    public static String getFolderCourse5Filter() { return getFilterFive(); }

    /**
     * These read the separate FOLDER_LEVEL_FILTER_n keys and do not fall back to FOLDER_FILTER_n
     * here.
     */
    public static String getFolderFilterOne() { return home("FOLDER_LEVEL_FILTER_ONE"); }
    public static String getFolderFilterTwo() { return home("FOLDER_LEVEL_FILTER_TWO"); }
    public static String getFolderFilterThree() { return home("FOLDER_LEVEL_FILTER_THREE"); }
    public static String getFolderFilterFour() { return home("FOLDER_LEVEL_FILTER_FOUR"); }
    public static String getFolderFilterFive() { return home("FOLDER_LEVEL_FILTER_FIVE"); }
    public static String getFolderFilterSix() { return home("FOLDER_LEVEL_FILTER_SIX"); }
    public static String getFolderFilterSeven() { return home("FOLDER_LEVEL_FILTER_SEVEN"); }
    public static String getFolderFilterEight() { return home("FOLDER_LEVEL_FILTER_EIGHT"); }

    // --- courses ------------------------------------------------------------------------------

    public static boolean isExampurStyle() { return on(course("EXAMPUR_STYLE_COURSE")); }
    /**
     * Three aliases of the same course-style flag.
     */
    public static boolean useExampurStyle() { return isExampurStyle(); }
    public static boolean isExampurStyleCourseEnabled() { return isExampurStyle(); }
    public static boolean useAlternateCourseStyle() { return isExampurStyle(); }

    /** Folder courses open in the explore screen and list with the new-style adapter. */
    public static boolean isFolderExploreMode() { return on(course("FOLDER_COURSE_EXPLORE")); }
    /**
     * Four aliases of FOLDER_COURSE_EXPLORE; isNewUi and isNewUiEnabled read it too.
     */
    public static boolean useFolderCourseExplore() { return isFolderExploreMode(); }
    public static boolean isFolderNewCourses() { return isFolderExploreMode(); }
    public static boolean isNewUi() { return isFolderExploreMode(); }
    public static boolean isNewUiEnabled() { return isFolderExploreMode(); }

    public static boolean isGridLayout() { return on(course("COURSE_GRID")); }
    public static boolean isCourseGridEnabled() { return isGridLayout(); }

    public static boolean isVodInFolder() { return on(course("VOD_IN_FOLDER")); }
    /**
     * Null when absent; there is no default URL.
     */
    public static String getWebTabUrl() { return course("COURSE_WEB_TAB_URL"); }
    public static boolean showCourseDates() { return on(course("SHOW_COURSE_DATES")); }
    public static boolean showPhysicalBook() { return on(course("SHOW_PHYSICAL_BOOK")); }
    public static boolean showOffers() { return on(course("SHOW_OFFERS")); }
    public static boolean showValidityDetails() { return on(course("SHOW_VALIDITY")); }
    public static boolean showShareButton() { return on(course("SHARE_COURSE")); }
    public static boolean isDemoButtonEnabled() { return on(course("DEMO_BUTTON")); }
    public static boolean isTagBadgeEnabled() { return on(course("TAG_BADGE")); }

    /**
     * Falls back when the key is absent or empty, so "" gives "Buy Now" while "Enroll" is returned
     * as it is; the four aliases below return the same text.
     */
    public static String getBuyNowText() { return text(course("BUY_BUTTON_TEXT"), "Buy Now"); }
    public static String getBuyText() { return getBuyNowText(); }
    public static String getBuyButtonText() { return getBuyNowText(); }
    public static String getButtonLabel() { return getBuyNowText(); }
    public static String buttonLabel() { return getBuyNowText(); }

    /**
     * Both titles come from the paid course section, not the course section.
     */
    public static String getLiveTabTitle() { return text(paidCourse("PC_LIVE_UPCOMING_TITLE"), "Live & Upcoming"); }
    public static String getTestTabTitle() { return text(paidCourse("PC_TEST_TITLE"), "Tests"); }

    // --- purchase -----------------------------------------------------------------------------

    /** Purchases are switched off in the app: the buy actions answer "This option isn't available". */
    public static boolean isPurchaseDisabled() { return on(basic("DISABLE_PURCHASE")); }
    /**
     * Four aliases of DISABLE_PURCHASE.
     */
    public static boolean isPurchaseBlocked() { return isPurchaseDisabled(); }
    public static boolean isOptionDisabled() { return isPurchaseDisabled(); }
    public static boolean isOptionUnavailable() { return isPurchaseDisabled(); }
    public static boolean isBuyNowDisabled() { return isPurchaseDisabled(); }

    /** Courses marked Aadhaar-mandatory go through Aadhaar verification before purchase. */
    public static boolean isAadharEnabled() { return on(basic("AADHAR_VERIFICATION")); }
    public static boolean isAadharRequired() { return isAadharEnabled(); }

    /** The app sells its courses: a course's tap or buy goes to the purchase; off, the course opens as it is (unbought stays locked). */
    public static boolean isPurchaseEnabled() { return on(basic("PAID_MODE")); }
    public static boolean isPaidMode() { return isPurchaseEnabled(); }

    /** Whether this user's Aadhaar is recorded as verified (kept in the app's preferences). */
    public static boolean isAadharVerified() {
        // Read from the main preferences, not from the config; false when the application context
        // is unset, and the stored default "0" counts as unverified.
        return Appx.context != null && "1".equals(AppUtils.getPrefs(Appx.context).getString("AADHAR_VERIFIED", "0"));
    }

    /** The purchase skips plan selection and goes to checkout directly. */
    public static boolean isDirectPurchaseEnabled() { return on(basic("DIRECT_PURCHASE")); }
    public static boolean isDirectPurchase() { return isDirectPurchaseEnabled(); }
    /**
     * isCustomCheckout and isAlternateCheckout read DIRECT_PURCHASE as well.
     */
    public static boolean isCustomCheckout() { return isDirectPurchaseEnabled(); }
    public static boolean isAlternateCheckout() { return isDirectPurchaseEnabled(); }

    /** Purchases go through Play Billing; the same key AppUtils.isGooglePlayBilling reads. */
    public static boolean isPlayBillingEnabled() { return on(basic("GOOGLE_PLAY_BILLING")); }
    public static boolean isPlayBilling() { return isPlayBillingEnabled(); }

    /** Bought items go to the cart instead of the payment sheet. */
    public static boolean isCartEnabled() { return on(basic("ENABLE_CART")); }

    /**
     * CARE_OF_IN_STORE and CARE_OF_REQUIRED are read independently; neither implies the other
     * here.
     */
    public static boolean isCareOfEnabled() { return on(basic("CARE_OF_IN_STORE")); }
    public static boolean isCareOfRequired() { return on(basic("CARE_OF_REQUIRED")); }

    /**
     * From the social section; getExternalUrl returns the same value, null when absent.
     */
    public static String getSupportUrl() { return social("SUPPORT_URL"); }
    public static String getExternalUrl() { return getSupportUrl(); }

    // --- quiz ---------------------------------------------------------------------------------

    public static boolean isAutoAdvanceEnabled() { return on(quiz("QUIZ_AUTO_ADVANCE")); }
    /**
     * Each quiz flag reads its own key in the quiz section and is off when that key is absent.
     */
    public static boolean isLargeQuestionLayoutEnabled() { return on(quiz("QUIZ_LARGE_LAYOUT")); }
    public static boolean isQuestionNavigatorEnabled() { return on(quiz("QUIZ_NAVIGATOR")); }
    public static boolean isSkipEnabled() { return on(quiz("QUIZ_SKIP")); }
    public static boolean isRemoveAttemptEnabled() { return on(quiz("QUIZ_REMOVE_ATTEMPT")); }
    public static boolean isHideNextWhenUnansweredEnabled() { return on(quiz("QUIZ_HIDE_NEXT_UNANSWERED")); }

    // --- study material -----------------------------------------------------------------------

    public static boolean isUsePdf() { return on(studyMaterial("NOTES_AS_PDF")); }
    /**
     * Study material flags and titles pair up by key stem, the title key adding _TITLE; the
     * syllabus pair uses STUDY_MATERIAL_SYLLABUS as its stem.
     */
    public static boolean isWebStoreInStudyMaterialEnabled() { return on(studyMaterial("WEB_STORE_IN_STUDY_MATERIAL")); }
    public static boolean isStoreInStudyMaterialEnabled() { return on(studyMaterial("STORE_IN_STUDY_MATERIAL")); }
    public static boolean isNotesInStudyMaterialEnabled() { return on(studyMaterial("NOTES_IN_STUDY_MATERIAL")); }
    public static boolean isEbooksInStudyMaterialEnabled() { return on(studyMaterial("EBOOKS_IN_STUDY_MATERIAL")); }
    public static boolean isSyllabusInStudyMaterialEnabled() { return on(studyMaterial("STUDY_MATERIAL_SYLLABUS")); }
    /**
     * Each title falls back to its fixed default when its key is absent or empty.
     */
    public static String getWebStoreInStudyMaterialTitle() { return text(studyMaterial("WEB_STORE_IN_STUDY_MATERIAL_TITLE"), "Web Store"); }
    public static String getStoreInStudyMaterialTitle() { return text(studyMaterial("STORE_IN_STUDY_MATERIAL_TITLE"), "Store"); }
    public static String getNotesInStudyMaterialTitle() { return text(studyMaterial("NOTES_IN_STUDY_MATERIAL_TITLE"), "Notes"); }
    public static String getEbooksInStudyMaterialTitle() { return text(studyMaterial("EBOOKS_IN_STUDY_MATERIAL_TITLE"), "E-Books"); }
    public static String getSyllabusInStudyMaterialTitle() { return text(studyMaterial("STUDY_MATERIAL_SYLLABUS_TITLE"), "Syllabus"); }

    // --- current affairs tabs: CA_TAB_n, CA_TAB_n_TITLE, CA_TAB_n_POSITION -----------------------

    private static boolean tab(int n) { return on(currentAffairs("CA_TAB_" + n)); }
    /**
     * Builds the key from the tab number, so n = 2 reads CA_TAB_2_TITLE.
     */
    private static String tabTitle(int n, String fallback) { return text(currentAffairs("CA_TAB_" + n + "_TITLE"), fallback); }
    /**
     * The default position is the tab's own number, so an absent CA_TAB_4_POSITION gives 4 and " 1
     * " gives 1; duplicate positions are returned as they are.
     */
    private static int tabPosition(int n) { return number(currentAffairs("CA_TAB_" + n + "_POSITION"), n); }

    /**
     * Tabs one to six each read CA_TAB_n, and a tab is on only for "1".
     */
    public static boolean isFirstTabEnabled() { return tab(1); }
    public static boolean isSecondTabEnabled() { return tab(2); }
    public static boolean isThirdTabEnabled() { return tab(3); }
    public static boolean isFourthTabEnabled() { return tab(4); }
    public static boolean isFifthTabEnabled() { return tab(5); }
    public static boolean isSixthTabEnabled() { return tab(6); }
    /**
     * The default title for each tab number applies when its title key is absent or empty.
     */
    public static String getFirstTabTitle() { return tabTitle(1, "Live"); }
    public static String getSecondTabTitle() { return tabTitle(2, "Daily"); }
    public static String getThirdTabTitle() { return tabTitle(3, "Monthly"); }
    public static String getFourthTabTitle() { return tabTitle(4, "Articles"); }
    public static String getFifthTabTitle() { return tabTitle(5, "E-Books"); }
    public static String getSixthTabTitle() { return tabTitle(6, "Quiz"); }
    /**
     * Each position getter returns its own tab number unless the config gives a parsable one.
     */
    public static int getFirstTabPosition() { return tabPosition(1); }
    public static int getSecondTabPosition() { return tabPosition(2); }
    public static int getThirdTabPosition() { return tabPosition(3); }
    public static int getFourthTabPosition() { return tabPosition(4); }
    public static int getFifthTabPosition() { return tabPosition(5); }
    public static int getSixthTabPosition() { return tabPosition(6); }
}
