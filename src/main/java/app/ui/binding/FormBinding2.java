/*
 * Holds the widgets of two unrelated form layouts in one set of fields, with each constructor
 * filling them from its own widget list. Fields whose names join two roles with Or are typed View
 * or Object, so one constructor can store a widget there and the other a nested binding or a
 * different widget. Nothing records which constructor built an instance, so callers must know it
 * from context or test a field's runtime type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PoweredByBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;
import app.ui.info.InfoLayoutBinding;
import app.ui.course.UnpurchasedCourseBinding;

public final class FormBinding2 {
    public final LinearLayout mainLayout;
    public final View inputOrScrollView;
    public final Object iconOrInfo;
    public final View inputOrFab;

    public final TextView titleText;

    public final View inputOrRecycler;
    public final View inputOrLayout;
    public final View iconOrSlider;
    public final Object textOrList;
    public final Object spinnerOrActionRow;
    public final View iconOrLayout;
    public final Object coursesBinding;
    public final Object iconOrSocials;
    public final Object inputOrList;
    public final Object iconOrPoweredBy;
    public final View buttonOrRecycler;
    /**
     * Assigned only by the second constructor; an instance built by the first leaves it null, and
     * because it is non-final it can be set later.
     */
    public ImageView extraIcon;
    /**
     * The first form, built from a NestedScrollView, a FloatingActionButton, two RecyclerViews, a
     * SliderView and several nested bindings such as InfoLayoutBinding and
     * UnpurchasedCourseBinding, which end up in the Object fields. Every argument is stored as
     * given, without checks.
     */
    public FormBinding2(NestedScrollView nestedScrollView, FloatingActionButton floatingActionButton, ItemListBinding itemListBinding, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, InfoLayoutBinding infoLayoutBinding, PoweredByBinding poweredByBinding, SliderView sliderView, LinearLayout linearLayout3, SocialsBinding socialsBinding, ItemListBinding itemListBinding2, ActionRowBinding actionRowBinding, RecyclerView recyclerView2, UnpurchasedCourseBinding unpurchasedCourseBinding) {
        this.inputOrScrollView = nestedScrollView;
        this.inputOrFab = floatingActionButton;
        this.inputOrList = itemListBinding;
        this.inputOrRecycler = recyclerView;
        this.mainLayout = linearLayout;
        this.inputOrLayout = linearLayout2;
        this.titleText = textView;
        this.iconOrInfo = infoLayoutBinding;
        this.iconOrPoweredBy = poweredByBinding;
        this.iconOrSlider = sliderView;
        this.iconOrLayout = linearLayout3;
        this.iconOrSocials = socialsBinding;
        this.textOrList = itemListBinding2;
        this.spinnerOrActionRow = actionRowBinding;
        this.buttonOrRecycler = recyclerView2;
        this.coursesBinding = unpurchasedCourseBinding;
    }

    /**
     * The second form: a LinearLayout holding five EditTexts, six ImageViews, two TextViews, a
     * Spinner, a Button and a nested FolderFreeCoursesBinding. Arguments map to fields by
     * position, so swapping two of the same type compiles but binds the wrong widget.
     */
    public FormBinding2(LinearLayout linearLayout, EditText editText, ImageView imageView, EditText editText2, ImageView imageView2, TextView textView, EditText editText3, ImageView imageView3, EditText editText4, EditText editText5, ImageView imageView4, TextView textView2, Spinner spinner, ImageView imageView5, Button button, FolderFreeCoursesBinding folderFreeCoursesBinding, ImageView imageView6) {
        this.mainLayout = linearLayout;
        this.inputOrScrollView = editText;
        this.iconOrInfo = imageView;
        this.inputOrFab = editText2;
        this.extraIcon = imageView2;
        this.titleText = textView;
        this.inputOrList = editText3;
        this.iconOrPoweredBy = imageView3;
        this.inputOrRecycler = editText4;
        this.inputOrLayout = editText5;
        this.iconOrSlider = imageView4;
        this.textOrList = textView2;
        this.spinnerOrActionRow = spinner;
        this.iconOrLayout = imageView5;
        this.buttonOrRecycler = button;
        this.coursesBinding = folderFreeCoursesBinding;
        this.iconOrSocials = imageView6;
    }
}
