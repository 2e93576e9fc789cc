package listener;

/** A screen that the view models report to; the error replies are shown on its behalf. */
public interface BaseListener {
}
