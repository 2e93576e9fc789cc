/*
 * Fills the shared market row with a currency pair's name, price and percent change; the arrow
 * turns down when the change text begins with a minus sign.
 */
package adapter;

import android.app.Activity;

import com.tornevo.core.model.CurrencyModel;

/** The currency pairs of the market section. */
public class CurrenciesAdapter extends MarketRowAdapter<CurrencyModel> {
    public final Activity activity;

    public CurrenciesAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    void bind(RowHolder holder, CurrencyModel item) {
        show(holder, item.getName(), item.getPrice(), item.getChangePercent());
    }
}
