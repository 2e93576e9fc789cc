/*
 * Inflates the add-on sheet and finds its list, total-price text and proceed button by id once, in
 * the private constructor. inflate is the only entry point.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveskill.design.ssg.R;

/** Binding of dialog_up_sell: the sheet of a course's add-ons with the running total. */
public final class UpSellBinding {
    public final LinearLayout rootView;
    public final RecyclerView upSellRecycler;
    public final TextView totalPrice;
    public final Button proceedButton;

    private UpSellBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.upSellRecycler = rootView.findViewById(R.id.up_sell_recycler);
        this.totalPrice = rootView.findViewById(R.id.up_sell_total_price);
        this.proceedButton = rootView.findViewById(R.id.up_sell_proceed);
    }

    public static UpSellBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and stays detached. The
        // caller must attach it itself.
        return new UpSellBinding((LinearLayout) inflater.inflate(R.layout.dialog_up_sell, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
