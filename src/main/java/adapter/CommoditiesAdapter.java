/*
 * Fills the shared market row with a commodity's name, price and percent change; rows appear only
 * after the caller passes a list to the inherited setItems, since the constructor takes none.
 */
package adapter;

import android.app.Activity;

import com.tornevo.core.model.CommoditiesModel;

/** The commodities of the market section. */
public class CommoditiesAdapter extends MarketRowAdapter<CommoditiesModel> {
    public final Activity activity;

    public CommoditiesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    void bind(RowHolder holder, CommoditiesModel item) {
        show(holder, item.getName(), item.getPrice(), item.getChangePercent());
    }
}
