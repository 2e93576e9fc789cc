/*
 * Holds references to the views of two different chart and detail layouts in one immutable object,
 * one constructor per layout. Each field is typed as the nearest common supertype of what the two
 * layouts place under that name, such as ViewGroup for a BarChart in one and a LinearLayout in the
 * other. Where one layout gives a view and the other a nested binding, the field is Object.
 * Nothing here inflates or looks up views; callers pass every view already found and must cast a
 * field back to the concrete type of the layout they built.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;


public final class ChartDetailsBinding {
    public final LinearLayout iconContainer;
    public final Button bookmarkItem;
    public final TextView txtHeader;
    public final View cost;
    public final TextView waiting_layout;
    public final TextView switch_un_gu_percentage;
    public final LinearLayout txtNotes;
    public final RecyclerView rvStudentsAnswerList;
    public final LinearLayout dateRow;
    public final View emptyID;
    public final View desc;
    public final ImageView txtHeaderIcon;
    /**
     * Object because the first constructor stores a LuckyPositionSeatBinding here and the second a
     * FrameLayout; check the type before casting.
     */
    public final Object topic;
    public final Button unbookmarkItem;
    public final LinearLayout contents;
    public final TextView valueText;
    public final View generate_exam_button;
    public final LinearLayout correctIncorrectRow;
    public final View exam_title;
    public final View lineGone;
    public final View pie_chart;
    public final TextView xfr;
    /**
     * Declared as ViewGroup so it can hold the NestedScrollView root of the first layout or the
     * LinearLayout root of the second.
     */
    public final ViewGroup rootView;
    public final ViewGroup barChart;
    public final TextView xsd;
    public final TextView xvd;
    /**
     * Holds a plain TextView from the first layout but a FolderFreeCoursesBinding from the second,
     * so callers must cast according to the layout.
     */
    public final Object lineVisible;
    public final View pieChart;
    public final TextView notesText;
    public final View lineChart;

    /**
     * First layout, rooted in a NestedScrollView with BarChart and PieChart widgets. Many
     * parameters share the TextView type, so swapping two arguments still compiles and silently
     * wires the wrong view to a field; keep the argument order exactly aligned with the parameter
     * list.
     */
    public ChartDetailsBinding(NestedScrollView rootView, TextView txtHeader, ImageView txtHeaderIcon, TextView waiting_layout, BarChart barChart, PieChart pieChart, TextView switch_un_gu_percentage, TextView valueText, TextView xfr, TextView xsd, TextView xvd, LinearLayout iconContainer, TextView notesText, LinearLayout txtNotes, TextView cost, LinearLayout dateRow, LinearLayout contents, RecyclerView rvStudentsAnswerList, TextView emptyID, LinearLayout correctIncorrectRow, ImageView generate_exam_button, TextView desc, LuckyPositionSeatBinding topic, CardView exam_title, TextView lineGone, TextView lineChart, TextView pie_chart, Button bookmarkItem, Button unbookmarkItem, TextView lineVisible) {
        this.rootView = rootView;
        this.txtHeader = txtHeader;
        this.txtHeaderIcon = txtHeaderIcon;
        this.waiting_layout = waiting_layout;
        this.barChart = barChart;
        this.pieChart = pieChart;
        this.switch_un_gu_percentage = switch_un_gu_percentage;
        this.valueText = valueText;
        this.xfr = xfr;
        this.xsd = xsd;
        this.xvd = xvd;
        this.iconContainer = iconContainer;
        this.notesText = notesText;
        this.txtNotes = txtNotes;
        this.cost = cost;
        this.dateRow = dateRow;
        this.contents = contents;
        this.rvStudentsAnswerList = rvStudentsAnswerList;
        this.emptyID = emptyID;
        this.correctIncorrectRow = correctIncorrectRow;
        this.generate_exam_button = generate_exam_button;
        this.desc = desc;
        this.topic = topic;
        this.exam_title = exam_title;
        this.lineGone = lineGone;
        this.lineChart = lineChart;
        this.pie_chart = pie_chart;
        this.bookmarkItem = bookmarkItem;
        this.unbookmarkItem = unbookmarkItem;
        this.lineVisible = lineVisible;
    }

    /**
     * Second layout, rooted in a LinearLayout. Here cost is a WebView, pie_chart a PlayerView and
     * pieChart a Button, so the same field name points at unrelated widgets depending on which
     * constructor ran. Every final field is assigned in both constructors, so a new field must be
     * set in each.
     */
    public ChartDetailsBinding(LinearLayout iconContainer, Button bookmarkItem, TextView txtHeader, WebView cost, TextView waiting_layout, TextView switch_un_gu_percentage, LinearLayout txtNotes, RecyclerView rvStudentsAnswerList, LinearLayout dateRow, RecyclerView emptyID, FrameLayout desc, ImageView txtHeaderIcon, FrameLayout topic, Button unbookmarkItem, LinearLayout contents, TextView valueText, RecyclerView generate_exam_button, LinearLayout correctIncorrectRow, ImageButton exam_title, RelativeLayout lineGone, PlayerView pie_chart, TextView xfr, LinearLayout rootView, LinearLayout barChart, TextView xsd, TextView xvd, FolderFreeCoursesBinding lineVisible, Button pieChart, Button notesText, RelativeLayout lineChart) {
        this.iconContainer = iconContainer;
        this.bookmarkItem = bookmarkItem;
        this.txtHeader = txtHeader;
        this.cost = cost;
        this.waiting_layout = waiting_layout;
        this.switch_un_gu_percentage = switch_un_gu_percentage;
        this.txtNotes = txtNotes;
        this.rvStudentsAnswerList = rvStudentsAnswerList;
        this.dateRow = dateRow;
        this.emptyID = emptyID;
        this.desc = desc;
        this.txtHeaderIcon = txtHeaderIcon;
        this.topic = topic;
        this.unbookmarkItem = unbookmarkItem;
        this.contents = contents;
        this.valueText = valueText;
        this.generate_exam_button = generate_exam_button;
        this.correctIncorrectRow = correctIncorrectRow;
        this.exam_title = exam_title;
        this.lineGone = lineGone;
        this.pie_chart = pie_chart;
        this.xfr = xfr;
        this.rootView = rootView;
        this.barChart = barChart;
        this.xsd = xsd;
        this.xvd = xvd;
        this.lineVisible = lineVisible;
        this.pieChart = pieChart;
        this.notesText = notesText;
        this.lineChart = lineChart;
    }
}
