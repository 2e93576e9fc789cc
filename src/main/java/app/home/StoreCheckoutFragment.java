/*
 * Collects a delivery address for one store product and hands the finished order to the host
 * StoreActivity's payment dialog. The item to order and the product shown in the dialog both come
 * in as arguments, and a spinner offers the states behind a placeholder first entry. Checkout
 * starts with the disabled background. showPincodeStatus records a pincode check's result and
 * restyles the field, button and status line. placeOrder copies the address values and the item
 * into a StoreOrderModel, stores it on the activity and opens the payment dialog unless purchases
 * are turned off in the app config.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.liveskill.design.ssg.R;

import app.adapter.FragmentClickListener;
import app.commerce.AppConfig;
import app.commerce.PaymentDialogHelper;
import app.listener.StoreCheckoutView;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.StoreCheckoutBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreCheckoutFragment extends BaseFragment implements StoreCheckoutView {
    
    public StoreCheckoutBinding binding;
    /**
     * Set in onAttach and cleared in onDetach. The spinner adapter, its dropdown colours and every
     * background change read it, so they only work while the fragment is attached.
     */
    public Context context;
    /**
     * Starts as an empty item and is replaced in onViewCreated by the "order" argument; its id,
     * status and price go into the order.
     */
    public ProductDataItem orderItem;
    /**
     * Public values read by placeOrder. Within this class only state is assigned, by the spinner
     * listener, so the others hold whatever other code puts there, null by default.
     */
    public String state, address, landmark, phone, pinCode, phone2, careOf, post, city, name;
    /**
     * Created fresh in each onViewCreated; placeOrder fills it and hands this same object to both
     * the activity and the payment dialog.
     */
    public StoreOrderModel order;
    public StoreViewModel viewModel;
    /**
     * Final list that backs the spinner. onViewCreated clears and refills it, so a recreated view
     * does not repeat entries.
     */
    public final ArrayList<String> states;
    /**
     * Source of the payment dialog's display data: title, image, price, mrp and price kicker come
     * from this product, not from orderItem.
     */
    public ProductDataItem originalProduct;
    /**
     * Last result given to showPincodeStatus; false until a check reports a valid pincode.
     */
    public boolean pincodeValid;

    
    public StoreCheckoutFragment() {
        // Gives orderItem a non-null value before onViewCreated replaces it with the argument.
        orderItem = new ProductDataItem();
        states = new ArrayList<>();
        pincodeValid = false;
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout attributes are not applied against a
        // container.
        View root = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        // Set before each lookup, so that after a break it still holds the id whose view was not
        // found.
        int missingId;
        // Looks up every checkout view; the first one not found is reported by its id.
        bind:
        {
            missingId = R.id.address;
            // Some views are only checked for presence and are not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.address) == null) break bind;
            missingId = R.id.addressIcon;
            ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.addressIcon);
            if (addressIcon == null) break bind;
            missingId = R.id.care_of_layout;
            RelativeLayout careOfLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.care_of_layout);
            if (careOfLayout == null) break bind;
            missingId = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(root, R.id.checkOutBtn);
            if (checkOutBtn == null) break bind;
            missingId = R.id.city;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.city) == null) break bind;
            missingId = R.id.cityIcon;
            ImageView cityIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.cityIcon);
            if (cityIcon == null) break bind;
            missingId = R.id.coIcon;
            ImageView coIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.coIcon);
            if (coIcon == null) break bind;
            missingId = R.id.formCo;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.formCo) == null) break bind;
            missingId = R.id.formPh;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.formPh) == null) break bind;
            missingId = R.id.formPh2;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.formPh2) == null) break bind;
            missingId = R.id.formState;
            TextView formState = (TextView) ViewBindings.findChildViewById(root, R.id.formState);
            if (formState == null) break bind;
            missingId = R.id.formUser;
            TextView formUser = (TextView) ViewBindings.findChildViewById(root, R.id.formUser);
            if (formUser == null) break bind;
            missingId = R.id.landMark;
            TextView landMark = (TextView) ViewBindings.findChildViewById(root, R.id.landMark);
            if (landMark == null) break bind;
            missingId = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(root, R.id.landMarkEt);
            if (landMarkEt == null) break bind;
            missingId = R.id.landMarkIcon;
            ImageView landMarkIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.landMarkIcon);
            if (landMarkIcon == null) break bind;
            missingId = R.id.phIcon;
            ImageView phIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.phIcon);
            if (phIcon == null) break bind;
            missingId = R.id.phIcon2;
            ImageView phIcon2 = (ImageView) ViewBindings.findChildViewById(root, R.id.phIcon2);
            if (phIcon2 == null) break bind;
            missingId = R.id.pinCode;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.pinCode) == null) break bind;
            missingId = R.id.pinCodeIcon;
            ImageView pinCodeIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.pinCodeIcon);
            if (pinCodeIcon == null) break bind;
            missingId = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(root, R.id.pincode_status);
            if (pincodeStatus == null) break bind;
            missingId = R.id.post;
            TextView postView = (TextView) ViewBindings.findChildViewById(root, R.id.post);
            if (postView == null) break bind;
            missingId = R.id.postIcon;
            ImageView postIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.postIcon);
            if (postIcon == null) break bind;
            missingId = R.id.stateIcon;
            ImageView stateIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.stateIcon);
            if (stateIcon == null) break bind;
            missingId = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(root, R.id.userAddress);
            if (userAddress == null) break bind;
            missingId = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(root, R.id.userCareOf);
            if (userCareOf == null) break bind;
            missingId = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(root, R.id.userCity);
            if (userCity == null) break bind;
            missingId = R.id.userIcon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.userIcon);
            if (userIcon == null) break bind;
            missingId = R.id.userName;
            EditText userName = (EditText) ViewBindings.findChildViewById(root, R.id.userName);
            if (userName == null) break bind;
            missingId = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(root, R.id.userPhone);
            if (userPhone == null) break bind;
            missingId = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(root, R.id.userPhone2);
            if (userPhone2 == null) break bind;
            missingId = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(root, R.id.userPinCode);
            if (userPinCode == null) break bind;
            missingId = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(root, R.id.userPost);
            if (userPost == null) break bind;
            missingId = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(root, R.id.userState);
            if (userState == null) break bind;
            missingId = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(root, R.id.verify_pincode);
            if (verifyPincode == null) break bind;
            // The layout's root must be a RelativeLayout, or this cast throws.
            binding = new StoreCheckoutBinding((RelativeLayout) root, addressIcon, careOfLayout, checkOutBtn, cityIcon,
                    coIcon, formState, formUser, landMark, landMarkEt, landMarkIcon, phIcon, phIcon2, pinCodeIcon,
                    pincodeStatus, postView, postIcon, stateIcon, userAddress, userCareOf, userCity, userIcon,
                    userName, userPhone, userPhone2, userPinCode, userPost, userState, verifyPincode);
            return binding.getRoot();
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // After this, context is null, so anything here that reads it must not run once the
        // fragment is detached.
        this.context = null;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments are needed. A null arguments bundle throws here, and a missing
        // "originalProduct" stays null until placeOrder dereferences it.
        orderItem = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        order = new StoreOrderModel();
        
        states.clear();
        // Index 0 is the "State" placeholder, so the real states start at position 1; for example,
        // the first entry of india_states shows at position 1.
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));
        
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public boolean isEnabled(int position) {
                // The placeholder can't be chosen from the dropdown, so it only appears as the
                // initial selection.
                if (position == 0) return false;
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                // The spinner_item layout's root must be a TextView for this cast.
                TextView tv = (TextView) v;
                // The placeholder is drawn in the hint colour and every real state in dark blue.
                if (position == 0) {
                    tv.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    tv.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return v;
            }
        };
        stateAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(stateAdapter);
        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's initial selection of position 0 can also arrive here, which leaves
                // state holding the text "State" until the user picks an entry.
                state = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only the background changes here; the button keeps its click listener and stays
        // clickable whatever the pincode status.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
        // The pincode check and the checkout go through shared listener classes, each given this
        // fragment and an int that tells its action apart.
        binding.verifyPincode.setOnClickListener(new FragmentClickListener(this, 20));
        binding.checkOutBtn.setOnClickListener(new ClickHandler(this, 12));
        // The care-of row is removed from the layout entirely when the config turns it off.
        binding.careOfLayout.setVisibility(AppConfig.isCareOfEnabled() ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Fills the order from the fields and orderItem, then stores the order and product id on the
     * StoreActivity before the purchase check. The activity therefore keeps them even when
     * purchases are disabled.
     */
    public void placeOrder() {
        order.setAddress(address);
        order.setLandmark(landmark);
        order.setPhone(phone);
        order.setPhone2(phone2);
        order.setCareOf(careOf);
        order.setPost(post);
        order.setCity(city);
        // Colour and size are always sent empty.
        order.setColor("");
        order.setProductId(orderItem.getId());
        // The quantity is taken from orderItem's status value.
        order.setQuantity(orderItem.getStatus());
        order.setState(state);
        order.setSize("");
        order.setUserId(UserSessionHelper.getUserId());
        order.setPinCode(pinCode);
        order.setEmail(UserSessionHelper.getEmail());
        order.setPrice(orderItem.getPrice());
        order.setName(name);
        
        // The host must be a StoreActivity, or this cast throws.
        StoreActivity activity = (StoreActivity) getActivity();
        StoreOrderModel storeOrder = order;
        // The product id must be a decimal integer string; for example, "42" becomes 42. Anything
        // else throws NumberFormatException before the activity is touched.
        int productId = Integer.parseInt(storeOrder.getProductId());
        ProductDataItem product = originalProduct;
        activity.storeOrder = storeOrder;
        activity.productId = productId;
        // With purchases disabled only a toast shows, but the order and product id already stay
        // set on the activity.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            // The last value is the saved price plan id, or an empty string when that preference
            // is absent.
            DialogPaymentModel paymentModel = new DialogPaymentModel(String.valueOf(productId), PurchaseType.Store,
                    product.getTitle(), product.getImage(), product.getPrice(), "", product.getMrp(),
                    product.getPriceKicker(), 0, 0, "", null, "", null, false, null, null,
                    activity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
            // A new PaymentsBinding is inflated on each call and stored on the activity, replacing
            // any earlier one. The same instance is then given to the dialog.
            activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
            new PaymentDialogHelper(activity, activity.paymentHandler).showPaymentDialog(activity.paymentsBinding,
                    paymentModel, activity.paymentViewModel, activity, activity, storeOrder);
        }
    }
    
    /**
     * Interface callback that has no effect on this screen.
     */
    @Override
    public void onProductsLoaded(List<ProductDataItem> products) {
    
    }
    
    /**
     * Interface callback that has no effect on this screen.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
    
    }
    
    @Override
    public void onOrderCompleted() {
        // A completed order finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }
    
    @Override
    public void showPincodeStatus(Boolean pincodeValid, String message) {
        // A null Boolean throws on unboxing here. A valid pincode disables its field so the
        // checked value can't be edited, and gives the button the active background.
        this.pincodeValid = pincodeValid;
        if (pincodeValid) {
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // When the message is null or empty, the status line is hidden in either branch;
            // otherwise it shows the message in green when valid and red when not.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        } else {
            // An invalid result puts back the disabled background, while the pincode field stays
            // editable for another check.
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if (!AppUtils.isNullOrEmpty(message)) {
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(message);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }
    }
}
