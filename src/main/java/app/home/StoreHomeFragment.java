/*
 * Builds a store home screen from a layout bound by hand, holding an image or card slider, an
 * optional testimonials list and a two-column product grid that loads more pages as the user
 * scrolls. onCreateView must run first, because only it assigns binding, and every other method
 * throws if binding is still unset. onViewCreated then stores the host activity, obtains the
 * StoreViewModel, asks the dashboard view model for slider and testimonial data, and requests the
 * first product page at offset 0. The scroll listener and appendProducts share loadingMore,
 * endReached and a null placeholder at the end of the adapter's items. Together these keep at most
 * one later-page request outstanding and stop requests once an empty page arrives.
 */
package app.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.ImageSliderAdapter;
import app.adapter.ProductDataAdapter;
import app.adapter.SliderAdapter;
import app.adapter.TestimonialsAdapter;
import app.commerce.AppConfig;
import app.ui.course.UnpurchasedCourseBinding;
import app.ui.info.InfoLayoutBinding;
import app.callback.CategoryView;
import app.listener.TestimonialsListener;
import app.listener.StoreCheckoutView;
import app.listener.ViewStateListener;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.ItemListBinding;
import app.ui.binding.ScreenLayoutBinding;
import app.ui.binding.SocialsBinding;
import app.util.AppUtils;
import app.util.PoweredByBinding;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.liveskill.design.ssg.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StoreHomeFragment extends BaseFragment implements StoreCheckoutView, CategoryView, TestimonialsListener, ViewStateListener {
    /**
     * Host activity, captured in onViewCreated. openMainMenu casts it to MainActivity, so hosting
     * this fragment in any other activity makes that call throw ClassCastException.
     */
    public FragmentActivity activity;
    /**
     * Created in onViewCreated. While a later page is loading, its items list ends with a null
     * placeholder, which appendProducts removes.
     */
    public ProductDataAdapter productAdapter;
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment rather than to
     * the activity.
     */
    public StoreViewModel storeViewModel;
    /**
     * Read once for each fragment instance. True shows the card slider recycler and hides the
     * SliderView; false does the opposite.
     */
    public final boolean cardSliderEnabled = AppConfig.isCardSliderEnabled();
    /**
     * True from the moment the scroll listener appends the placeholder and requests a page until
     * appendProducts handles a page while the adapter is non-empty. While it is true, further
     * scrolling requests nothing.
     */
    public boolean loadingMore;
    /**
     * Set when a later page arrives empty, so scrolling stops requesting further pages.
     */
    private boolean endReached;
    /**
     * When true, onViewCreated hides the whole slider_layout and skips fetching slider data.
     */
    public final boolean sliderDisabled = AppConfig.isSliderDisabled();
    /**
     * Passed to SliderView.setScrollTimeInSec, so it is the delay in seconds between auto-cycled
     * slides.
     */
    public final int sliderScrollTime = AppConfig.getSliderScrollTime();
    /**
     * When false, onViewCreated hides the testimonials section and requests no testimonials.
     */
    public final boolean testimonialsEnabled = AppConfig.isTestimonialsEnabled();

    /**
     * Assigned only in onCreateView. Each read checks it and throws
     * UninitializedPropertyAccessException naming binding if it is still null.
     */
    public ScreenLayoutBinding binding;

    /**
     * Merges one page of products into the grid. A null or empty list while the adapter holds
     * nothing hides the grid and returns. Otherwise the grid is shown; if the adapter is
     * non-empty, its last item, the placeholder, is removed and loadingMore is cleared. Products
     * the adapter already holds, compared through contains and so through equals, are skipped.
     * Example: 10 products plus the placeholder (count 11) and a page of 10 with 2 repeats leave
     * 10 after removal and 18 after the merge.
     */
    @Override
    public final void appendProducts(List<ProductDataItem> list) {
        // Null and empty lists are treated alike for the checks. A null list still clears the
        // placeholder but adds nothing, since the merge at the end runs only for a non-null list.
        boolean isNullOrEmptyList = AppUtils.isNullOrEmptyList(list);
        boolean adapterEmpty = true;
        if (isNullOrEmptyList) {
            ProductDataAdapter productDataAdapter = this.productAdapter;
            // adapterEmpty stays true only when the adapter exists and holds no items. A missing
            // adapter counts as non-empty.
            if (productDataAdapter == null || productDataAdapter.getItemCount() != 0) {
                adapterEmpty = false;
            }
            if (adapterEmpty) {
                ScreenLayoutBinding screenLayoutBinding = this.binding;
                if (screenLayoutBinding != null) {
                    // No products at all: the grid is hidden and nothing else changes, so
                    // loadingMore and endReached keep their values.
                    screenLayoutBinding.allProductsRecycler.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        ScreenLayoutBinding screenLayoutBinding2 = this.binding;
        if (screenLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every other case, including an empty later page, makes the grid visible again.
        screenLayoutBinding2.allProductsRecycler.setVisibility(View.VISIBLE);
        ProductDataAdapter productDataAdapter2 = this.productAdapter;
        // Recomputed because the first check ran only for an empty list. For the first page, the
        // adapter created in onViewCreated is still empty, so no placeholder removal happens.
        if (productDataAdapter2 == null || productDataAdapter2.getItemCount() != 0) {
            adapterEmpty = false;
        }
        if (!adapterEmpty) {
            // Drop the loading placeholder added by the scroll listener
            ProductDataAdapter productDataAdapter3 = this.productAdapter;
            if (productDataAdapter3 != null) {
                // Removes the last position, which holds the null the scroll listener added. With
                // 11 items this removes index 10.
                productDataAdapter3.items.remove(productDataAdapter3.getItemCount() - 1);
                // After the removal, the count equals the removed index. With 11 items before,
                // this reports notifyItemRemoved(10), the right position.
                productDataAdapter3.notifyItemRemoved(productDataAdapter3.getItemCount());
            }
            // Clearing this lets the scroll listener request the next page again.
            this.loadingMore = false;
            if (isNullOrEmptyList) {
                // An empty later page means there is nothing more to load. The scroll listener
                // checks this flag and stops adding placeholders.
                this.endReached = true;
            }
        }
        // The checkNotNull below throws if productAdapter has not been created, so this method
        // relies on onViewCreated having run.
        if (list != null) {
            ProductDataAdapter productDataAdapter4 = this.productAdapter;
            List<ProductDataItem> list2 = productDataAdapter4 != null ? productDataAdapter4.items : null;
            Intrinsics.checkNotNull(list2);
            // Collects only unseen products, so a page that overlaps earlier results adds no
            // duplicates. Each contains call scans the whole adapter list.
            ArrayList arrayList = new ArrayList();
            for (ProductDataItem productDataItem : list) {
                if (!list2.contains(productDataItem)) {
                    arrayList.add(productDataItem);
                }
            }
            ProductDataAdapter productDataAdapter5 = this.productAdapter;
            if (productDataAdapter5 != null) {
                productDataAdapter5.items.addAll(arrayList);
                // notifyDataSetChanged rebinds the whole grid, not only the appended range.
                productDataAdapter5.notifyDataSetChanged();
            }
        }
    }

    /**
     * Finishes the host activity. getActivity returns null once the fragment is detached, and in
     * that case nothing happens.
     */
    @Override
    public final void closeScreen() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onEmptyState() {
    }

    @Override
    public final void onResult(Boolean bool, String str) {
    }

    /**
     * Opens the host's navigation menu. It needs onViewCreated to have set activity; otherwise it
     * throws naming activity.
     */
    @Override
    public final void openMainMenu() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).openNavigationMenu();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    /**
     * Shows the slider that cardSliderEnabled selects and fills it from the dashboard view model's
     * current slider data. onViewCreated calls it directly after fetchSliderData, so it uses
     * whatever data is present at that moment. With null or empty data, only the two visibilities
     * change and no adapter is attached.
     */
    @Override
    public final void setupSlider() {
        // Slider data comes from the dashboard view model, not from storeViewModel.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        ScreenLayoutBinding screenLayoutBinding = this.binding;
        if (screenLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE. The two views get opposite values, so exactly one
        // of them is shown.
        screenLayoutBinding.slider.setVisibility(this.cardSliderEnabled ? 8 : 0);
        ScreenLayoutBinding screenLayoutBinding2 = this.binding;
        if (screenLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ItemListBinding) screenLayoutBinding2.cardSliderLayout).getRoot().setVisibility(this.cardSliderEnabled ? 0 : 8);
        if (!AppUtils.isNullOrEmptyList(sliderData)) {
            // Card mode only puts a SliderAdapter on the card layout's recycler and returns before
            // any SliderView setup.
            if (this.cardSliderEnabled) {
                Intrinsics.checkNotNull(sliderData);
                SliderAdapter sliderAdapter = new SliderAdapter(sliderData);
                ScreenLayoutBinding screenLayoutBinding3 = this.binding;
                if (screenLayoutBinding3 != null) {
                    ((ItemListBinding) screenLayoutBinding3.cardSliderLayout).recycler.setAdapter(sliderAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Image mode uses activity as the adapter's context, so it throws naming activity if
            // onViewCreated has not run.
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                // The ImageSliderAdapter drives the SliderView, which then gets its indicator
                // animation, transition, auto-cycle direction, colours and scroll time before auto
                // cycling starts.
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(fragmentActivity, sliderData, false);
                ScreenLayoutBinding screenLayoutBinding4 = this.binding;
                if (screenLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding4.slider).setSliderAdapter(imageSliderAdapter);
                ScreenLayoutBinding screenLayoutBinding5 = this.binding;
                if (screenLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding5.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ScreenLayoutBinding screenLayoutBinding6 = this.binding;
                if (screenLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding6.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ScreenLayoutBinding screenLayoutBinding7 = this.binding;
                if (screenLayoutBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding7.slider).setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                ScreenLayoutBinding screenLayoutBinding8 = this.binding;
                if (screenLayoutBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding8.slider).setIndicatorSelectedColor(Color.WHITE);
                ScreenLayoutBinding screenLayoutBinding9 = this.binding;
                if (screenLayoutBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding9.slider).setIndicatorUnselectedColor(Color.GRAY);
                ScreenLayoutBinding screenLayoutBinding10 = this.binding;
                if (screenLayoutBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding10.slider).setScrollTimeInSec(this.sliderScrollTime);
                ScreenLayoutBinding screenLayoutBinding11 = this.binding;
                if (screenLayoutBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SliderView) screenLayoutBinding11.slider).startAutoCycle();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
    }

    /**
     * Shows the testimonials section with a new adapter when the list has items, and hides the
     * section for a null or empty list. The adapter is attached to the recycler before setItems
     * fills it.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            ScreenLayoutBinding screenLayoutBinding = this.binding;
            if (screenLayoutBinding != null) {
                ((ItemListBinding) screenLayoutBinding.testimonialsLayout).getRoot().setVisibility(View.VISIBLE);
                TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
                ScreenLayoutBinding screenLayoutBinding2 = this.binding;
                if (screenLayoutBinding2 != null) {
                    ((ItemListBinding) screenLayoutBinding2.testimonialsLayout).recycler.setAdapter(testimonialsAdapter);
                    Intrinsics.checkNotNull(list);
                    // checkNotNull cannot fail here, because the list was just found to be
                    // non-empty.
                    testimonialsAdapter.setItems(list);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Null or empty data hides the whole testimonials section.
        ScreenLayoutBinding screenLayoutBinding3 = this.binding;
        if (screenLayoutBinding3 != null) {
            ((ItemListBinding) screenLayoutBinding3.testimonialsLayout).getRoot().setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates the screen layout and binds its children by hand. missingId is updated before each
     * lookup, so if a view is absent, the NullPointerException names the first id not found. For
     * example, if R.id.image were missing, the chain would stop there and the message would end
     * with that id's resource name. Nested blocks such as the card slider, info, socials,
     * testimonials and unpurchased course layouts are wrapped in their own binding objects.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false. The fragment framework attaches the
        // returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_product_nav_layout, (ViewGroup) null, false);
        // Starts at the first required id, so a missing product recycler is reported correctly.
        int missingId = R.id.allProductsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.allProductsRecycler);
        if (recyclerView != null) {
            missingId = R.id.card_slider_layout;
            View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
            if (cardSliderView != null) {
                // The card slider and testimonials blocks share the ItemListBinding type through
                // different bind methods. This lets setupSlider and showTestimonials reach the
                // root and the recycler of each.
                ItemListBinding cardSliderBinding = ItemListBinding.bindCardSlider(cardSliderView);
                missingId = R.id.folder_featured_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.folder_featured_layout);
                if (linearLayout != null) {
                    missingId = R.id.folder_featured_recycler;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_recycler);
                    if (recyclerView2 != null) {
                        missingId = R.id.folder_featured_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.folder_featured_title);
                        if (textView != null) {
                            missingId = R.id.image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                            if (imageView != null) {
                                missingId = R.id.info_layout;
                                View infoView = ViewBindings.findChildViewById(inflate, R.id.info_layout);
                                if (infoView != null) {
                                    InfoLayoutBinding infoLayoutBinding = InfoLayoutBinding.bind(infoView);
                                    missingId = R.id.language_holder;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.language_holder);
                                    if (relativeLayout != null) {
                                        missingId = R.id.main_tile_layout;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.main_tile_layout);
                                        if (cardView != null) {
                                            missingId = R.id.nestedScroll;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                            if (nestedScrollView != null) {
                                                missingId = R.id.normal_featured_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.normal_featured_layout);
                                                if (linearLayout2 != null) {
                                                    missingId = R.id.normal_featured_recycler;
                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_recycler);
                                                    if (recyclerView3 != null) {
                                                        missingId = R.id.normal_featured_title;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.normal_featured_title);
                                                        if (textView2 != null) {
                                                            missingId = R.id.powered_by;
                                                            View poweredByView = ViewBindings.findChildViewById(inflate, R.id.powered_by);
                                                            if (poweredByView != null) {
                                                                // The powered-by block must have a LinearLayout
                                                                // root, since it is cast before it is wrapped.
                                                                PoweredByBinding poweredByBinding = new PoweredByBinding((LinearLayout) poweredByView);
                                                                missingId = R.id.slider;
                                                                SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                                                if (sliderView != null) {
                                                                    missingId = R.id.slider_layout;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slider_layout);
                                                                    if (linearLayout3 != null) {
                                                                        missingId = R.id.socials;
                                                                        View socialsView = ViewBindings.findChildViewById(inflate, R.id.socials);
                                                                        if (socialsView != null) {
                                                                            SocialsBinding socialsBinding = SocialsBinding.bind(socialsView);
                                                                            missingId = R.id.testimonials_layout;
                                                                            View testimonialsView = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                            if (testimonialsView != null) {
                                                                                ItemListBinding testimonialsBinding = ItemListBinding.bindTestimonials(testimonialsView);
                                                                                missingId = R.id.testimonials_main_layout;
                                                                                View testimonialsMainView = ViewBindings.findChildViewById(inflate, R.id.testimonials_main_layout);
                                                                                if (testimonialsMainView != null) {
                                                                                    ActionRowBinding testimonialsMainBinding = ActionRowBinding.bind(testimonialsMainView);
                                                                                    missingId = R.id.tiles_recycler;
                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                    if (recyclerView4 != null) {
                                                                                        missingId = R.id.title;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                        if (textView3 != null) {
                                                                                            missingId = R.id.top_gainers_cvr;
                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_gainers_cvr);
                                                                                            if (linearLayout4 != null) {
                                                                                                missingId = R.id.top_gainers_title;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_title);
                                                                                                if (textView4 != null) {
                                                                                                    missingId = R.id.unpurchased_course_layout;
                                                                                                    View unpurchasedCourseView = ViewBindings.findChildViewById(inflate, R.id.unpurchased_course_layout);
                                                                                                    if (unpurchasedCourseView != null) {
                                                                                                        UnpurchasedCourseBinding unpurchasedCourseBinding = UnpurchasedCourseBinding.bind(unpurchasedCourseView);
                                                                                                        missingId = R.id.welcome_title;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_title);
                                                                                                        if (textView5 != null) {
                                                                                                            // The layout root must be a LinearLayout; the cast
                                                                                                            // throws otherwise.
                                                                                                            LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                                            // binding is set only when every required view was
                                                                                                            // found, so after this returns, the other methods
                                                                                                            // can read it without hitting the
                                                                                                            // uninitialized-property throw.
                                                                                                            this.binding = new ScreenLayoutBinding(linearLayout5, recyclerView, cardSliderBinding, linearLayout, recyclerView2, textView, imageView, infoLayoutBinding, relativeLayout, cardView, nestedScrollView, linearLayout2, recyclerView3, textView2, poweredByBinding, sliderView, linearLayout3, socialsBinding, testimonialsBinding, testimonialsMainBinding, recyclerView4, textView3, linearLayout4, textView4, unpurchasedCourseBinding, textView5);
                                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                                                                                                            return linearLayout5;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView, so binding is set. activity and storeViewModel are assigned first
     * because the slider, adapter and paging code below read them. The scroll listener is added
     * last, after the grid has its layout manager and adapter.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws if the fragment is not attached, so activity is not null after
        // this line.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.activity = requireActivity;
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A disabled slider hides its container and skips the fetch, but setupSlider below still
        // runs in both cases.
        if (this.sliderDisabled) {
            ScreenLayoutBinding screenLayoutBinding = this.binding;
            if (screenLayoutBinding != null) {
                screenLayoutBinding.sliderLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Passes this fragment to the dashboard view model as the receiver of the fetch.
            dashboardViewModel.fetchSliderData(this, false);
        }
        // Runs even when the slider is disabled or fetched data has not arrived yet. With empty
        // data it only sets visibilities.
        setupSlider();
        if (this.testimonialsEnabled) {
            dashboardViewModel.getTestimonials(this);
        } else {
            ScreenLayoutBinding screenLayoutBinding2 = this.binding;
            if (screenLayoutBinding2 != null) {
                ((ItemListBinding) screenLayoutBinding2.testimonialsLayout).getRoot().setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ScreenLayoutBinding screenLayoutBinding3 = this.binding;
        if (screenLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Declares that the grid's own size does not depend on adapter contents, so inserts and
        // removals need not trigger a full relayout.
        screenLayoutBinding3.allProductsRecycler.setHasFixedSize(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            // Two columns, vertical, not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragmentActivity, 2, GridLayoutManager.VERTICAL, false);
            ScreenLayoutBinding screenLayoutBinding4 = this.binding;
            if (screenLayoutBinding4 != null) {
                screenLayoutBinding4.allProductsRecycler.setLayoutManager(gridLayoutManager);
                FragmentActivity fragmentActivity2 = this.activity;
                if (fragmentActivity2 != null) {
                    // A fresh adapter for each view. It starts empty, which appendProducts uses to
                    // recognise the first page.
                    ProductDataAdapter productDataAdapter = new ProductDataAdapter(fragmentActivity2);
                    this.productAdapter = productDataAdapter;
                    // Reset because the fragment object, and this flag with it, can outlive its
                    // view. A recreated view must be able to page again.
                    this.endReached = false;
                    ScreenLayoutBinding screenLayoutBinding5 = this.binding;
                    if (screenLayoutBinding5 != null) {
                        screenLayoutBinding5.allProductsRecycler.setAdapter(productDataAdapter);
                        StoreViewModel storeViewModel = this.storeViewModel;
                        if (storeViewModel != null) {
                            // First page at offset 0. The adapter is empty, so no placeholder is
                            // involved.
                            storeViewModel.fetchProducts(this, 0, true);
                            ScreenLayoutBinding screenLayoutBinding6 = this.binding;
                            if (screenLayoutBinding6 != null) {
                                // Paging trigger: near the end of the list, with no request in
                                // flight and the end not reached, it appends a placeholder and
                                // asks for the page that starts after the loaded products.
                                screenLayoutBinding6.allProductsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        ProductDataAdapter productDataAdapter2;
                                        StoreViewModel storeViewModel2;
                                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                        ScreenLayoutBinding screenLayoutBinding7 = StoreHomeFragment.this.binding;
                                        if (screenLayoutBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (AppUtils.isNearListEnd(screenLayoutBinding7.allProductsRecycler) && !StoreHomeFragment.this.loadingMore && !StoreHomeFragment.this.endReached) {
                                            // Show a loading placeholder and request the next page
                                            productDataAdapter2 = StoreHomeFragment.this.productAdapter;
                                            Intrinsics.checkNotNull(productDataAdapter2);
                                            // A null item marks loading. appendProducts removes
                                            // the last item when the page arrives, so this null
                                            // must stay in the last position.
                                            productDataAdapter2.items.add(null);
                                            // The new null sits at count - 1. For example, 21
                                            // items after adding puts it at index 20.
                                            productDataAdapter2.notifyItemInserted(productDataAdapter2.getItemCount() - 1);
                                            // Set before the request, so further onScrolled calls
                                            // skip this branch until appendProducts clears it.
                                            StoreHomeFragment.this.loadingMore = true;
                                            storeViewModel2 = StoreHomeFragment.this.storeViewModel;
                                            if (storeViewModel2 != null) {
                                                StoreHomeFragment storeHomeFragment = StoreHomeFragment.this;
                                                ProductDataAdapter productDataAdapter3 = storeHomeFragment.productAdapter;
                                                Intrinsics.checkNotNull(productDataAdapter3);
                                                // The offset is the count without the placeholder.
                                                // 20 products plus the null give 21, so the next
                                                // page starts at 20.
                                                storeViewModel2.fetchProducts(storeHomeFragment, productDataAdapter3.getItemCount() - 1, false);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("storeViewModel");
                                            throw null;
                                        }
                                    }
                                });
                                // The normal exit. The branches below handle the case where
                                // activity, binding or storeViewModel is unset.
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("storeViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
