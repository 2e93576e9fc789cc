package binding;

import android.view.ViewGroup;
import android.widget.TextView;

/** A free course exam's row: its name; a tap opens the exam's free courses. */
public final class FreeCourseItemBinding {
    private final TextView root;

    private FreeCourseItemBinding(TextView root) {
        this.root = root;
    }

    public static FreeCourseItemBinding inflate(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new FreeCourseItemBinding(row);
    }

    public TextView getRoot() {
        return root;
    }
}
