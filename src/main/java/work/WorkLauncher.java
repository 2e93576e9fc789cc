package work;

import com.google.common.util.concurrent.ListenableFuture;

import futures.SettableResultFuture;

/** Starts one worker's work unless the launch's own future was cancelled first. */
public final class WorkLauncher {
    /** The unit of work that is started. */
    public interface Worker {
        ListenableFuture<?> startWork();
    }

    public final SettableResultFuture<?> future;
    public final Worker worker;

    public WorkLauncher(SettableResultFuture<?> future, Worker worker) {
        this.future = future;
        this.worker = worker;
    }
}
