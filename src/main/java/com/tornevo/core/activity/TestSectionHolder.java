package com.tornevo.core.activity;

/** The test screen a section tab belongs to (ClickActionDispatcher 11). */
public final class TestSectionHolder {
    public final TestActivity testActivity;

    public TestSectionHolder(TestActivity testActivity) {
        this.testActivity = testActivity;
    }
}
