package listener;

/** A screen told how a form it posted fared. */
public interface FormListener extends BaseListener {
    void onFormDone();

    void onFormFailed(int code);
}
