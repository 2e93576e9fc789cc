package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.listener.StoreCheckoutView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store's products from the server, a page at a time. A category (and sub-category) chosen
 * with getNewBooks stays in force for the pages that fetchProducts loads after it.
 */
public class StoreViewModel extends CustomViewModel {
    /** Products a page. */
    public static final int PAGE_SIZE = 10;

    private String category;
    private String subCategory;
    private String productId;

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /** The first page of the products of a category (and sub-category, when given). */
    public void getNewBooks(StoreCheckoutView listener, String category, String subCategory) {
        this.category = category;
        this.subCategory = subCategory;
        fetchProducts(listener, 0, true);
    }

    /** The product with this id (a list of it alone, or empty). */
    public void getProduct(StoreCheckoutView listener, String id) {
        this.productId = id;
        fetchProducts(listener, 0, false);
        this.productId = null;
    }

    /** The page of products from offset on; the first page shows the loading state. */
    public void fetchProducts(StoreCheckoutView listener, int offset, boolean first) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(PAGE_SIZE));
        if (category != null && !category.isEmpty()) {
            params.put("category", category);
        }
        if (subCategory != null && !subCategory.isEmpty()) {
            params.put("sub_category", subCategory);
        }
        if (productId != null) {
            params.put("id", productId);
        }
        if (first) {
            listener.onLoadingChanged(true);
        }
        getApi().getProducts(params).enqueue(new Callback<ListResponseModel<ProductDataItem>>() {
            @Override
            public void onResponse(Call<ListResponseModel<ProductDataItem>> call, Response<ListResponseModel<ProductDataItem>> response) {
                listener.onLoadingChanged(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.onProductsLoaded(response.body().getData());
                } else {
                    handleError(null, response.code());
                    listener.onProductsLoaded(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<ListResponseModel<ProductDataItem>> call, Throwable t) {
                listener.onLoadingChanged(false);
                handleError(null, 1001);
                listener.onProductsLoaded(new ArrayList<>());
            }
        });
    }

    // --- home (the checkout): whether the store delivers to a pincode; the server's entry for it, or its refusal
    public void checkPincode(StoreCheckoutView listener, String pincode) {
        getApi().checkPincode(pincode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listener.showPincodeStatus(true, response.body().getAsJsonObject("data").get("message").getAsString());
                } else {
                    listener.showPincodeStatus(false, getApplication().getString(R.string.pincode_not_served));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.showPincodeStatus(false, getApplication().getString(R.string.no_internet_connection));
            }
        });
    }
}
