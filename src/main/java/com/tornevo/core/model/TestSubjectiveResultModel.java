/*
 * One checked subjective attempt, bound field by field to snake_case JSON keys, with a getter and
 * setter for each field. Every value is a string, marks and dates included, so nothing is parsed
 * or checked here, and a missing key leaves null. Sections are five fixed name and marks pairs
 * rather than a list, so a reader must test each pair for null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The checked result of a subjective test: marks, dates, up to five sections and the result and solution PDFs. */
public class TestSubjectiveResultModel {
    /**
     * The result's own id; testId and userId tie it to the test and to the user who took it.
     */
    @SerializedName("id") private String id;
    @SerializedName("test_id") private String testId;
    @SerializedName("user_id") private String userId;
    /**
     * Attempt and result times are kept exactly as received, with no format parsed or enforced
     * here, so comparing or sorting them needs parsing first.
     */
    @SerializedName("attempt_datetime") private String attemptDatetime;
    @SerializedName("result_datetime") private String resultDatetime;
    /**
     * Total marks as text; nothing here checks that it equals the sum of the section marks or that
     * it is numeric.
     */
    @SerializedName("marks_obtained") private String marksObtained;
    /**
     * Section 1 name and marks; pairs 2 to 5 follow the same shape, and any pair the reply does
     * not fill stays null, so a screen can show one to five sections by skipping null names.
     */
    @SerializedName("section_1_name") private String section1Name;
    @SerializedName("section_1_marks") private String section1Marks;
    @SerializedName("section_2_name") private String section2Name;
    @SerializedName("section_2_marks") private String section2Marks;
    @SerializedName("section_3_name") private String section3Name;
    @SerializedName("section_3_marks") private String section3Marks;
    @SerializedName("section_4_name") private String section4Name;
    @SerializedName("section_4_marks") private String section4Marks;
    @SerializedName("section_5_name") private String section5Name;
    @SerializedName("section_5_marks") private String section5Marks;
    /**
     * Links to the result, solution and response PDFs; each one is null when its key is absent, so
     * each must be checked before it is opened.
     */
    @SerializedName("result_pdf_link") private String resultPdfLink;
    @SerializedName("solution_pdf_link") private String solutionPdfLink;
    @SerializedName("response_pdf_link") private String responsePdfLink;

    /**
     * The accessors map one to one onto the fields, with no defaults, trimming or validation, so
     * what a setter stores is exactly what the getter returns and what serialization writes.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTestId() { return testId; }
    public void setTestId(String testId) { this.testId = testId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAttemptDatetime() { return attemptDatetime; }
    public void setAttemptDatetime(String attemptDatetime) { this.attemptDatetime = attemptDatetime; }
    public String getResultDatetime() { return resultDatetime; }
    public void setResultDatetime(String resultDatetime) { this.resultDatetime = resultDatetime; }
    public String getMarksObtained() { return marksObtained; }
    public void setMarksObtained(String marksObtained) { this.marksObtained = marksObtained; }
    /**
     * Section accessors run in name and marks pairs for sections 1 to 5, in the same order as the
     * fields.
     */
    public String getSection1Name() { return section1Name; }
    public void setSection1Name(String section1Name) { this.section1Name = section1Name; }
    public String getSection1Marks() { return section1Marks; }
    public void setSection1Marks(String section1Marks) { this.section1Marks = section1Marks; }
    public String getSection2Name() { return section2Name; }
    public void setSection2Name(String section2Name) { this.section2Name = section2Name; }
    public String getSection2Marks() { return section2Marks; }
    public void setSection2Marks(String section2Marks) { this.section2Marks = section2Marks; }
    public String getSection3Name() { return section3Name; }
    public void setSection3Name(String section3Name) { this.section3Name = section3Name; }
    public String getSection3Marks() { return section3Marks; }
    public void setSection3Marks(String section3Marks) { this.section3Marks = section3Marks; }
    public String getSection4Name() { return section4Name; }
    public void setSection4Name(String section4Name) { this.section4Name = section4Name; }
    public String getSection4Marks() { return section4Marks; }
    public void setSection4Marks(String section4Marks) { this.section4Marks = section4Marks; }
    public String getSection5Name() { return section5Name; }
    public void setSection5Name(String section5Name) { this.section5Name = section5Name; }
    public String getSection5Marks() { return section5Marks; }
    public void setSection5Marks(String section5Marks) { this.section5Marks = section5Marks; }
    public String getResultPdfLink() { return resultPdfLink; }
    public void setResultPdfLink(String resultPdfLink) { this.resultPdfLink = resultPdfLink; }
    public String getSolutionPdfLink() { return solutionPdfLink; }
    public void setSolutionPdfLink(String solutionPdfLink) { this.solutionPdfLink = solutionPdfLink; }
    public String getResponsePdfLink() { return responsePdfLink; }
    public void setResponsePdfLink(String responsePdfLink) { this.responsePdfLink = responsePdfLink; }
}
