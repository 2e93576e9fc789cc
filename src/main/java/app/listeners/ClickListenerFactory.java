/*
 * On click, opens a RequestFormFragment with "courseid" set to the bought course's id, in place of
 * that fragment within its container. The transaction is added to the back stack, so Back returns
 * to the course.
 */
package app.listeners;

import android.view.View;

import app.home.PurchasedCourseFragment;
import app.home.RequestFormFragment;

/** Click handlers chosen by kind; 29: a bought course's request-form button opens the form for the course. */
public final class ClickListenerFactory implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ClickListenerFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The target has to be a PurchasedCourseFragment, or the cast throws ClassCastException.
        PurchasedCourseFragment fragment = (PurchasedCourseFragment) target;
        RequestFormFragment form = new RequestFormFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("courseid", fragment.courseId);
        form.setArguments(arguments);
        // The container id comes from the parent of the fragment's view; requireView throws if
        // that view is not created.
        fragment.getParentFragmentManager().beginTransaction()
                .replace(((View) fragment.requireView().getParent()).getId(), form)
                .addToBackStack(null)
                .commit();
    }
}
