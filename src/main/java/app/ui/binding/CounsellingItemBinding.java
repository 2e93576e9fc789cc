package app.ui.binding;

import android.view.ViewGroup;
import android.widget.TextView;

/** A counselling session's row: its title; a tap opens the session's page. */
public final class CounsellingItemBinding {
    private final TextView root;

    private CounsellingItemBinding(TextView root) {
        this.root = root;
    }

    public static CounsellingItemBinding inflate(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new CounsellingItemBinding(row);
    }

    public TextView getRoot() {
        return root;
    }
}
