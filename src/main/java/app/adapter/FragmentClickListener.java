package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.viewmodel.StoreViewModel;

import app.home.DoubtsFragment;
import app.home.RequestFormFragment;
import app.ui.binding.PaymentsBinding;
import app.listener.StoreCheckoutView;
import app.util.AppUtils;

/**
 * Clicks that screens hand over with a code: the target is the screen (or binding) the code
 * names. Codes whose screens are not in the build yet have no case.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public FragmentClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 13: {
                // Attach an image to a doubt: asks for the storage permission; once granted the
                // doubts screen opens the picker.
                DoubtsFragment fragment = (DoubtsFragment) target;
                AppUtils.requestStoragePermission(fragment.storagePermissionLauncher);
                break;
            }
            case 14: {
                // The market tab's "view all" news: the market news page, as the finance home's tile opens it.
                Fragment fragment = (Fragment) target;
                Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                intent.putExtra("title", fragment.getString(R.string.market_news));
                intent.putExtra("url", "https://marketnews.example/");
                fragment.startActivity(intent);
                break;
            }
            case 20: {
                // The checkout's "check delivery": the pincode entered is checked with the server.
                Fragment fragment = (Fragment) target;
                String pincode = ((EditText) fragment.requireView().findViewById(R.id.userPinCode)).getText().toString().trim();
                if (pincode.isEmpty()) {
                    ((StoreCheckoutView) target).showPincodeStatus(false, fragment.getString(R.string.pincode_empty));
                } else {
                    new ViewModelProvider(fragment).get(StoreViewModel.class).checkPincode((StoreCheckoutView) target, pincode);
                }
                break;
            }
            case 24: {
                // The request form's image: pick one from the gallery.
                RequestFormFragment fragment = (RequestFormFragment) target;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                fragment.startActivityForResult(Intent.createChooser(intent, "Select image"), 1);
                break;
            }
            case 29: {
                // The payment sheet's coupon row: reveals the coupon form.
                PaymentsBinding binding = (PaymentsBinding) target;
                binding.couponForm.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
