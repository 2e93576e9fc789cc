/*
 * Spinner adapter for the OTP sign-up screen that treats the first entry as a placeholder.
 * Position 0 cannot be selected and is drawn in the hint colour; every other row is drawn in dark
 * blue.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.OTPSignUpActivity;
import com.liveskill.design.ssg.R;

import java.util.List;

public final class OtpSpinnerAdapter extends ArrayAdapter<String> {
    public final OTPSignUpActivity activity;

    public OtpSpinnerAdapter(OTPSignUpActivity oTPSignUpActivity, Context context, List<String> list) {
        super(context, R.layout.spinner_item, list);
        this.activity = oTPSignUpActivity;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Item 0 still shows in the drop-down but cannot be picked, so a real choice is always at
        // position 1 or higher.
        return position != 0;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(position, view, viewGroup);
        // The cast requires the spinner_item layout's root to be a TextView; anything else throws
        // ClassCastException.
        TextView textView = (TextView) dropDownView;
        if (position == 0) {
            textView.setTextColor(this.activity.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }
}
