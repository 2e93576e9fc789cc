package app.adapter;

/** Presents a sectioned list: a tapped row hands its model to the listener. */
public class SectionPresenter {
    /** Told which row's model was tapped. */
    public interface OnItemClickedListener {
        void onItemClicked(Object model);
    }

    /** One row of a section and the model it shows. */
    public static class SectionItem {
        public final Object model;

        public SectionItem(Object model) {
            this.model = model;
        }
    }

    public final OnItemClickedListener listener;

    public SectionPresenter(OnItemClickedListener listener) {
        this.listener = listener;
    }
}
