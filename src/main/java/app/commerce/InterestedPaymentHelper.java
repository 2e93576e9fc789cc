/*
 * Sends the user's interest in an item to the server and tells the user by a short toast whether
 * it went through.
 */
package app.commerce;

import android.content.Context;
import android.widget.Toast;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.InterestedPaymentModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The "interested" flow: the item is not paid for; the user's interest is sent for the institute to follow up. */
public final class InterestedPaymentHelper {
    private final Context context;

    public InterestedPaymentHelper(Context context) {
        this.context = context;
    }

    public void submit(InterestedPaymentModel model) {
        // The call is enqueued, so it runs off the calling thread; Retrofit on Android delivers
        // both callbacks on the main thread, where the toast can be shown.
        ApiClient.getInstance().getApi().postInterest(model).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // Only the HTTP status counts: any 2xx is shown as sent, whatever the body says.
                Toast.makeText(context, context.getString(response.isSuccessful() ? R.string.interest_sent : R.string.interest_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // Reached on network errors or a response that could not be read.
                Toast.makeText(context, R.string.interest_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
