package app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.LoginManager;

/**
 * The base of the app's fragments: the host context, the app's preferences and one progress dialog.
 * Fields and methods are the ones that the fragments use.
 */
public class BaseFragment extends Fragment {
    public Context context;
    public SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE);
        attachStore(context);
    }

    // --- store, doubts, help (store area): the host activity and the signed-in user ---
    public FragmentActivity hostActivity;
    public LoginManager loginManager;

    private void attachStore(Context context) {
        this.hostActivity = getActivity();
        this.loginManager = new LoginManager(context);
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
