package app.home;

import com.tornevo.core.activity.TestSectionActivity;

/** The test sections screen's retry row: a tap reloads the sections of the screen's test (ClickHandler 16). */
public class TestHolder {
    public final TestSectionActivity testActivity;

    public TestHolder(TestSectionActivity testActivity) {
        this.testActivity = testActivity;
    }
}
