/*
 * A test of a test series bound to JSON keys, with getters only. All of its flags, including
 * show_result, save_flag, free_flag, ui_type and show_section_selector, are strings, so callers
 * compare text, and a missing key yields null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A test of a test series, with its solutions PDF and discussion (Telegram) link. */
public class TestTitleModel {
    @SerializedName("id") private String id;
    @SerializedName("test_series_id") private String testSeriesId;
    @SerializedName("title") private String title;
    @SerializedName("show_result") private String showResult;
    /**
     * Returns show_result exactly as received; this getter sits among the fields but behaves like
     * the others.
     */
    public String getShowResult() { return showResult; }
    @SerializedName("test_solutions_pdf") private String testSolutionsPdf;
    @SerializedName("save_flag") private String saveFlag;
    /**
     * Kept as received, and null when the test has no discussion link.
     */
    @SerializedName("telegram_link") private String telegramLink;
    // test series: password, free flag, UI type, section selector
    @SerializedName("password") private String password;
    @SerializedName("free_flag") private String freeFlag;
    @SerializedName("ui_type") private String uiType;
    @SerializedName("show_section_selector") private String showSectionSelector;
    public String getPassword() { return password; }
    public String getFreeFlag() { return freeFlag; }
    public String getUiType() { return uiType; }
    /**
     * Like the other flags, this is returned as unparsed text.
     */
    public String getShowSectionSelector() { return showSectionSelector; }
    public String getId() { return id; }
    public String getTestSeriesId() { return testSeriesId; }
    public String getTitle() { return title; }
    public String getTestSolutionsPdf() { return testSolutionsPdf; }
    public String getSaveFlag() { return saveFlag; }
    public String getTelegramLink() { return telegramLink; }
}
