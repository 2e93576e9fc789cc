package app.adapter;

/** A list whose item clicks go to the listener by item id. */
public class ListPresenter {
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String itemId);
    }

    public static class ListItem {
        public String itemId;
    }
}
