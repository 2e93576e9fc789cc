/*
 * Handles a submit button whose meaning is set by mode: 4 closes the payment sheet and places a
 * manual order through the payment view model, while any other mode runs the quiz's
 * report-question flow. The four Object slots are cast differently per mode, so callers must pass
 * objects of the types the chosen branch casts to, or the click throws ClassCastException. In the
 * report flow the request is enqueued and the dialog is dismissed at once; the outcome only shows
 * up later as a toast.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import listeners.CustomPaymentListener;
import app.home.QuizFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submit buttons handed over with a mode: 3, the quiz's report-question dialog (owner QuizFragment,
 * the shared chosen flag, the details field, the dialog); 4, the payment sheet's manual-payment
 * row (the sheet, the payment view model, the purchase screen, the order).
 */
public final class PasswordSubmitListener implements View.OnClickListener {
    /**
     * Typed as Object because each mode stores different things here; in mode 4, input holds the
     * payment listener and dialog holds the order.
     */
    public final Object owner;
    public final Object state;
    public final Object input;
    public final Object dialog;
    public final int mode;

    public PasswordSubmitListener(Object owner, Object state, Object input, Object dialog, int mode) {
        this.owner = owner;
        this.state = state;
        this.input = input;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 4) {
            // The order goes to the server as not paid: the item stays locked.
            ((BottomSheetDialog) owner).dismiss();
            ((CustomPaymentViewModel) state).placeManualOrder((CustomPaymentListener) input, (CustomOrderModel) dialog);
            return;
        }
        QuizFragment fragment = (QuizFragment) owner;
        Boolean[] chosen = (Boolean[]) state;
        // The flag is read from the one-element array at click time, so a reason picked after the
        // dialog opened still counts; with no reason chosen the dialog stays open.
        if (!chosen[0]) {
            Toast.makeText(view.getContext(), R.string.report_choose_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> report = new HashMap<>();
        report.put("quiz_id", String.valueOf(fragment.quizId));
        // With no current question the id goes out as an empty string instead of failing.
        report.put("question_id", fragment.currentQuestion == null ? "" : fragment.currentQuestion.getId());
        report.put("report", ((EditText) input).getText().toString());
        ApiClient.getInstance().getApi().reportQuestion(report).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                Toast.makeText(view.getContext(), view.getContext().getString(response.isSuccessful() ? R.string.report_sent : R.string.report_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Toast.makeText(view.getContext(), R.string.report_failed, Toast.LENGTH_SHORT).show();
            }
        });
        ((Dialog) dialog).dismiss();
    }
}
