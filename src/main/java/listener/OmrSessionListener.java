package listener;

/** The OMR test session screen: its timer, question moves and submit. */
public interface OmrSessionListener extends BaseListener {
    void showProgress();

    void hideProgress();

    void onNoTestData();

    long getTimeRemaining();

    void onLastQuestion(boolean isLast);

    void onSubmitFinished();
}
