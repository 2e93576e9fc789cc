package trackers;

/** Holds the current value of a tracked state. */
public class StateTracker<T> {
    public volatile T currentState;
}
