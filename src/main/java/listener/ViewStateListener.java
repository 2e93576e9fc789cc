package listener;

/** A screen that tells when it has nothing to show and offers a course search. */
public interface ViewStateListener {
    void onNoData();

    void openCourseSearch();
}
