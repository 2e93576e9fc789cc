/*
 * Single shared instance that answers two questions about a tile type string: which types exist
 * (two fixed lists, one a subset for folder courses), and which screen a type opens.
 * getTileActivity checks prefix and suffix rules first and falls back to exact matches in a
 * switch, so a type caught by an earlier rule never reaches the switch. Every outcome is an
 * Intent; a null or unmatched type gives one with no component, which the caller must be ready
 * for.
 */
package com.tornevo.core.model;

import java.util.Arrays;
import java.util.List;

/** The tile types the home screens can open (their if-chains), and those that open folder courses. */
public final class TileType {
    /**
     * Built eagerly and the only instance, since the constructor is private; callers reach both
     * lists and the router through it.
     */
    public static final TileType INSTANCE = new TileType();

    /**
     * Fixed-size list from Arrays.asList: set works but add or remove throws, and the getter hands
     * out this same list, so a change made by one caller is seen by all.
     */
    private final List<String> ALL_TYPES = Arrays.asList(
            "PAID_COURSES", "CATEGORIZED_COURSES", "FEATURED_CLASSES", "FREE_COURSES", "TEST_SERIES",
            "DAILY_QUIZ", "STUDY_MATERIAL", "CURRENT_AFFAIRS", "JOB_ALERTS", "PREVIOUS_YEAR", "SHORTS",
            "NOTES", "BOOKS", "DISCUSSION", "BLOG", "E_BOOKS", "ZOOM_CLASSES", "ONLY_BOOKS",
            "PDF_TIMETABLE", "SYLLABUS", "TEACHERS", "TIMETABLE", "AUDIO", "PDF_DYNAMIC", "EXTERNAL_BOOK",
            "QUICK_LINKS", "CURRENT_AFFAIRS_BYTES", "NEW_BLOG", "FOLDER_LEVEL_COURSES", "FEED",
            "COUNSELLING", "FREE_PAID_COURSE", "QUIZ_SERIES", "QR_CODE", "PREVIOUS_YEAR_WITH_EXAMS",
            "MOCK_TEST_PDF", "CATEGORIZED_BOOKS", "OFFLINE_CENTRES", "PAID_COURSES_FILTER_ONE",
            "PAID_COURSES_FILTER_TWO", "PAID_COURSES_FILTER_THREE", "PAID_COURSES_FILTER_FOUR",
            "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE",
            "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "FOLDER_COURSES_FILTER_SIX",
            "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT", "CURRENT_AFFAIRS_QUIZ",
            "FOLDER_FREE_COURSE", "LINKED_COURSES", "MARKET_NEWS", "STOCK_TRACKER", "MY_ZONE",
            "WEB_VIEW_LINK", "PAID_COURSES_FILTER", "FOLDER_COURSES_FILTER");

    /**
     * Every entry also appears in ALL_TYPES; membership here does not decide routing, e.g.
     * FOLDER_LEVEL_COURSES is listed but opens FolderLevelCoursesActivity, not
     * FolderCoursesActivity.
     */
    private final List<String> FOLDER_COURSES = Arrays.asList("FOLDER_COURSES_FILTER",
            "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE",
            "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "FOLDER_COURSES_FILTER_SIX",
            "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT", "FOLDER_LEVEL_COURSES",
            "FOLDER_FREE_COURSE");

    private TileType() {
    }

    public List<String> getALL_TYPES() { return ALL_TYPES; }
    public List<String> getFOLDER_COURSES() { return FOLDER_COURSES; }

    // --- MultiActionClickListener case 8: the screen a tile type opens, as the homes' openTile
    // chains route it (their extras aside); an unknown type gives an empty intent.
    public android.content.Intent getTileActivity(android.content.Context context, String type) {
        // Stays null when no rule matches; the single return at the end turns that into an empty
        // Intent.
        Class<?> screen = null;
        // Checked first because the startsWith and endsWith calls below would throw on null; this
        // returns before context is used.
        if (type == null) {
            return new android.content.Intent();
        } else if (type.startsWith("FOLDER_COURSES_FILTER")) {
            screen = com.tornevo.core.activity.FolderCoursesActivity.class;
        } else if (type.startsWith("PAID_COURSES") || type.equals("FREE_PAID_COURSE")) {
            screen = com.tornevo.core.activity.CourseActivity.class;
        } else if (type.equals("STUDY_MATERIAL") || type.endsWith("BOOKS") || type.equals("E_BOOKS")) {
            screen = com.tornevo.core.activity.StudyMaterialActivity.class;
        } else {
            // Exact, case-sensitive matches for the remaining types; a type from ALL_TYPES with no
            // case here, such as MARKET_NEWS or CURRENT_AFFAIRS_QUIZ, falls to default.
            switch (type) {
                case "CATEGORIZED_COURSES": screen = com.tornevo.core.activity.CategorizedCourseActivity.class; break;
                case "FEATURED_CLASSES": screen = com.tornevo.core.activity.NavigationLiveClassActivity.class; break;
                case "FREE_COURSES": screen = com.tornevo.core.activity.FreeClassActivity.class; break;
                case "TEST_SERIES": // these two screens are opened by class name
                // Falls through from TEST_SERIES; setClassName names the activity inside the
                // context's package, and this return skips the screen variable.
                case "QUIZ_SERIES": return new android.content.Intent().setClassName(context, "com.tornevo.core.activity." + (type.equals("TEST_SERIES") ? "TestSeriesActivity" : "QuizTestSeriesActivity"));
                case "DAILY_QUIZ": screen = com.tornevo.core.activity.DailyQuizActivity.class; break;
                case "CURRENT_AFFAIRS": screen = com.tornevo.core.activity.CurrentAffairsActivity.class; break;
                case "JOB_ALERTS": screen = com.tornevo.core.activity.JobAlertActivity.class; break;
                case "PREVIOUS_YEAR": screen = com.tornevo.core.activity.PreviousYearsPaperActivity.class; break;
                case "SHORTS": screen = com.tornevo.core.activity.ShortsActivity.class; break;
                case "NOTES": screen = com.tornevo.core.activity.NoteActivity.class; break;
                case "DISCUSSION": screen = com.tornevo.core.activity.DoubtActivity.class; break;
                case "BLOG": screen = com.tornevo.core.activity.BlogActivity.class; break;
                case "ZOOM_CLASSES": screen = com.tornevo.core.activity.ZoomRecordActivity.class; break;
                case "PDF_TIMETABLE": screen = com.tornevo.core.activity.TableActivity.class; break;
                case "SYLLABUS": screen = com.tornevo.core.activity.SyllabusActivity.class; break;
                case "TEACHERS": screen = com.tornevo.core.activity.TeachersActivity.class; break;
                case "TIMETABLE": screen = com.tornevo.core.activity.TimeTableVideoActivity.class; break;
                case "AUDIO": screen = com.tornevo.core.activity.AudioActivity.class; break;
                case "PDF_DYNAMIC": screen = com.tornevo.core.activity.PDFNotesDynamicActivity.class; break;
                case "EXTERNAL_BOOK": screen = com.tornevo.core.activity.ExternalBookActivity.class; break;
                case "QUICK_LINKS": screen = com.tornevo.core.activity.QuickLinksActivity.class; break;
                case "CURRENT_AFFAIRS_BYTES": screen = com.tornevo.core.activity.CurrentAffairsByteActivity.class; break;
                case "NEW_BLOG": screen = com.tornevo.core.activity.NewBlogActivity.class; break;
                case "FOLDER_LEVEL_COURSES": screen = com.tornevo.core.activity.FolderLevelCoursesActivity.class; break;
                case "FEED": screen = com.tornevo.core.activity.FeedActivity.class; break;
                case "COUNSELLING": screen = com.tornevo.core.activity.CounsellingActivity.class; break;
                case "QR_CODE": screen = com.tornevo.core.activity.QRScannerActivity.class; break;
                case "PREVIOUS_YEAR_WITH_EXAMS": screen = com.tornevo.core.activity.YoutubeClassActivity2.class; break;
                case "MOCK_TEST_PDF": screen = com.tornevo.core.activity.MockTestPDFActivity.class; break;
                case "OFFLINE_CENTRES": screen = com.tornevo.core.activity.OfflineCenterActivity.class; break;
                default: break;
            }
        }
        // A non-null screen gives an explicit Intent bound to context; otherwise a bare Intent
        // with no target to start.
        return screen == null ? new android.content.Intent() : new android.content.Intent(context, screen);
    }
}
