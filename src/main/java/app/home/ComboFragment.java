/*
 * Shows a vertical list of combo items that a ComboViewModel holds, and lets the user pull down to
 * fetch them again. onCreateView starts a fetch with this fragment as the callback. It then
 * renders whatever list the view model already holds. onResume and showCombos render again, each
 * with a new adapter.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ComboAdapter;
import app.listener.ComboCallback;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.liveskill.design.ssg.R;

import java.util.List;

public class ComboFragment extends BaseFragment implements ComboCallback {
    
    public RecyclerView comboList;
    public ComboAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public ComboViewModel viewModel;
    public LinearLayout noNetworkLayout;
    /**
     * Set to this fragment in onCreateView and passed as the ComboCallback, both directly and from
     * inside the refresh lambda.
     */
    public ComboFragment self;
    
    public ComboFragment() {}
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_combo, viewGroup, false);
        self = this;
        comboList = view.findViewById(R.id.combo_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        refreshLayout = view.findViewById(R.id.combo_swipe_refresh);
        // The ViewModelProvider is scoped to this fragment, so the same ComboViewModel and its
        // list outlive re-creation of the view.
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewModel.fetchCombos(self);
        // Renders the view model's current list without waiting for the fetch started above.
        showCombos(viewModel.getCombo());
        refreshLayout.setOnRefreshListener(() -> viewModel.fetchCombos(self));
        return view;
    }
    
    public void showCombos(List<ComboModel> comboModelList) {
        comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // Ends the spinner started by a pull-to-refresh. The list is shown and the no-network
        // layout hidden whatever the list holds, even when it is empty.
        refreshLayout.setRefreshing(false);
        FragmentActivity mainActivity = getActivity();
        // A new adapter is built on every call rather than the old one being given new data.
        adapter = new ComboAdapter(mainActivity, comboModelList);
        comboList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        comboList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Renders from the view model again on return to the screen, so any list it received since
        // the last render is shown.
        showCombos(viewModel.getCombo());
    }
}
