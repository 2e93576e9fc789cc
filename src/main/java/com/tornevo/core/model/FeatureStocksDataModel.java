/*
 * Wraps the featured stocks list. The constructor stores the given list itself rather than a copy,
 * so later changes to it show through getFeaturedStocks().
 */
package com.tornevo.core.model;

import java.util.List;

/** The featured stocks section. */
public class FeatureStocksDataModel {
    private List<FeaturedStocksModel> featured_stocks;

    public FeatureStocksDataModel(List<FeaturedStocksModel> featuredStocks) {
        this.featured_stocks = featuredStocks;
    }

    public List<FeaturedStocksModel> getFeaturedStocks() { return featured_stocks; }
}
