/*
 * Lets the user confirm a phone number with a one-time password. View creation fills two small
 * holders with the phone field and the OTP view, then attaches ClickHandler mode 13 to the verify
 * button. The result comes back through the FormListener callbacks: success closes the hosting
 * activity, and failure marks the OTP entry as wrong.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import in.aabhasjindal.otptextview.OtpTextView;
import listener.FormListener;

/** The phone number's one-time password: its verify button (ClickHandler 13) sends number and OTP to the server. */
public class OtpVerifyFragment extends BaseFragment implements FormListener {
    /** The views ClickHandler reads. */
    public static final class PhoneViews {
        public EditText phoneInput;
    }

    public static final class OtpViews {
        public OtpTextView otpView;
    }

    public final PhoneViews binding = new PhoneViews();
    public final OtpViews otpBinding = new OtpViews();
    public AuthenticationViewModel authViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_otp_verify, container, false);
        // The view model is fetched before the click handler is attached, so it already exists by
        // the time a tap can reach it.
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.phoneInput = root.findViewById(R.id.phone_input);
        otpBinding.otpView = root.findViewById(R.id.otp_view);
        root.findViewById(R.id.verify_otp).setOnClickListener(new ClickHandler(this, 13));
        return root;
    }

    @Override
    public void onFormDone() {
        Toast.makeText(context, R.string.otp_verified, Toast.LENGTH_SHORT).show();
        // Finishing the activity ends the whole verification flow; the toast is queued before that
        // so it still appears.
        requireActivity().finish();
    }

    @Override
    public void onFormFailed(int code) {
        // The failure code is not inspected, so every failure gives the same error state on the
        // OTP field.
        otpBinding.otpView.showError();
    }
}
