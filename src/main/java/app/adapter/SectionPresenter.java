package app.adapter;

/** A list of sections whose item clicks go to the listener by item id. */
public class SectionPresenter {
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String itemId);
    }

    public static class SectionItem {
        public String itemId;
    }
}
