package futures;

/** A future's settled state: {@code value} is null until set, or a {@link Cancellation}. */
public abstract class AbstractResultFuture<V> {
    /** Marks a future that was cancelled. */
    public static final class Cancellation {
        public final boolean interrupt;

        public Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    public volatile Object value;

    /** Cancels a future that has not settled yet; true if this call cancelled it. */
    public synchronized boolean cancel(boolean interrupt) {
        if (value != null) {
            return false;
        }
        value = new Cancellation(interrupt);
        return true;
    }
}
