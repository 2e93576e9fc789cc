/*
 * Lists store products in a RecyclerView and loads more pages as the user scrolls. The first
 * request uses the category arguments when they are present, and otherwise fetches from offset 0.
 * Scrolling near the end adds a null loading row and requests the next page. onProductsLoaded
 * removes that row, appends only products not already listed, and stops paging once a page arrives
 * empty. The loadingMore and endReached flags, shared by the scroll listener and the load
 * callback, keep only one page request in flight at a time.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductAdapter;
import app.commerce.AppConfig;
import app.listener.StoreCheckoutView;
import app.ui.binding.QuizLayoutBinding;
import app.util.AppUtils;
import app.util.DimenUtils;
import app.util.GridSpacingDecoration;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.liveskill.design.ssg.R;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment implements StoreCheckoutView {
   /**
    * Set in onAttach and cleared in onDetach. The layout manager and the adapter are built from it
    * in onViewCreated.
    */
   public Context attachedContext;
   public QuizLayoutBinding binding;
   public ProductAdapter adapter;
   public StoreViewModel storeViewModel;
   /**
    * True from the moment a page request starts until its result arrives in onProductsLoaded. This
    * blocks duplicate requests while scrolling.
    */
   public boolean loadingMore = false;
   // Set when a later page arrives empty, so scrolling stops requesting further pages.
   public boolean endReached = false;
   public boolean gridLayout;

   public StoreFragment() {
      // Two-column grid only when the config value is exactly "1". The default, including when the
      // config is not loaded, is a single-column list.
      this.gridLayout = AppConfig.instance.isConfigLoaded() ? "1".equals(AppConfig.instance.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE()) : false;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without a parent, so the root's layout params are not resolved against the
      // container.
      View view = inflater.inflate(R.layout.fragment_store, null, false);
      // id follows the current lookup, so the exception below names the first view that is
      // missing.
      int id = R.id.no_corse_image;
      ImageView noCorseImage = (ImageView)ViewBindings.findChildViewById(view, R.id.no_corse_image);
      if (noCorseImage != null) {
         id = R.id.no_item;
         TextView noItem = (TextView)ViewBindings.findChildViewById(view, R.id.no_item);
         if (noItem != null) {
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.no_item_layout);
            if (noItemLayout != null) {
               id = R.id.store_heading;
               TextView storeHeading = (TextView)ViewBindings.findChildViewById(view, R.id.store_heading);
               if (storeHeading != null) {
                  id = R.id.storeRecycler;
                  RecyclerView storeRecycler = (RecyclerView)ViewBindings.findChildViewById(view, R.id.storeRecycler);
                  if (storeRecycler != null) {
                     this.binding = new QuizLayoutBinding((RelativeLayout)view, noCorseImage, noItem, noItemLayout, storeHeading, storeRecycler);
                     return this.binding.getRootRelativeLayout();
                  }
               }
            }
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.attachedContext = context;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      this.attachedContext = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
      // In grid mode the decoration gets a spacing of 0 dp, so columns sit edge to edge.
      if (this.gridLayout) {
         ((RecyclerView)this.binding.fifthView).setLayoutManager(new GridLayoutManager(this.attachedContext, 2));
         ((RecyclerView)this.binding.fifthView).addItemDecoration(new GridSpacingDecoration(2, DimenUtils.dpToPx(this.attachedContext, 0)));
      } else {
         ((RecyclerView)this.binding.fifthView).setLayoutManager(new LinearLayoutManager(this.attachedContext));
      }

      ((RecyclerView)this.binding.fifthView).setHasFixedSize(true);
      this.adapter = new ProductAdapter(this.attachedContext, this);
      // Resets paging whenever a new view is built, so a recreated list can load again.
      this.endReached = false;
      ((RecyclerView)this.binding.fifthView).setAdapter(this.adapter);

      // getArguments() returns null when none were set. Calling getString on it then throws, so
      // this falls back to the plain product feed at offset 0. Missing keys do not throw; they
      // simply pass null categories.
      try {
         String category = this.getArguments().getString("category");
         String subCategory = this.getArguments().getString("subCategory");
         this.storeViewModel.getNewBooks(this, category, subCategory);
      } catch (Exception e) {
         this.storeViewModel.fetchProducts(this, 0, true);
      }

      ((RecyclerView)this.binding.fifthView).addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Near the end: append a null loading row and request the next page
            if (AppUtils.isNearListEnd((RecyclerView)StoreFragment.this.binding.fifthView) && !StoreFragment.this.loadingMore && !StoreFragment.this.endReached) {
               // The null entry becomes the loading row. onProductsLoaded removes the last item on
               // the assumption that it is this row.
               StoreFragment.this.adapter.items.add(null);
               StoreFragment.this.loadingMore = true;
               // The offset leaves out the null row. For example, with 20 products listed the
               // count is 21, and the request asks for offset 20.
               StoreFragment.this.storeViewModel.fetchProducts(StoreFragment.this, StoreFragment.this.adapter.getItemCount() - 1, false);
            }

         }
      });
   }

   @Override
   public final void onStatusReceived(Boolean status, String msg) {
   }

   @Override
   public final void onProductsLoaded(List<ProductDataItem> products) {
      // The empty-state layout appears only when nothing is listed and the response brought
      // nothing. An empty later page keeps the existing list visible.
      if (AppUtils.isNullOrEmptyList(products) && this.adapter.getItemCount() == 0) {
         ((LinearLayout)this.binding.root).setVisibility(View.VISIBLE);
         ((RecyclerView)this.binding.fifthView).setVisibility(View.GONE);
      } else {
         ((LinearLayout)this.binding.root).setVisibility(View.GONE);
         ((RecyclerView)this.binding.fifthView).setVisibility(View.VISIBLE);
         // Drop the trailing loading row
         if (this.adapter.getItemCount() != 0) {
            // Only runs when the list already holds items, which during paging includes the null
            // row. An empty page sets endReached, so scrolling stops requesting more.
            this.adapter.items.remove(this.adapter.getItemCount() - 1);
            this.loadingMore = false;
            this.endReached = AppUtils.isNullOrEmptyList(products);
         }

         ProductAdapter adapter = this.adapter;
         List<ProductDataItem> oldItems = adapter.items;
         ArrayList<ProductDataItem> newItems = new ArrayList<>();

         // A null product list is treated as empty. Items already present, by equals, are skipped,
         // so a repeated page does not duplicate rows.
         for (ProductDataItem item : products == null ? new ArrayList<ProductDataItem>() : products) {
            if (!oldItems.contains(item)) {
               newItems.add(item);
            }
         }

         adapter.items.addAll(newItems);
         // Refreshes the whole list, which also removes the loading row that was taken out above.
         adapter.notifyDataSetChanged();
      }

   }

   /** A product tapped in the list: its checkout opens in the store. */
   @Override
   public final void onProductSelected(ProductDataItem product) {
      ((com.tornevo.core.activity.StoreActivity) this.getActivity()).openCheckout(product);
   }

   @Override
   public final void onDismissRequested() {
      // Closes the host activity, leaving the store screen entirely.
      this.getActivity().finish();
   }

   @Override
   public final void onRefreshChanged(boolean refreshing) {
   }
}
