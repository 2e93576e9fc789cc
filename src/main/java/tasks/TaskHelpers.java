package tasks;

/** Helpers around background tasks. */
public final class TaskHelpers {
    private TaskHelpers() {
    }

    /** Marks a listener that takes task and loading callbacks. */
    public interface TaskHelpersListener {
    }
}
