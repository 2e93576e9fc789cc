package app.listeners;

import android.widget.Button;
import android.widget.CompoundButton;

import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.model.CourseUpSellModel;
import com.liveskill.design.ssg.R;
import app.adapter.UpSellAdapter;
import app.ui.binding.DialogBinding;
import app.core.tasks.ResourceCompat;
import util.NullChecks;

/**
 * One class serves two checkbox callbacks; kind picks the branch and decides what target and payload must be.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the two callbacks this listener runs.
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * target and payload must match kind: 0 takes a DialogBinding and a TestOmrInstructionsActivity, and any
     * other value takes an UpSellAdapter and a CourseUpSellModel, or the casts throw
     * ClassCastException.
     */
    public CheckedChangeListener(Object target, Object payload, int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                final DialogBinding d = (DialogBinding) this.target;
                final TestOmrInstructionsActivity t = (TestOmrInstructionsActivity) this.payload;
                NullChecks.requireParameter(d, "$this_apply");
                NullChecks.requireParameter(t, "this$0");
                ((Button) d.button1).setEnabled(isChecked);
                // The background is swapped along with the enabled flag, so secondView also looks
                // disabled while unchecked.
                if (isChecked) {
                    ((Button) d.button1).setBackground(
                            ResourceCompat.Drawables.getDrawable(t.getResources(), R.drawable.primary_button_background, t.getTheme()));
                } else {
                    ((Button) d.button1).setBackground(
                            ResourceCompat.Drawables.getDrawable(t.getResources(), R.drawable.disabled_button_background, t.getTheme()));
                }
                return;
            }

            default: {
                final UpSellAdapter d = (UpSellAdapter) this.target;
                final CourseUpSellModel t = (CourseUpSellModel) this.payload;
                NullChecks.requireParameter(d, "this$0");
                NullChecks.requireParameter(t, "$item");
                // The adapter's current selection is passed along with the item and its new
                // checked state.
                d.listener.onUpSellToggled(t, isChecked, d.course);
            }

        }
    }
}
