/*
 * Each on...Loaded default forwards to its show... counterpart, and each counterpart does nothing
 * by default. An implementer therefore overrides whichever name its screen uses and gets the data
 * either way. onFeatureStocksLoaded forwards to onFeaturedStocksLoaded instead, and
 * onAllShareLoaded has no counterpart.
 */
package listener;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

/**
 * A market screen that SensexDataViewModel answers, one section at a time. The finance home and
 * the market tab name the sections differently; the first names pass on to the second.
 */
public interface SensexDataView {
    default void setSensexNiftyData(SensexNiftyResponseModel indices) {
        showSensexNifty(indices);
    }

    default void onTopGainersLoaded(List<TopGainerX> gainers) {
        showTopGainers(gainers);
    }

    default void onTopLoosersLoaded(List<TopLooser> losers) {
        showTopLoosers(losers);
    }

    default void onTrendingNewsLoaded(List<TrendingNew> news) {
        showTrendingNews(news);
    }

    default void onCommoditiesLoaded(List<CommoditiesModel> commodities) {
        showCommodities(commodities);
    }

    default void onCurrenciesLoaded(List<CurrencyModel> currencies) {
        showCurrencies(currencies);
    }

    /**
     * Forwards to the similarly spelled onFeaturedStocksLoaded, so a screen that overrides only
     * that one still receives these calls.
     */
    default void onFeatureStocksLoaded(FeatureStocksDataModel featuredStocks) {
        onFeaturedStocksLoaded(featuredStocks);
    }

    /**
     * Has no forwarding target, so the shares reach a screen only if it overrides this method.
     */
    default void onAllShareLoaded(List<AllShareModel> shares) {
    }

    /**
     * The empty defaults let each screen override only the sections it shows; calls for any other
     * section are dropped.
     */
    default void showSensexNifty(SensexNiftyResponseModel indices) {
    }

    default void showTopGainers(List<TopGainerX> gainers) {
    }

    default void showTopLoosers(List<TopLooser> losers) {
    }

    default void showTrendingNews(List<TrendingNew> news) {
    }

    default void showCommodities(List<CommoditiesModel> commodities) {
    }

    default void showCurrencies(List<CurrencyModel> currencies) {
    }

    default void onFeaturedStocksLoaded(FeatureStocksDataModel featuredStocks) {
    }
}
