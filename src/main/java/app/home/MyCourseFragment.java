/*
 * Shows the signed-in user's bought courses in a plain vertical list that is built in code, with
 * no layout file. Each time the view is created, a network request goes out using the user id read
 * through the application context captured on attach. The list stays empty until the response
 * arrives, and then it gets an adapter over the returned purchases. The course view model is
 * scoped to this fragment and kept in a public field.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.LoginManager;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;

import app.adapter.MyPurchaseAdapter;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's bought courses (the server's my_courses for the signed-in user); the one opened becomes the selected course. */
public class MyCourseFragment extends BaseFragment {
    public Context appContext;
    public CourseViewModel courseSelector;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application context is kept instead of the activity, so the field does not hold the
        // activity after a configuration change. onCreateView depends on this field being set, and
        // attach always runs before view creation.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseSelector = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The request is sent on every view creation, so returning from the back stack loads the
        // purchases again.
        ApiClient.getInstance().getApi().getMyCourses(new LoginManager(appContext).getUserId()).enqueue(new Callback<ListResponseModel<PurchasedCourseModel>>() {
            @Override
            public void onResponse(Call<ListResponseModel<PurchasedCourseModel>> call, Response<ListResponseModel<PurchasedCourseModel>> response) {
                // isAdded guards against a reply that lands after the fragment has left its
                // activity, where requireContext would throw. An unsuccessful call, an empty body
                // or null data leaves the list without an adapter.
                if (isAdded() && response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    list.setAdapter(new MyPurchaseAdapter(MyCourseFragment.this, requireContext(), response.body().getData(), new ArrayList<>()));
                }
            }

            @Override
            public void onFailure(Call<ListResponseModel<PurchasedCourseModel>> call, Throwable t) {
            }
        });
        return list;
    }
}
