/*
 * Click handler for QuizFragment whose mode picks one action. Mode 0 moves to the next question.
 * Mode 1 drops the attempt on the current question and shows it fresh. Any other value reveals the
 * solution layout and hides the explanation.
 */
package app.home;

import android.view.View;

public final class CourseClickListener2 implements View.OnClickListener {

    public final QuizFragment host;

    public final int mode;

    public CourseClickListener2(QuizFragment quizFragment, int i2) {
        this.mode = i2;
        this.host = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:

                QuizFragment quizFragment = this.host;
                // There must be a question after currentIndex. Example: with 5 questions and
                // currentIndex 4, this asks for index 5, and get throws IndexOutOfBoundsException.
                quizFragment.enableOptions(quizFragment.questions.get(quizFragment.currentIndex + 1), quizFragment.currentIndex + 1);
                return;
            case 1:

                QuizFragment quizFragment2 = this.host;
                // The attempt is removed first. The navigator is then rebuilt from the same list,
                // and the question is bound again with the explanation hidden.
                quizFragment2.liveViewModel.removeAttempt(quizFragment2.currentQuestion);
                quizFragment2.setupNavigator(quizFragment2.questions);
                quizFragment2.binding.explanation.setVisibility(View.GONE);
                quizFragment2.bindQuestion(quizFragment2.currentQuestion);
                return;
            default:

                QuizFragment quizFragment3 = this.host;
                quizFragment3.binding.solutionLayout.setVisibility(View.VISIBLE);
                quizFragment3.binding.explanation.setVisibility(View.GONE);
        }
    }
}
