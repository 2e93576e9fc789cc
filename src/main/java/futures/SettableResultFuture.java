package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** A future settled from outside, or by another future's outcome. */
public final class SettableResultFuture<V> extends AbstractResultFuture<V> {

    /** Takes over {@code future}'s outcome once it completes; cancelling this cancels it. */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        synchronized (this) {
            if (value != null) {
                return false;
            }
        }
        future.addListener(() -> {
            Object outcome;
            try {
                outcome = future.isCancelled() ? new Cancellation(false) : future.get();
            } catch (Exception e) {
                outcome = e;
            }
            synchronized (this) {
                if (value == null) {
                    value = outcome;
                }
            }
        }, MoreExecutors.directExecutor());
        return true;
    }
}
