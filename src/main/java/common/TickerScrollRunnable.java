package common;

import android.os.Handler;

import com.tornevo.core.fragment.MarketFragmentFinance;

import kotlin.jvm.internal.Ref;

/** Moves the market tab's ticker strip on by one quote every two seconds (the position is kept in the shared counter). */
public final class TickerScrollRunnable implements Runnable {
    public static final long INTERVAL_MS = 2000L;
    public final MarketFragmentFinance fragment;
    public final Ref.IntRef position;
    public final Handler handler;

    public TickerScrollRunnable(MarketFragmentFinance fragment, Ref.IntRef position, Handler handler) {
        this.fragment = fragment;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public void run() {
        int count = fragment.tickerAdapter == null ? 0 : fragment.tickerAdapter.getItemCount();
        if (count > 0 && fragment.binding != null) {
            position.element = (position.element + 1) % count;
            fragment.binding.tickerRecyclerView.smoothScrollToPosition(position.element);
        }
        handler.postDelayed(this, INTERVAL_MS);
    }
}
