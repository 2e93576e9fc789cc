/*
 * Handles the main buttons of the quiz result screen, dispatching on the mode given at
 * construction and reading the container id and quiz from the host.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.TestSeriesActivity;

import app.util.FragmentHelper;

/** The quiz result's buttons: 0 back to home, 1 the test series, 2 the solutions (the quiz again, answers shown). */
public final class OverviewClickListener implements View.OnClickListener {
    public final QuizOverviewFragment host;
    public final int mode;

    public OverviewClickListener(QuizOverviewFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                host.openHomeScreen();
                break;
            case 1:
                host.startActivity(new Intent(host.requireContext(), TestSeriesActivity.class));
                break;
            // Every mode other than 0 and 1 replaces the result screen, in the same container,
            // with a new quiz fragment for the same quiz built with the flag true. "QuizFragment"
            // is the tag given to the new fragment.
            default:
                FragmentHelper.commitFragment(host.context, host.containerId, new QuizFragment(host.quizTitle, host.containerId, true), "QuizFragment");
        }
    }
}
