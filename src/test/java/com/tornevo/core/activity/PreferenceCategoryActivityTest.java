/*
 * Starts PreferenceCategoryActivity with the extra selectedId "3" and waits until the server's
 * categories fill its RecyclerView. It then checks the rows' texts and the preselected index, and
 * checks that a tap changes activity.selectedIndex.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ServerFixture;

@RunWith(RobolectricTestRunner.class)
public class PreferenceCategoryActivityTest extends ServerFixture {

    /** The server's categories are listed; the one named by selectedId is preselected, a tap moves the selection. */
    @Test
    public void listsCategoriesAndSelects() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferenceCategoryActivity.class).putExtra("selectedId", "3");
        PreferenceCategoryActivity activity = Robolectric.buildActivity(PreferenceCategoryActivity.class, intent).setup().get();
        RecyclerView list = activity.recyclerView;
        // Robolectric runs no layout pass on its own, so each poll measures and lays out the list
        // in a 480 by 2000 area. Without that, no rows are bound and getChildCount stays 0.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 2000);
            return list.getAdapter() != null && list.getChildCount() >= 4;
        });
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("State PSC", ((TextView) list.getChildAt(0).findViewById(R.id.categoryName)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.categoryDescription).getVisibility());
        // Id "3" is expected to select index 2, so the selection is found by matching the id, not
        // by using it as a position.
        assertEquals(2, activity.selectedIndex);
        list.getChildAt(1).findViewById(R.id.categoryMain).performClick();
        assertEquals(1, activity.selectedIndex);
    }
}
