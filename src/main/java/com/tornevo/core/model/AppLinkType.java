package com.tornevo.core.model;

/** What a shared link opens; the value is the link's type parameter. */
public enum AppLinkType {
    Course("course"), FolderCourse("folder_course"), TestSeries("test_series"), DailyQuiz("daily_quiz"), Book("book");

    private final String value;

    AppLinkType(String value) {
        this.value = value;
    }

    public String getValue() { return value; }
}
