package util;

/** A background task that reports its failure to a callback. */
public class CallbackTask {
    /** Told why the task failed. */
    public interface Callback {
        void onFailure(Exception e);
    }

    public final Callback callback;

    public CallbackTask(Callback callback) {
        this.callback = callback;
    }
}
