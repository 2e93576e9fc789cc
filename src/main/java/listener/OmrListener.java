package listener;

import com.tornevo.core.model.TestOmrModel;

/** A screen that loads a user's OMR sheet (its result) from the server. */
public interface OmrListener extends BaseListener {
    void showProgress();

    void hideProgress();

    void dismissDialog();

    void close();

    void onCompletedStatus(boolean completed);

    void onTestOmrFetched(TestOmrModel testOmrModel);
}
