package report;

import androidx.fragment.app.DialogFragment;

/** A report sheet: on submit (ClickHandler's default case) the picked reason is applied, the listener told, and the sheet closes. */
public class ReportFragment extends DialogFragment {
    public interface Listener {
        void onReported(String reason);
    }

    public Listener listener;
    /** The reason picked in the sheet, and the one applied on submit. */
    public String selection;
    public String appliedSelection;

    public void applySelection() {
        appliedSelection = selection;
    }

    public void notifyListener() {
        if (listener != null) {
            listener.onReported(appliedSelection);
        }
    }

    /** Closes the sheet; with allowStateLoss also after the host saved its state. */
    public void close(boolean animate, boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
