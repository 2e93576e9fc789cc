/*
 * Loads market data through seven independent asynchronous requests and passes each result to a
 * SensexDataView callback in whatever order the replies arrive. Four of the results (indices,
 * gainers, losers, news) are also written to static fields. Every instance of the view model
 * therefore shares them, and the getters return the latest load, or null before the first one. All
 * requests go through the generic list() adapter, which turns a failed or empty reply into an
 * empty list. getShare chains a gainers lookup into a losers lookup.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import listener.SensexDataView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The market's data from the server: the ticker's indices, top gainers and losers, news,
 * commodities, currencies and featured stocks. The last lists loaded are kept (for every screen of
 * the app), so that a market screen shows them at once when it opens again.
 */
public class SensexDataViewModel extends CustomViewModel {
    /**
     * Static, so these outlive any one view model instance. Each is replaced on every load, and a
     * failed fetch stores an empty list in place of the earlier one.
     */
    private static SensexNiftyResponseModel cachedSenNifty;
    private static List<TopGainerX> topGainers;
    private static List<TopLooser> topLoosers;
    private static List<TrendingNew> trendingNews;

    public SensexDataViewModel(@NonNull Application application) {
        super(application);
    }

    public SensexNiftyResponseModel getCachedSenNifty() {
        return cachedSenNifty;
    }

    public List<TopGainerX> getTopGainers() {
        return topGainers;
    }

    public List<TopLooser> getTopLoosers() {
        return topLoosers;
    }

    public List<TrendingNew> getTrendingNews() {
        return trendingNews;
    }

    /** Loads every market section; each reaches the screen as it arrives (empty when it failed). */
    public void getSenNiftyData(SensexDataView view) {
        getApi().getSensexNifty().enqueue(list((List<SensexNiftyResponseModelItem> items) -> {
            SensexNiftyResponseModel indices = new SensexNiftyResponseModel();
            // The response list is wrapped in a SensexNiftyResponseModel before caching, so a
            // failed fetch caches and shows an empty model rather than null.
            indices.addAll(items);
            cachedSenNifty = indices;
            view.setSensexNiftyData(indices);
        }));
        getApi().getTopGainers().enqueue(list((List<TopGainerX> items) -> {
            topGainers = items;
            view.onTopGainersLoaded(items);
        }));
        getApi().getTopLosers().enqueue(list((List<TopLooser> items) -> {
            topLoosers = items;
            view.onTopLoosersLoaded(items);
        }));
        getApi().getTrendingNews().enqueue(list((List<TrendingNew> items) -> {
            trendingNews = items;
            view.onTrendingNewsLoaded(items);
        }));
        // Commodities, currencies and featured stocks are passed to the view only and are not
        // kept.
        getApi().getCommodities().enqueue(list((List<CommoditiesModel> items) -> view.onCommoditiesLoaded(items)));
        getApi().getCurrencies().enqueue(list((List<CurrencyModel> items) -> view.onCurrenciesLoaded(items)));
        getApi().getFeaturedStocks().enqueue(list((List<FeaturedStocksModel> items) -> view.onFeatureStocksLoaded(new FeatureStocksDataModel(items))));
    }

    /** The share with this ticker among the top gainers, else among the top losers (null where neither lists it). */
    public void getShare(String tickerId, Consumer<TopGainerX> show) {
        getApi().getTopGainers(tickerId).enqueue(list((List<TopGainerX> gainers) -> {
            if (!gainers.isEmpty()) {
                show.accept(gainers.get(0));
            } else {
                // The losers request is made only when the gainers list is empty. That also covers
                // a failed gainers fetch, since list() turns it into an empty list. show therefore
                // receives null only after both lookups come back empty.
                getApi().getTopLosers(tickerId).enqueue(list((List<TopLooser> losers) -> show.accept(losers.isEmpty() ? null : losers.get(0))));
            }
        }));
    }

    private <T> Callback<ListResponseModel<T>> list(Consumer<List<T>> show) {
        return new Callback<ListResponseModel<T>>() {
            @Override
            public void onResponse(Call<ListResponseModel<T>> call, Response<ListResponseModel<T>> response) {
                // A success status with a null body or null data is treated like a failure, so
                // show always receives a non-null list.
                boolean ok = response.isSuccessful() && response.body() != null && response.body().getData() != null;
                show.accept(ok ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<ListResponseModel<T>> call, Throwable t) {
                show.accept(new ArrayList<>());
            }
        };
    }
}
