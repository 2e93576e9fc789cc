package app.home;

/**
 * Runs after an option is picked: keeps the answer, then moves on by itself in auto-advance mode
 * (after the last question the quiz completes), else shows the answered state of the question.
 */
public final class DelayedOptionRunnable implements Runnable {
    public final QuizFragment host;
    public final int option;
    public final int mode;

    public DelayedOptionRunnable(QuizFragment host, int option, int mode) {
        this.host = host;
        this.option = option;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (host.getView() == null) {
            return;
        }
        host.liveViewModel.saveAnswer(host.currentQuestion, option);
        if (host.autoAdvance) {
            host.liveViewModel.loadNextQuestion(host.questions);
        } else {
            host.setupNavigator(host.questions);
        }
    }
}
