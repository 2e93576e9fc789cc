/*
 * Loads study materials through a StudyMaterialViewModel and shows them in a RecyclerView,
 * switching between the list, a "please wait" text, a no-data text, a no-internet text and an
 * empty-items layout. onAttach keeps the context that onViewCreated and loadStudyMaterials both
 * read. onViewCreated then finds the views, gets the view model and runs the first load, and a
 * swipe-to-refresh repeats that same load. Each request passes this fragment as the
 * StudyMaterialListener, and both of its callbacks, showStudyMaterials and showNoData, stop the
 * refresh spinner and set the final visibility. Whether the PDF request or the typed request is
 * sent is fixed once, when the fragment is constructed.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.liveskill.design.ssg.R;
import app.adapter.MaterialAdapter;
import app.commerce.AppConfig;
import app.util.AppUtils;
import app.listeners.StudyMaterialListener;

import java.util.List;

public class ClassNotesFragment extends BaseFragment implements StudyMaterialListener {

    public boolean usePdf;
    public RecyclerView recyclerView;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout noItemLayout;
    public StudyMaterialViewModel viewModel;
    public Context context;
    public Resources resources;
    public MaterialAdapter adapter;
    public List<StudyModel> studyModels;

    public ClassNotesFragment() {
        // Read once per instance, so a later change in AppConfig does not affect a fragment that
        // already exists.
        usePdf = AppConfig.isUsePdf();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Needed by onViewCreated and loadStudyMaterials, which run only while the fragment is
        // attached; onDetach sets it back to null.
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on onAttach having already stored context, which the fragment lifecycle
        // guarantees before onViewCreated.
        this.resources = context.getResources();

        recyclerView = view.findViewById(R.id.notes_rcv);
        noInternetText = view.findViewById(R.id.notesNoInternet);
        noDataText = view.findViewById(R.id.notesNoData);
        swipeRefreshLayout = view.findViewById(R.id.notesRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stays hidden until showStudyMaterials receives an empty list.
        noItemLayout.setVisibility(View.GONE);

        // Scoped to this fragment rather than to the activity, so the view model is not shared
        // with sibling fragments.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadStudyMaterials();

        // Pull-to-refresh goes through the same online check, so refreshing while offline shows
        // the no-internet text again.
        swipeRefreshLayout.setOnRefreshListener(this::loadStudyMaterials);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> studyModels) {
        swipeRefreshLayout.setRefreshing(false);
        this.studyModels = studyModels;
        // A new adapter is built for every result and replaces the previous one, so the rows
        // always match the latest list.
        adapter = new MaterialAdapter(getActivity(), this.studyModels, false, null);
        recyclerView.setAdapter(adapter);
        adapter.refresh();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // An empty result keeps the recycler visible but shows the empty-items layout. A non-empty
        // result hides that layout again, for example after a refresh that returned items.
        if(this.studyModels.isEmpty()){
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoData() {
        swipeRefreshLayout.setRefreshing(false);
        // The same noDataText view that showed "please wait" during loading is reused here for the
        // no-data message.
        noDataText.setText(resources.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noItemLayout.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public void loadStudyMaterials() {
        // When offline, no request is sent and the spinner is turned off, so only the no-internet
        // text remains visible.
        if (AppUtils.isOnline(context)) {
            swipeRefreshLayout.setRefreshing(true);
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            // noDataText serves as the loading message until one of the listener callbacks
            // replaces or hides it.
            noDataText.setVisibility(View.VISIBLE);
            if(usePdf) {
                // Both requests pass the same type argument, the string "2", and differ only in
                // the view model method that is called.
                viewModel.getPDF(String.valueOf(2), this);
            }else {
                viewModel.getStudyMaterialsByType(String.valueOf(2), this);
            }
        } else {
            swipeRefreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
