/*
 * Lists test series in a swipe-to-refresh RecyclerView and starts their purchase. onCreateView
 * builds the view binding by hand, and onViewCreated creates TestSeriesViewModel and the
 * PlayBillingHelper. The list is fetched with this fragment as the TestSeriesView callback on each
 * resume, and also at creation when the user has a study pass; otherwise a list the view model
 * already holds is shown. showTestSeries drops series with no tests or PDFs and hands the rest to
 * TestSeriesAdapter. Buying either opens the offline test form or shows a payment dialog, and
 * coupon results are applied to that dialog's binding.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.heartbeatinfo.DispatchHandler;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.TestSeriesAdapter;
import app.callbacks.TestSeriesView;
import app.listeners.CourseNavigationListener;
import app.callbacks.DemoRequestView;
import app.callbacks.TestSeriesListener;
import app.commerce.PaymentDialogHelper;
import app.commerce.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.FragmentTestSeriesBinding;
import app.util.AppUtils;

public class TestSeriesFragment2 extends BaseFragment implements TestSeriesView, TestSeriesAdapter.Listener, DemoRequestView, CourseNavigationListener {
    public TestSeriesViewModel testSeriesViewModel;
    public FragmentTestSeriesBinding binding;
    public PaymentsBinding dialogBinding;
    public PlayBillingHelper paymentHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series, null, false);
        // id always holds the view being looked up, so when a lookup fails the error names that
        // view.
        int id = R.id.browse_test_series;
        TextView browseTestSeries = (TextView) ViewBindings.findChildViewById(view, R.id.browse_test_series);
        if (browseTestSeries != null) {
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                id = R.id.no_test_series_layout;
                LinearLayout noTestSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_test_series_layout);
                if (noTestSeriesLayout != null) {
                    id = R.id.no_test_series_message;
                    TextView noTestSeriesMessage = (TextView) ViewBindings.findChildViewById(view, R.id.no_test_series_message);
                    if (noTestSeriesMessage != null) {
                        id = R.id.test_series_list;
                        RecyclerView testSeriesList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.test_series_list);
                        if (testSeriesList != null) {
                            id = R.id.test_series_swipe_refresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                    R.id.test_series_swipe_refresh);
                            if (swipeRefresh != null) {
                                // The binding is built and its root returned only when all six
                                // children were found; other methods reach the views through this
                                // binding field.
                                return (binding = new FragmentTestSeriesBinding((LinearLayout) view, browseTestSeries,
                                        noNetworkLayout, noTestSeriesLayout, noTestSeriesMessage, testSeriesList,
                                        swipeRefresh)).getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so with a study pass the first display fetches twice: once from
        // onViewCreated and once here.
        testSeriesViewModel.fetchAllTestSeries(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, before onResume first runs and uses it.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host must be a CustomAppCompatActivity or this cast throws ClassCastException.
        paymentHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        // With a study pass the list is fetched behind the progress dialog; otherwise a cached
        // list is shown at once only if it is non-empty.
        if (AppUtils.hasStudyPass()) {
            showProgress();
            testSeriesViewModel.fetchAllTestSeries(this);
        } else {
            if (!AppUtils.isNullOrEmptyList(testSeriesViewModel.getAllTestSeries())) {
                showTestSeries(testSeriesViewModel.getAllTestSeries());
            }
        }

        binding.swipeRefresh.setOnRefreshListener(new DispatchHandler(this, 10));
    }

    @Override
    public void onSelectTestSeries(TestSeriesModel testSeriesModel) {
        // Resets hide-solution before storing the choice, so a setting from an earlier selection
        // does not carry over.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);

    }

    @Override
    public void onBuyTestSeries(TestSeriesModel testSeriesModel) {
        
        // Only an offline-test flag of exactly "1" opens the form; a null, empty or other value
        // goes to the payment dialog.
        if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            
            
            testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            
            
            // Prices and kicker come from the series, and the price plan id is read from shared
            // preferences with an empty default.
            DialogPaymentModel comboPaymentModel = new DialogPaymentModel(
                    testSeriesModel.getId(),
                    PurchaseType.TestSeries,
                    testSeriesModel.getTitle(),
                    testSeriesModel.getLogo(),
                    testSeriesModel.getOfferPrice(),
                    testSeriesModel.getPriceWithoutGst(),
                    testSeriesModel.getPrice(),
                    testSeriesModel.getPriceKicker(), 0, 0,
                    "", null, "", null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID","")
            );


            // Kept in a field so that showCouponResult can later apply a discount to this same
            // dialog.
            dialogBinding = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentDialogHelper(context,paymentHelper).showPaymentDialog(
                    dialogBinding,
                    comboPaymentModel,
                    customPaymentViewModel,
                    this,
                    this,
                    null
            );



        }
    }

    @Override
    public void showMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showErrorMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        dismissProgress();
        // An empty list shows the empty-state layout; swipe refresh is stopped in both branches.
        if(testSeries.size() == 0) {
            binding.swipeRefresh.setRefreshing(false);
            binding.noTestSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesList.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noTestSeriesLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            ArrayList<TestSeriesModel> testSeriesModels = new ArrayList<>();
            // Each non-null count string is parsed and summed: 3 tests and 2 PDFs give 5 and the
            // series is kept, while "0" and null give 0 and it is dropped. A non-numeric count
            // throws NumberFormatException, and if every series is dropped the list is shown with
            // no rows.
            for (TestSeriesModel series : testSeries) {
                int count = 0;
                if(series.getTotalTestTitle() != null){
                    count += Integer.parseInt(series.getTotalTestTitle());
                }

                if(series.getTotaltestpdf() != null){
                    count += Integer.parseInt(series.getTotaltestpdf());
                }

                if(count > 0){
                    testSeriesModels.add(series);
                }
            }
            // The host activity must implement TestSeriesListener, or this cast throws
            // ClassCastException.
            TestSeriesListener view = (TestSeriesListener) getActivity();
            // A new adapter is built on each call, with this fragment passed for three of its
            // listener roles.
            TestSeriesAdapter testSeriesAdapter = new TestSeriesAdapter(this, view, this, this, testSeriesModels);
            binding.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorState() {
        dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noTestSeriesLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAllTestSeries() {
        // Only switches the view model flag; no fetch happens here.
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onQuizListLoaded(List<QuizTestSeriesDataModel> quizDataModels) {

    }

    @Override
    public void onQuizLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void onViewDemo(String demoModel) {
        // The demo string is parsed as an integer for the event, so it must be numeric.
        logEvent("View Demo", Integer.parseInt(demoModel), 3);
    }

    @Override
    public void showCouponResult(DiscountModel couponDiscount) {
        dismissProgress();
        // dialogBinding is set only by onBuyTestSeries, so a coupon result expects a payment
        // dialog to have been shown first.
        applyDiscount(dialogBinding,couponDiscount);
    }
}
