package app.ui.binding;

/** The presenter slot of CourseCardBinding3's question/player shape; none of its members is called. */
public final class CardPresenter {
}
