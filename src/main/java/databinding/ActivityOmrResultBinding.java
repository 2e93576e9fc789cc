/*
 * Holds the views of the OMR result layout, each looked up once by id when the layout is inflated.
 * A screen can then set the score and the right, wrong and unattempted counts without repeating
 * the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;

/** Binding of activity_omr_result: the OMR result screen with its toolbar and the sheet's figures. */
public final class ActivityOmrResultBinding {
    /** The included toolbar. */
    public static final class ToolbarBinding {
        /**
         * Typed as Object, so callers must cast it before using it as a view.
         */
        public final Object toolbar;

        ToolbarBinding(Object toolbar) {
            this.toolbar = toolbar;
        }
    }

    public final LinearLayout root;
    public final ToolbarBinding toolbarBinding;
    public final TextView score;
    public final TextView correct;
    public final TextView incorrect;
    public final TextView unattempted;

    private ActivityOmrResultBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id that is not in the layout, so any of these fields is
        // null if the layout lacks that view.
        this.toolbarBinding = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.score = root.findViewById(R.id.omr_result_score);
        this.correct = root.findViewById(R.id.omr_result_right);
        this.incorrect = root.findViewById(R.id.omr_result_wrong);
        this.unattempted = root.findViewById(R.id.omr_result_left);
    }

    public static ActivityOmrResultBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must attach getRoot itself.
        // The cast requires the layout's root element to be a LinearLayout.
        return new ActivityOmrResultBinding((LinearLayout) inflater.inflate(R.layout.activity_omr_result, null, false));
    }

    public View getRoot() {
        return root;
    }
}
