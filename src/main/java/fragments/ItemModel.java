package fragments;

/** The dance live classes of an exam category. */
public class ItemModel extends RefreshListFragment {
    @Override
    protected int refreshKind() {
        return 16;
    }
}
