package home;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/** Moves the ticker strip on by one index every two seconds, back to the start after the last. */
public final class TickerScrollRunnable implements Runnable {
    public static final long INTERVAL_MS = 2000L;
    public final FinanceMainHomeFragment fragment;
    private int position;

    public TickerScrollRunnable(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int count = fragment.getTickerAdapter() == null ? 0 : fragment.getTickerAdapter().getItemCount();
        if (count > 0 && fragment.binding != null) {
            position = (position + 1) % count;
            fragment.binding.tickerRecyclerView.smoothScrollToPosition(position);
        }
        fragment.handler.postDelayed(this, INTERVAL_MS);
    }
}
