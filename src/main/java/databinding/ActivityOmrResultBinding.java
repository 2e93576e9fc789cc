package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.liveskill.design.ssg.R;

/** Binding of activity_omr_result: the OMR result screen with its toolbar. */
public final class ActivityOmrResultBinding {
    /** The included toolbar. */
    public static final class ToolbarBinding {
        public final Object toolbar;

        ToolbarBinding(Object toolbar) {
            this.toolbar = toolbar;
        }
    }

    public final LinearLayout root;
    public final ToolbarBinding toolbarBinding;

    private ActivityOmrResultBinding(LinearLayout root) {
        this.root = root;
        this.toolbarBinding = new ToolbarBinding(root.findViewById(R.id.toolbar));
    }

    public static ActivityOmrResultBinding inflate(LayoutInflater inflater) {
        return new ActivityOmrResultBinding((LinearLayout) inflater.inflate(R.layout.activity_omr_result, null, false));
    }

    public View getRoot() {
        return root;
    }
}
