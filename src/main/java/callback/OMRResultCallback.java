package callback;

import com.tornevo.core.model.TestOmrModel;

import listener.OmrListener;

/** The OMR result screen's side of the view model's replies (OmrListener), under the screen's own names. */
public interface OMRResultCallback extends OmrListener {
    void onOmrResultLoaded(TestOmrModel model);
    void onError();
    void setLoading(boolean isLoading);

    @Override
    default void onTestOmrFetched(TestOmrModel testOmrModel) {
        onOmrResultLoaded(testOmrModel);
    }

    /** The view model's error replies end here. */
    @Override
    default void dismissDialog() {
        onError();
    }

    @Override
    default void onCompletedStatus(boolean completed) {
    }

    @Override
    default void showProgress() {
    }

    @Override
    default void hideProgress() {
    }
}
