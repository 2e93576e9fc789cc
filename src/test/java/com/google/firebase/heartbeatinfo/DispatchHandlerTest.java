package com.google.firebase.heartbeatinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.liveskill.design.ssg.R;
import com.tornevo.core.LoginManager;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.TestSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ServerFixture;

/** The merged handlers' jobs: pull-to-refresh reloads a list (DispatchHandler), a deep link opens its screen (TaskRunner). */
@RunWith(RobolectricTestRunner.class)
public class DispatchHandlerTest extends ServerFixture {
    @Before
    public void setUp() throws Exception {
        loadConfig(true);
    }

    private static HttpURLConnection call(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + path).openConnection();
        connection.setRequestMethod(method);
        return connection;
    }

    /** A series added on the server after the list was shown appears once the list is pulled to refresh. */
    @Test
    public void pullToRefreshReloadsTheTestSeries() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 14);

        HttpURLConnection post = call("POST", "test_series");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"id\":\"99\",\"title\":\"Refreshed Series\",\"price\":\"0\",\"offer_price\":\"0\",\"is_paid\":\"0\",\"total_test_title\":\"1\",\"total_test_pdf\":\"0\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        try {
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
            list.measure(0, 0);
            list.layout(0, 0, 480, 6000);
            assertEquals("Refreshed Series", ((TextView) list.getChildAt(14).findViewById(R.id.test_series_title)).getText().toString());
        } finally {
            assertEquals(200, call("DELETE", "test_series/99").getResponseCode());
        }
    }

    /** A shared test-series link starts the test-series screen with the link's id; before anyone signs in it opens the opening screen. */
    @Test
    public void deepLinkOpensTheScreenItNames() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getPackageName() + "://link?id=11&type=test_series"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(DynamicLinksActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        DynamicLinksActivity first = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        assertEquals(OpeningActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        DynamicLinksActivity activity = Robolectric.buildActivity(DynamicLinksActivity.class, link).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestSeriesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("11", opened.getStringExtra("id"));
        assertEquals(true, opened.getBooleanExtra("IS_DEEP_LINK", false));
        assertEquals(true, activity.isFinishing());
    }

    /** A shared folder-course link opens that course's detail (FolderCourseDetailFragment) from the server. */
    @Test
    public void folderCourseLinkOpensThatCoursesDetail() throws Exception {
        new LoginManager(RuntimeEnvironment.getApplication()).signIn("1", "Asha", "asha@example.org");
        DynamicLinksActivity link = Robolectric.buildActivity(DynamicLinksActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse(RuntimeEnvironment.getApplication().getPackageName() + "://link?id=201&type=folder_course"))).setup().get();
        FolderNewCourseDetailActivity detail = Robolectric.buildActivity(FolderNewCourseDetailActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        await(() -> detail.findViewById(R.id.title) != null && count(detail.findViewById(R.id.faq_recycler)) == 1);
        assertEquals("Folder: Quantitative Aptitude Complete Course SSC", ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }
}
