package app.listeners;

import com.tornevo.core.activity.CustomAppCompatActivity;

import app.ui.binding.CourseScreenBinding;

/** A screen that sells a course; it asks through the broker dialog whether the buyer came through a broker. */
public class CoursePurchaseActivity extends CustomAppCompatActivity {
    // SharedClickListener case 6: the broker dialog (its question, then its fields)
    public CourseScreenBinding brokerDialogBinding;
}
