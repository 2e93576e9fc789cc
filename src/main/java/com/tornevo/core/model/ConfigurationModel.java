/*
 * Each section getter returns the stored section, or on its first call creates an empty one and
 * stores it. Callers can therefore chain calls such as getBasic().getENABLE_TRENDING() without a
 * null check. The typed sections only add named getters over HashMap.get, so an absent key yields
 * null, never a default. The two account switches have no fallback and return null when unset.
 * Every value is a string, and callers decide whether to read it as a flag, a number or text.
 */
package com.tornevo.core.model;

import java.util.HashMap;

/**
 * The app's configuration as the server sends it: sections of named values ("1"/"0" flags, texts,
 * numbers as strings), plus the two account-level switches that AppUtils reads. Each section is a
 * plain map, so a key the server adds is kept; the getters name the keys the screens read.
 */
public class ConfigurationModel {
    /**
     * Plain strings with no default, null when the server omits them, so compare them as
     * "1".equals(getEnableReferEarn()).
     */
    private String enableReferEarn;
    private String enableCheckVideoLimits;
    private Basic basic;
    /**
     * The section fields are typed as the subclasses so their named getters are available. Each
     * stays null until the server supplies it or its getter creates it.
     */
    private Course course;
    private PaidCourse paidCourse;
    private Quiz quiz;
    private Social social;
    private StudyMaterial studyMaterial;
    private Test test;
    /**
     * home and currentAffairs are bare Sections with no named getters, so read them with get and
     * the key string.
     */
    private Section home;
    private Section currentAffairs;

    public String getEnableReferEarn() { return enableReferEarn; }
    public String getEnableCheckVideoLimits() { return enableCheckVideoLimits; }
    /**
     * Lazy fallback: if the server sent no basic section, the first call stores a new empty Basic.
     * Later calls return that same object, so anything put into it stays.
     */
    public Basic getBasic() { return basic != null ? basic : (basic = new Basic()); }
    public Course getCourse() { return course != null ? course : (course = new Course()); }
    public PaidCourse getPaidCourse() { return paidCourse != null ? paidCourse : (paidCourse = new PaidCourse()); }
    public Quiz getQuiz() { return quiz != null ? quiz : (quiz = new Quiz()); }
    public Social getSocial() { return social != null ? social : (social = new Social()); }
    public StudyMaterial getStudyMaterial() { return studyMaterial != null ? studyMaterial : (studyMaterial = new StudyMaterial()); }
    public Test getTest() { return test != null ? test : (test = new Test()); }
    /**
     * The bare sections use the same fallback, and an empty Section answers every get with null.
     */
    public Section getHome() { return home != null ? home : (home = new Section()); }
    public Section getCurrentAffairs() { return currentAffairs != null ? currentAffairs : (currentAffairs = new Section()); }

    /** A section of the config: key to value. */
    public static class Section extends HashMap<String, String> {
    }

    /**
     * A missing key returns null, so test flags as "1".equals(getENABLE_TRENDING()). Calling
     * equals on the value itself would throw a NullPointerException when the key is absent.
     */
    public static class Basic extends Section {
        /**
         * The string literal, not the method name, is the lookup key. A typo in it still compiles
         * and always reads null.
         */
        public String getAPP_CATEGORY_IN_HOME() { return get("APP_CATEGORY_IN_HOME"); }
        /**
         * This is a number sent as a string. Integer.parseInt throws on a null or non-numeric
         * value, so guard the value before parsing it.
         */
        public String getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() { return get("DEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME"); }
        public String getDISABLE_ONLINE_PAY() { return get("DISABLE_ONLINE_PAY"); }
        public String getENABLE_TRENDING() { return get("ENABLE_TRENDING"); }
        public String getFOLDER_FILTER_ONE_IN_HOME() { return get("FOLDER_FILTER_ONE_IN_HOME"); }
        public String getFOLDER_FILTER_THREE_IN_HOME() { return get("FOLDER_FILTER_THREE_IN_HOME"); }
        public String getFOLDER_FILTER_TWO_IN_HOME() { return get("FOLDER_FILTER_TWO_IN_HOME"); }
        public String getGOOGLE_PLAY_BILLING() { return get("GOOGLE_PLAY_BILLING"); }
        public String getSECONDARY_MAIN_TILE_IN_HOME() { return get("SECONDARY_MAIN_TILE_IN_HOME"); }
        public String getTESTIMONIAL_DISPLAY_IN_FINANCE() { return get("TESTIMONIAL_DISPLAY_IN_FINANCE"); }
        public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() { return get("WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT"); }
    }

    /**
     * Same lookup rule as Basic: every getter calls get with its key and returns null when the key
     * is absent.
     */
    public static class Course extends Section {
        public String getALL_DOUBTS_IN_FOLDER_COURSE() { return get("ALL_DOUBTS_IN_FOLDER_COURSE"); }
        public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() { return get("ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT"); }
        public String getCHAT_IN_FOLDER_COURSES() { return get("CHAT_IN_FOLDER_COURSES"); }
        public String getCONFIG_PAID_COURSE_TABS() { return get("CONFIG_PAID_COURSE_TABS"); }
        public String getCOURSE_DEMO_PDF_ENABLED() { return get("COURSE_DEMO_PDF_ENABLED"); }
        public String getCOURSE_WEB_TAB() { return get("COURSE_WEB_TAB"); }
        /**
         * Another numeric string, like the slider expiry time in Basic, so parse it with the same
         * null guard.
         */
        public String getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() { return get("DEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME"); }
        public String getDISABLE_THUMBNAIL_IN_DETAILS() { return get("DISABLE_THUMBNAIL_IN_DETAILS"); }
        public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() { return get("DOUBTS_IN_PURCHASED_COURSE_FRAGMENT"); }
        public String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() { return get("ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED"); }
        public String getENABLE_FACULTY_IN_COURSE_DETAIL() { return get("ENABLE_FACULTY_IN_COURSE_DETAIL"); }
        public String getFIT_WIDTH_IN_VIDEOS() { return get("FIT_WIDTH_IN_VIDEOS"); }
        public String getLIVE_TAB_ENABLED() { return get("LIVE_TAB_ENABLED"); }
        public String getLIVE_TAB_ENABLED_IN_FOLDER() { return get("LIVE_TAB_ENABLED_IN_FOLDER"); }
        public String getMY_DOUBTS_IN_FOLDER_COURSE() { return get("MY_DOUBTS_IN_FOLDER_COURSE"); }
        public String getQUIZ_IN_PURCHASED_COURSE() { return get("QUIZ_IN_PURCHASED_COURSE"); }
        public String getRECORDED_TAB_NAME() { return get("RECORDED_TAB_NAME"); }
        public String getSHOW_FEED_IN_COURSE() { return get("SHOW_FEED_IN_COURSE"); }
        public String getSHOW_LIVE_IN_FREE_COURSES() { return get("SHOW_LIVE_IN_FREE_COURSES"); }
        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() { return get("SHOW_REQUEST_FORM_IN_MY_COURSES"); }
        public String getTELEGRAM_TAB_IN_FOLDER_COURSE() { return get("TELEGRAM_TAB_IN_FOLDER_COURSE"); }
        public String getTELEGRAM_TAB_IN_MY_COURSE() { return get("TELEGRAM_TAB_IN_MY_COURSE"); }
        public String getVOD_COURSES() { return get("VOD_COURSES"); }
        public String getVOD_TITLE() { return get("VOD_TITLE"); }
    }

    /**
     * Keys come in threes per tab: a switch, its _POSITION and its _TITLE, for example PC_QUIZ,
     * PC_QUIZ_POSITION and PC_QUIZ_TITLE. Each is a separate lookup, so an absent position reads
     * null even when the switch is set.
     */
    public static class PaidCourse extends Section {
        /**
         * The getters are in alphabetical key order, and that order carries no meaning.
         */
        public String getPC_ALL_DOUBTS() { return get("PC_ALL_DOUBTS"); }
        public String getPC_ALL_DOUBTS_POSITION() { return get("PC_ALL_DOUBTS_POSITION"); }
        public String getPC_ALL_DOUBTS_TITLE() { return get("PC_ALL_DOUBTS_TITLE"); }
        public String getPC_DEMO() { return get("PC_DEMO"); }
        public String getPC_DEMO_POSITION() { return get("PC_DEMO_POSITION"); }
        public String getPC_DEMO_TITLE() { return get("PC_DEMO_TITLE"); }
        public String getPC_FEED() { return get("PC_FEED"); }
        public String getPC_FEED_POSITION() { return get("PC_FEED_POSITION"); }
        public String getPC_FEED_TITLE() { return get("PC_FEED_TITLE"); }
        public String getPC_GROUPS() { return get("PC_GROUPS"); }
        public String getPC_GROUPS_POSITION() { return get("PC_GROUPS_POSITION"); }
        public String getPC_GROUPS_TITLE() { return get("PC_GROUPS_TITLE"); }
        public String getPC_LIVE_DOUBTS() { return get("PC_LIVE_DOUBTS"); }
        public String getPC_LIVE_DOUBTS_POSITION() { return get("PC_LIVE_DOUBTS_POSITION"); }
        public String getPC_LIVE_DOUBTS_TITLE() { return get("PC_LIVE_DOUBTS_TITLE"); }
        public String getPC_LIVE_UPCOMING() { return get("PC_LIVE_UPCOMING"); }
        public String getPC_LIVE_UPCOMING_POSITION() { return get("PC_LIVE_UPCOMING_POSITION"); }
        public String getPC_LIVE_UPCOMING_TITLE() { return get("PC_LIVE_UPCOMING_TITLE"); }
        public String getPC_MY_DOUBTS() { return get("PC_MY_DOUBTS"); }
        public String getPC_MY_DOUBTS_POSITION() { return get("PC_MY_DOUBTS_POSITION"); }
        public String getPC_MY_DOUBTS_TITLE() { return get("PC_MY_DOUBTS_TITLE"); }
        public String getPC_ONLY_UPCOMING() { return get("PC_ONLY_UPCOMING"); }
        public String getPC_ONLY_UPCOMING_POSITION() { return get("PC_ONLY_UPCOMING_POSITION"); }
        public String getPC_ONLY_UPCOMING_TITLE() { return get("PC_ONLY_UPCOMING_TITLE"); }
        public String getPC_QUIZ() { return get("PC_QUIZ"); }
        public String getPC_QUIZ_POSITION() { return get("PC_QUIZ_POSITION"); }
        public String getPC_QUIZ_TITLE() { return get("PC_QUIZ_TITLE"); }
        public String getPC_RECORDED() { return get("PC_RECORDED"); }
        public String getPC_RECORDED_POSITION() { return get("PC_RECORDED_POSITION"); }
        public String getPC_RECORDED_TITLE() { return get("PC_RECORDED_TITLE"); }
        public String getPC_RECORDED_UPCOMING() { return get("PC_RECORDED_UPCOMING"); }
        public String getPC_RECORDED_UPCOMING_POSITION() { return get("PC_RECORDED_UPCOMING_POSITION"); }
        public String getPC_RECORDED_UPCOMING_TITLE() { return get("PC_RECORDED_UPCOMING_TITLE"); }
        public String getPC_TELEGRAM() { return get("PC_TELEGRAM"); }
        public String getPC_TELEGRAM_POSITION() { return get("PC_TELEGRAM_POSITION"); }
        public String getPC_TELEGRAM_TITLE() { return get("PC_TELEGRAM_TITLE"); }
        public String getPC_TEST() { return get("PC_TEST"); }
        public String getPC_TEST_POSITION() { return get("PC_TEST_POSITION"); }
        public String getPC_TEST_TITLE() { return get("PC_TEST_TITLE"); }
        /**
         * PC_VIDEO_DOUBTS is the only tab here with a switch and a title but no position getter.
         */
        public String getPC_VIDEO_DOUBTS() { return get("PC_VIDEO_DOUBTS"); }
        public String getPC_VIDEO_DOUBTS_TITLE() { return get("PC_VIDEO_DOUBTS_TITLE"); }
    }

    /**
     * Quiz result switches, each a nullable string from the same map lookup.
     */
    public static class Quiz extends Section {
        public String getQUIZ_POSITIVE_NEGATIVE_MARKS() { return get("QUIZ_POSITIVE_NEGATIVE_MARKS"); }
        public String getQUIZ_RANK_ENABLED() { return get("QUIZ_RANK_ENABLED"); }
        public String getQUIZ_SHOW_ACCURACY() { return get("QUIZ_SHOW_ACCURACY"); }
        public String getQUIZ_SOLUTIONS_ENABLED() { return get("QUIZ_SOLUTIONS_ENABLED"); }
        public String getQUIZ_TOP_SCORER() { return get("QUIZ_TOP_SCORER"); }
    }

    /**
     * Help-screen contact switches; an absent key reads null.
     */
    public static class Social extends Section {
        public String getCALL_US_IN_HELP_FRAGMENT() { return get("CALL_US_IN_HELP_FRAGMENT"); }
        public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() { return get("TELEGRAM_SUPPORT_IN_HELP_FRAGMENT"); }
        public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() { return get("WHATSAPP_SUPPORT_IN_HELP_FRAGMENT"); }
    }

    /**
     * Five keys here are _POSITION values sent as strings, so sort them by their parsed numbers,
     * not as text: as text "10" sorts before "2". GRID_LAYOUT_IN_STORE is the only key that is not
     * a position.
     */
    public static class StudyMaterial extends Section {
        public String getEBOOKS_IN_STUDY_MATERIAL_POSITION() { return get("EBOOKS_IN_STUDY_MATERIAL_POSITION"); }
        public String getGRID_LAYOUT_IN_STORE() { return get("GRID_LAYOUT_IN_STORE"); }
        public String getNOTES_IN_STUDY_MATERIAL_POSITION() { return get("NOTES_IN_STUDY_MATERIAL_POSITION"); }
        public String getSTORE_IN_STUDY_MATERIAL_POSITION() { return get("STORE_IN_STUDY_MATERIAL_POSITION"); }
        public String getSTUDY_MATERIAL_SYLLABUS_POSITION() { return get("STUDY_MATERIAL_SYLLABUS_POSITION"); }
        public String getWEB_STORE_IN_STUDY_MATERIAL_POSITION() { return get("WEB_STORE_IN_STUDY_MATERIAL_POSITION"); }
    }

    /**
     * This is the only key this section reads by name. Any other key the server sends can still be
     * reached through get.
     */
    public static class Test extends Section {
        public String getHIDE_TEST_SUBJECTIVE_RESULT_DATE() { return get("HIDE_TEST_SUBJECTIVE_RESULT_DATE"); }
    }
}
