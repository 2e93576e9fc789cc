package app.home;

/** The course helper a Google Drive course's detail (CourseDetailFragment2) keeps a field for; none of its members is called. */
public final class CourseHelper {
}
