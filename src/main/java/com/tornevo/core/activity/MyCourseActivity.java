package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ListResponse;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.home.PurchasedCourseFragment;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A bought course's content: PurchasedCourseFragment's tabs for the course id, test series id and paid flag it is
 * started with. A course with a test series ("testid") first selects that series, which its tests tab shows.
 */
public class MyCourseActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesListener {
    // SharedClickListener case 16: the course tabs this screen shows (PurchasedCourseFragment's tabs, once it joins)
    public CourseTabs courseFragment = new CourseTabs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_container);
        if (savedInstanceState != null || !getIntent().hasExtra("courseid")) {
            return;
        }
        String testId = getIntent().getStringExtra("testid");
        if (AppUtils.isNullOrEmpty(testId) || testId.equals("0")) {
            showTabs(true);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", testId);
        ApiClient.getInstance().getApi().getTestSeries(params).enqueue(new Callback<ListResponse<TestSeriesModel>>() {
            @Override
            public void onResponse(Call<ListResponse<TestSeriesModel>> call, Response<ListResponse<TestSeriesModel>> response) {
                boolean found = response.body() != null && !AppUtils.isNullOrEmptyList(response.body().getData());
                if (found) {
                    new ViewModelProvider(MyCourseActivity.this).get(TestSeriesViewModel.class).setSelectedTestSeries(response.body().getData().get(0));
                }
                showTabs(found);
            }

            @Override
            public void onFailure(Call<ListResponse<TestSeriesModel>> call, Throwable t) {
                showTabs(false);
            }
        });
    }

    /** The course's tabs; without its fetched test series, no tests tab ("testid" "0"). */
    private void showTabs(boolean withTests) {
        if (isFinishing()) {
            return;
        }
        PurchasedCourseFragment tabs = new PurchasedCourseFragment();
        Bundle arguments = getIntent().getExtras();
        if (!withTests) {
            arguments.putString("testid", "0");
        }
        tabs.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.courses_container, tabs).commit();
    }

    public static final class CourseTabs {
        public final List<String> tabTitles = new ArrayList<>();
        public TabsBinding binding;
    }

    public static final class TabsBinding {
        public ViewPager viewPager;
    }
}
