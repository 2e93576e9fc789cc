package app.adapter;

/** Presents a plain list: a tapped row hands its model to the listener. */
public class ListPresenter {
    /** One row and the model it shows. */
    public static class ListItem {
        public final Object model;

        public ListItem(Object model) {
            this.model = model;
        }
    }

    public final SectionPresenter.OnItemClickedListener listener;

    public ListPresenter(SectionPresenter.OnItemClickedListener listener) {
        this.listener = listener;
    }
}
