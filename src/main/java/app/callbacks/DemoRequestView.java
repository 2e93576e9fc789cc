package app.callbacks;

/** A screen from which a demo of a course can be requested (the request's replies go to its CourseDetailView). */
public interface DemoRequestView {
}
