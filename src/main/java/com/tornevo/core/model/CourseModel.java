/*
 * Holds a course's listing data as strings, apart from the int showEmiPay, with its book, study
 * material, pricing plans and up-sell courses attached. It is built one of two ways: the no-arg
 * constructor leaves every field at its default, and the purchase constructor copies six values
 * from a PurchasedCourseModel and marks the course paid. Because the class is Serializable, it can
 * be written out only if every object held in its fields is serializable too. BookModel is; a
 * non-serializable plan, up-sell or study material object would make the write fail.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A course as the server lists it: prices are strings ("-10" free, "0"/"-3" view-only), flags "1"/"0". */
public class CourseModel implements Serializable {
    private String id;
    private String courseName;
    private String courseDescription;
    private String courseThumbnail;
    private String small_course_logo;
    private String courseDemoVideo;
    private String courseDemoPdf;
    /**
     * A string such as "499". Check for the special values in the class note before using it as an
     * amount.
     */
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String priceKicker;
    /**
     * A "1"/"0" string, so compare it as "1".equals(getIsPaid()); it is null when unset.
     */
    private String isPaid;
    private String examCategory;
    private String isFeatured;
    /**
     * Five fixed feature slots rather than a list. A sixth feature needs a new field and getter,
     * and unused slots read null.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String liveClassCount;
    private String gifdisplay;
    private String isAadharMandatory;
    /**
     * Dates stay as the server's strings. No format is checked here, so parse them before
     * comparing.
     */
    private String startDate;
    private String endDate;
    private String expiryDate;
    /**
     * validity and validityType are read together; this class interprets neither.
     */
    private String validity;
    private String validityType;
    private String test_series_id;
    private String videoCount;
    private String pdfCount;
    private String testCount;
    /**
     * bookId and bookCompulsory name the book while bookModel carries its details, as
     * studyMaterialID does with studyMaterial. Nothing here keeps each pair in step.
     */
    private String bookId;
    private String bookCompulsory;
    private String studyMaterialID;
    private String studyMaterialCompulsory;
    private String linkedCourseId;
    private String apiUrl;
    private String folderWiseCourse;
    private String vodCourses;
    private String accessRequested;
    /**
     * These tab flags are per-course strings, each null when the server omits it.
     */
    private String enableTabsControl;
    private String showContentTab;
    private String showLiveUpcomingTab;
    private String showTestTab;
    private String showTelegramTab;
    private String showAllDoubtsTab;
    private String showMyDoubtsTab;
    private String isGroupChatEnabled;
    private String showScheduledTab;
    private String showDemoTab;
    private String showWebTab;
    private String showQuizTab;
    private String isDoubtsAttached;
    /**
     * The only primitive field, so an absent value reads 0, not null.
     */
    private int showEmiPay;
    private BookModel bookModel;
    private StudyMaterialModel studyMaterial;
    private List<CoursePricingPlansModel> pricingPlans;
    /**
     * Initialised here, so either constructor yields an empty list rather than null. pricingPlans
     * has no such default and may be null.
     */
    private List<CourseUpSellModel> upSellModelList = new ArrayList<>();

    public String getId() { return id; }
    public String getCourseName() { return courseName; }
    public String getCourseDescription() { return courseDescription; }
    public String getCourseThumbnail() { return courseThumbnail; }
    public String getSmall_course_logo() { return small_course_logo; }
    public String getCourseDemoVideo() { return courseDemoVideo; }
    public String getCourseDemoPdf() { return courseDemoPdf; }
    public String getPrice() { return price; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getMrp() { return mrp; }
    public String getPriceKicker() { return priceKicker; }
    public String getIsPaid() { return isPaid; }
    public String getExamCategory() { return examCategory; }
    public String getIsFeatured() { return isFeatured; }
    public String getCourseFeature1() { return courseFeature1; }
    public String getCourseFeature2() { return courseFeature2; }
    public String getCourseFeature3() { return courseFeature3; }
    public String getCourseFeature4() { return courseFeature4; }
    public String getCourseFeature5() { return courseFeature5; }
    public String getLiveClassCount() { return liveClassCount; }
    public String getGifdisplay() { return gifdisplay; }
    public String getIsAadharMandatory() { return isAadharMandatory; }
    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public String getExpiryDate() { return expiryDate; }
    public String getValidity() { return validity; }
    public String getValidityType() { return validityType; }
    public String getTest_series_id() { return test_series_id; }
    public String getVideoCount() { return videoCount; }
    public String getPdfCount() { return pdfCount; }
    public String getTestCount() { return testCount; }
    public String getBookId() { return bookId; }
    public String getBookCompulsory() { return bookCompulsory; }
    public String getStudyMaterialID() { return studyMaterialID; }
    public String getStudyMaterialCompulsory() { return studyMaterialCompulsory; }
    public String getLinkedCourseId() { return linkedCourseId; }
    public String getApiUrl() { return apiUrl; }
    public String getFolderWiseCourse() { return folderWiseCourse; }
    public String getVodCourses() { return vodCourses; }
    public String getAccessRequested() { return accessRequested; }
    public String getEnableTabsControl() { return enableTabsControl; }
    public String getShowContentTab() { return showContentTab; }
    public String getShowLiveUpcomingTab() { return showLiveUpcomingTab; }
    public String getShowTestTab() { return showTestTab; }
    public String getShowTelegramTab() { return showTelegramTab; }
    public String getShowAllDoubtsTab() { return showAllDoubtsTab; }
    public String getShowMyDoubtsTab() { return showMyDoubtsTab; }
    public String getIsGroupChatEnabled() { return isGroupChatEnabled; }
    public String getShowScheduledTab() { return showScheduledTab; }
    public String getShowDemoTab() { return showDemoTab; }
    public String getShowWebTab() { return showWebTab; }
    public String getShowQuizTab() { return showQuizTab; }
    public String getIsDoubtsAttached() { return isDoubtsAttached; }
    public int getShowEmiPay() { return showEmiPay; }
    public BookModel getBookModel() { return bookModel; }
    public StudyMaterialModel getStudyMaterial() { return studyMaterial; }
    public List<CoursePricingPlansModel> getPricingPlans() { return pricingPlans; }
    /**
     * Returns the stored list itself, so a caller's add or remove changes this course.
     */
    public List<CourseUpSellModel> getUpSellModelList() { return upSellModelList; }

    // --- MultiActionClickListener 7: a bought course opened from the purchases list
    public CourseModel() {
    }

    /**
     * Fields that are not copied, such as courseDescription, mrp and every show*Tab flag, stay
     * null, so screens opened from a purchase must allow null there.
     */
    public CourseModel(PurchasedCourseModel purchased) {
        this.id = purchased.getId();
        this.courseName = purchased.getCourseName();
        this.courseThumbnail = purchased.getCourseThumbnail();
        this.price = purchased.getPrice();
        this.test_series_id = purchased.getTestid();
        this.folderWiseCourse = purchased.getFolderWiseCourse();
        // Set to "1" whatever the copied price says, so a purchase priced "0" is still marked
        // paid.
        this.isPaid = "1";
    }
}
