package app.adapter;

import android.content.Intent;
import android.view.View;

import app.home.DoubtsFragment;
import app.home.RequestFormFragment;
import app.ui.binding.PaymentsBinding;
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
