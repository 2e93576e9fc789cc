package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;

/**
 * The buttons of a course in CourseListAdapter (codes 0-3 on full cards, 4-7 on rows): view
 * course or demo and free course open the detail, purchase starts the purchase, the badge shares
 * the course.
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseModel course;
    public final int code;

    public CheckoutClickListener(CourseListAdapter adapter, CourseModel course, int code) {
        this.adapter = adapter;
        this.course = course;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code % 4) {
            case 2:
                adapter.startPurchase(course);
                break;
            case 3:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, course.getCourseName());
                adapter.activity.startActivity(Intent.createChooser(share, course.getCourseName()));
                break;
            default:
                openDetail(adapter, course);
                break;
        }
    }

    /** Selects the course on the list's screen and opens its detail. */
    static void openDetail(CourseListAdapter adapter, CourseModel course) {
        adapter.listener.selectCourse(course);
        adapter.activity.startActivity(new Intent(adapter.activity, CourseDetailActivity.class));
    }
}
