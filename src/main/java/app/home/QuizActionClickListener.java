/*
 * Drives a quiz's navigation and submission from the mode set at construction, reading the host's
 * current index and question list. Skip and previous hand the neighbouring question and its index
 * to the host's enableOptions. Submission lives in a static method that takes the host directly.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.liveskill.design.ssg.R;

/** The quiz's controls: 0 show the whole question, 1 skip, 2 previous question, 3 submit the quiz. */
public final class QuizActionClickListener implements View.OnClickListener {
    public final QuizFragment host;
    public final int mode;

    public QuizActionClickListener(QuizFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Fresh layout params replace the question text's old ones, dropping any rules
                // they held, so the text fills the width with only a 15dp top margin. The
                // show-more button is then hidden.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, host.getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                host.binding.questionText.setLayoutParams(lp);
                host.binding.showMoreQuestion.setVisibility(View.GONE);
                break;
            }
            case 1:
                // On the last question skip does nothing: with 10 questions at index 9, the test
                // 10 < 10 fails.
                if (host.currentIndex + 1 < host.questions.size()) {
                    host.enableOptions(host.questions.get(host.currentIndex + 1), host.currentIndex + 1);
                }
                break;
            case 2:
                // On the first question, previous does nothing.
                if (host.currentIndex > 0) {
                    host.enableOptions(host.questions.get(host.currentIndex - 1), host.currentIndex - 1);
                }
                break;
            default:
                submit(host);
        }
    }

    /** Stops the clock and sends the answers; the solution comes back to the quiz screen. */
    public static void submit(QuizFragment host) {
        // The clock is stopped first so it cannot tick or run out while the answers are being
        // sent.
        if (host.timer != null) {
            host.timer.cancel();
        }
        host.binding.loadingBar.setEnabled(true);
        // The answers come from the host's live view model, and the host is passed as the callback
        // that receives the result.
        host.mainViewModel.submitQuiz(host.quizId, host.liveViewModel.getAnswers(), host);
    }
}
