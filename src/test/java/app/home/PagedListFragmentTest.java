package app.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.JobAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ServerFixture;

/** Job alerts (JobAlertActivity → PagedListFragment): the next page loads when the list nears its end. */
@RunWith(RobolectricTestRunner.class)
public class PagedListFragmentTest extends ServerFixture {

    @Test
    public void loadsTheNextPageNearTheEnd() throws Exception {
        JobAlertActivity activity = com.tornevo.core.activity.ShellRoutesTest.tapTile(13, JobAlertActivity.class); // the Job Alerts tile
        RecyclerView list = activity.findViewById(R.id.paged_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(7);
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // the 17 notices: page 0 (10), then page 1 (7) in place of the loading row
        await(() -> list.getAdapter().getItemCount() == 17);
        assertEquals(17, ((PagedListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.job_alert_container)).adapter.items.stream().filter(i -> i != null).count());
    }

    /** Back on the list after another screen took its place, it starts again from the first page. */
    @Test
    public void aRecreatedListStartsAtTheFirstPage() throws Exception {
        JobAlertActivity activity = com.tornevo.core.activity.ShellRoutesTest.tapTile(13, JobAlertActivity.class); // the Job Alerts tile
        await(() -> count(activity.findViewById(R.id.paged_recycler)) == 10);

        activity.getSupportFragmentManager().beginTransaction().replace(R.id.job_alert_container, new Fragment()).addToBackStack(null).commit();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().popBackStack();
        ShadowLooper.idleMainLooper();
        PagedListFragment list = (PagedListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.job_alert_container);
        await(() -> list.adapter.items.size() > 0);
        assertEquals(10, list.adapter.items.size());
    }
}
