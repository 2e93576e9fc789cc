package app.callback;

/** A home told that a list came back empty; it has no course search. */
public interface ViewStateListener extends listener.ViewStateListener {
    void onNoCategories();

    @Override
    default void openCourseSearch() {
    }
}
