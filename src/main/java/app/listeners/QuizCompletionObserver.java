/*
 * Watches a boolean for the quiz screen and submits the quiz through
 * QuizActionClickListener.submit when it is true.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.home.QuizActionClickListener;
import app.home.QuizFragment;

/** The last question was passed: the quiz is submitted. */
public final class QuizCompletionObserver implements Observer<Boolean> {
    public final QuizFragment host;
    public final int mode;

    public QuizCompletionObserver(QuizFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onChanged(Boolean complete) {
        // Null and false are treated alike, so only an explicit true submits.
        if (Boolean.TRUE.equals(complete)) {
            QuizActionClickListener.submit(host);
        }
    }
}
