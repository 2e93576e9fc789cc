package adapter;

import com.tornevo.core.model.TestPdfModel;

/** Callbacks of the attempt checks of a test paper. */
public final class AttemptCallbacks {
    private AttemptCallbacks() {
    }

    public interface Listener extends listener.BaseListener {
        void onAttemptChecked(TestPdfModel testPdfModel, boolean isReattempt, boolean noAttempt);

        void onReattemptReady(TestPdfModel testPdfModel);
    }
}
