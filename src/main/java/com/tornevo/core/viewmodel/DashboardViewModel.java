package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.ListResponse;
import app.listeners.DiscountSelectListener;
import java.util.List;

import app.callback.CategoryLoadCallback;
import app.callback.CategoryView;
import app.listener.TestimonialsListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home's data: the slider, the institute's social links and the testimonials, fetched from the
 * server and kept in the app's preferences (SLIDER_DATA, SOCIAL_LINKS, TESTIMONIALS), so that the
 * last copy serves meanwhile.
 */
public class DashboardViewModel extends CustomViewModel {

    public DashboardViewModel(Application application) {
        super(application);
    }

    public List<SliderModel> getSliderData() {
        List<SliderModel> slides = read("SLIDER_DATA", new TypeToken<List<SliderModel>>() {}.getType());
        return slides == null ? new ArrayList<>() : slides;
    }

    public List<SocialLinksModel> getSocialLinks() {
        List<SocialLinksModel> links = read("SOCIAL_LINKS", new TypeToken<List<SocialLinksModel>>() {}.getType());
        return links == null ? new ArrayList<>() : links;
    }

    /** Fetches the slides, keeps them and lets the screen show them; with {@code cachedOnly} the kept copy is shown. */
    public void fetchSliderData(CategoryView listener, boolean cachedOnly) {
        if (cachedOnly) {
            listener.setupSlider();
            return;
        }
        fetch(getApi().getSliders(), "SLIDER_DATA", listener::setupSlider);
    }

    public List<TestimonialsDataModel> getCachedTestimonials() {
        return read("TESTIMONIALS", new TypeToken<List<TestimonialsDataModel>>() {}.getType());
    }

    /** Fetches the testimonials, keeps them and hands them to the screen. */
    public void getTestimonials(TestimonialsListener listener) {
        fetch(getApi().getTestimonials(), "TESTIMONIALS", () -> listener.showTestimonials(getCachedTestimonials()));
    }

    public void fetchSocialLinks() {
        fetch(getApi().getSocialLinks(), "SOCIAL_LINKS", null);
    }

    // --- purchase: a course's offered coupons and the demo leads of unpaid courses ---

    /** The course's offered coupons go to the screen (null when none load). */
    public void getFeaturedDiscountsByCourseId(DiscountSelectListener listener, String courseId, boolean refresh) {
        getApi().getFeaturedDiscounts(courseId).enqueue(new Callback<ListResponse<FeaturedDiscountDataModel>>() {
            @Override
            public void onResponse(Call<ListResponse<FeaturedDiscountDataModel>> call, Response<ListResponse<FeaturedDiscountDataModel>> response) {
                listener.showFeaturedDiscounts(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<ListResponse<FeaturedDiscountDataModel>> call, Throwable t) {
                listener.showFeaturedDiscounts(null);
            }
        });
    }

    /** Records that the user looked at an item without buying it (its id, type and source). */
    public void postDemoLeads(String itemId, String itemType, String source) {
        Map<String, String> lead = new HashMap<>();
        lead.put("item_id", itemId);
        lead.put("item_type", itemType);
        lead.put("source", source);
        lead.put("user_id", getLoginManager().getUserId());
        getApi().postDemoLeads(lead).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Logger.log("demo lead not sent: %s", t.getMessage());
            }
        });
    }

    // --- home: the app categories shown on the home (APP_CATEGORIES) ---------------------------
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        return read("APP_CATEGORIES", new TypeToken<List<AppCategoryDataModel>>() {}.getType());
    }

    /** Fetches the app categories, keeps them and hands them to the home. */
    public void getAppCategories(CategoryLoadCallback listener) {
        fetch(getApi().getAppCategories(), "APP_CATEGORIES", () -> listener.setAppCategories(getSavedAppCategoryModel()));
    }

    private <T> T read(String key, Type type) {
        return new Gson().fromJson(getSharedPreferences().getString(key, null), type);
    }

    private void fetch(Call<JsonObject> call, String key, Runnable then) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    getSharedPreferences().edit().putString(key, response.body().get("data").toString()).apply();
                    if (then != null) {
                        then.run();
                    }
                } else {
                    handleError(null, response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Logger.log("%s not loaded: %s", key, t.getMessage());
            }
        });
    }

    // --- a share link for an item; the deep-link screen opens it by its id and type ---
    public void generateDynamicLink(app.listeners.DynamicLinkListener listener, com.tornevo.core.model.DynamicLinkModel model) {
        android.net.Uri link = android.net.Uri.parse(getApplication().getString(com.liveskill.design.ssg.R.string.share_link_base)).buildUpon()
                .appendQueryParameter("id", model.getId())
                .appendQueryParameter("type", model.getType().getValue())
                .build();
        listener.onDynamicLinkCreated(link.toString());
    }
}
