/*
 * Inflates the study-material dialog layout and looks up its title, price texts, discount icon,
 * image and two buttons by id once, so callers reach them as fields. The constructor is private,
 * so inflate is the only way to build one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;

/** Binding of dialog_study_material: the sheet that offers a course's study material or book. */
public final class StudyMaterialDialogBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountPriceText;
    public final ImageView discountIcon;
    public final ImageView imageView;
    public final Button buyButton;
    public final Button closeButton;

    /**
     * Each field comes from findViewById on the root. An id missing from the layout leaves that
     * field null instead of failing here.
     */
    private StudyMaterialDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.study_material_title);
        this.priceText = rootView.findViewById(R.id.study_material_price);
        this.discountPriceText = rootView.findViewById(R.id.study_material_discount_price);
        this.discountIcon = rootView.findViewById(R.id.study_material_discount_icon);
        this.imageView = rootView.findViewById(R.id.study_material_image);
        this.buyButton = rootView.findViewById(R.id.study_material_buy);
        this.closeButton = rootView.findViewById(R.id.study_material_close);
    }

    public static StudyMaterialDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false. The returned root is
        // detached and has no layout params from a parent, so the caller must attach it itself.
        return new StudyMaterialDialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_study_material, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
