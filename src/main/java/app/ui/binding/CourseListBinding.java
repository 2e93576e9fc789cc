package app.ui.binding;

/** The video answers list included in ItemPlayerBinding; none of its members is called. */
public final class CourseListBinding {
}
