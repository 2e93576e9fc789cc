package common;

import com.tornevo.core.fragment.MarketFragmentFinance;

/** The market tab's delayed load (code 2): every market section from the server. */
public final class LoadRunnable implements Runnable {
    public final MarketFragmentFinance fragment;
    public final int type;

    public LoadRunnable(MarketFragmentFinance fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.sensexDataViewModel.getSenNiftyData(fragment);
        }
    }
}
