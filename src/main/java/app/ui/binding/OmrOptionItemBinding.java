package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liveskill.design.ssg.R;

/** One option of an OMR sheet (omr_option_item): a text view that is its own root. */
public final class OmrOptionItemBinding {
    public final View root;
    public final View optionText;

    public OmrOptionItemBinding(View root) {
        this.root = root;
        this.optionText = root;
    }

    public View getRoot() {
        return root;
    }

    public static OmrOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new OmrOptionItemBinding(inflater.inflate(R.layout.omr_option_item, parent, false));
    }
}
