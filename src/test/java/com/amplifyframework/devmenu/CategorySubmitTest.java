/*
 * Tests the category picker's submit button. It first submits with nothing picked and expects a
 * refusal toast. It then waits for the category list to show rows, taps the first row, submits,
 * and waits for the home activity to start. Finally it reads the fixture server's user_categories
 * record and checks that it holds the picked category's id.
 */
package com.amplifyframework.devmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ServerFixture;
import app.adapter.PreferenceCategoryAdapter;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The category picker's submit (SharedClickListener case 22): refused with no pick, else the pick is saved and the home opens. */
@RunWith(RobolectricTestRunner.class)
public class CategorySubmitTest extends ServerFixture {

    @Test
    public void pickedCategoryIsSavedThenHomeOpens() throws Exception {
        PreferenceCategoryActivity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.category_recycler);
        activity.findViewById(R.id.category_submit).performClick();
        assertEquals("Please select a category.", ShadowToast.getTextOfLatestToast());

        // Each poll re-measures and re-lays-out the list, because rows only appear once the
        // adapter has data and the list has been laid out.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getChildCount() > 0;
        });
        ((android.view.View) ((PreferenceCategoryAdapter.PreferenceCategoryViewHolder) list.findViewHolderForAdapterPosition(0)).binding.commentBoxLayout).performClick();
        assertEquals(0, activity.selectedIndex);
        activity.findViewById(R.id.category_submit).performClick();
        // A one-element array lets the lambda store the started intent, since
        // getNextStartedActivity hands each intent out only once and a second call would miss it.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The id is taken from the activity's own list at index 0, matching the row that was
        // tapped.
        String picked = activity.categoryList.get(0).getId();
        try (InputStream in = new URL(activity.getString(R.string.api_base_url) + "user_categories").openStream()) {
            String stored = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The stored body is the assertion message, so a failure shows which category ids the
            // server holds.
            assertTrue(stored, stored.contains("\"category_id\":\"" + picked + "\""));
        }
    }
}
