/*
 * Handles the secondary buttons of the quiz result screen. The action is chosen from the mode
 * fixed at construction, and all data is read from the host fragment's public fields at tap time.
 */
package app.home;

import android.content.Intent;
import android.view.View;

/** The quiz result's other actions: 0 another quiz (back to the list), 1 close the pop-up, 2 top scorers, 3 share the score. */
public final class OverviewActionListener implements View.OnClickListener {
    public final QuizOverviewFragment host;
    public final int mode;

    public OverviewActionListener(QuizOverviewFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                host.requireActivity().finish();
                break;
            case 1:
                host.dismissResultDialog();
                break;
            case 2:
                // The host itself is passed as the callback, so the top scorers come back to the
                // result screen.
                host.viewModel.getTopScorers(host.quizId, host);
                break;
            default: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "I scored " + host.score + "/" + host.totalMarks + " in " + host.quizTitle.getTitle());
                host.startActivity(Intent.createChooser(share, "Share score"));
            }
        }
    }
}
