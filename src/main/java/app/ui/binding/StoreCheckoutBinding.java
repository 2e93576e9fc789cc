/*
 * Groups the views of the store checkout form so a screen can fill and read them through one
 * object. The caller resolves every view and hands it to the constructor. The class does no
 * lookup, no inflation and no null checks, and its final fields never change afterward. The text
 * inputs are EditTexts, the state comes from a Spinner, the labels and status lines are TextViews,
 * and checkOutBtn is the only Button. getRoot hands back rootView for use as the screen's content.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/** The views of fragment_product_checkout (a store product's delivery address and checkout). */
public final class StoreCheckoutBinding {
    public final RelativeLayout rootView;
    public final ImageView addressIcon;
    public final RelativeLayout careOfLayout;
    public final Button checkOutBtn;
    public final ImageView cityIcon;
    public final ImageView coIcon;
    public final TextView formState;
    public final TextView formUser;
    public final TextView landMark;
    public final EditText landMarkEt;
    public final ImageView landMarkIcon;
    public final ImageView phIcon;
    public final ImageView phIcon2;
    public final ImageView pinCodeIcon;
    public final TextView pincodeStatus;
    public final TextView post;
    public final ImageView postIcon;
    public final ImageView stateIcon;
    public final EditText userAddress;
    public final EditText userCareOf;
    public final EditText userCity;
    public final ImageView userIcon;
    public final EditText userName;
    public final EditText userPhone;
    public final EditText userPhone2;
    public final EditText userPinCode;
    public final EditText userPost;
    /**
     * The chosen state is read from the Spinner's selected item, since unlike the EditTexts around
     * it there is no typed text to read.
     */
    public final Spinner userState;
    public final TextView verifyPincode;

    /**
     * Stores the twenty-nine arguments unchanged, in the order given. Many neighbouring parameters
     * share a type, such as the ImageView icons and the EditText inputs. Swapping two of them
     * still compiles, and the mistake only shows when the wrong view is read or filled.
     */
    public StoreCheckoutBinding(
            RelativeLayout rootView, ImageView addressIcon, RelativeLayout careOfLayout, Button checkOutBtn,
            ImageView cityIcon, ImageView coIcon, TextView formState, TextView formUser, TextView landMark,
            EditText landMarkEt, ImageView landMarkIcon, ImageView phIcon, ImageView phIcon2, ImageView
            pinCodeIcon, TextView pincodeStatus, TextView post, ImageView postIcon, ImageView stateIcon,
            EditText userAddress, EditText userCareOf, EditText userCity, ImageView userIcon, EditText
            userName, EditText userPhone, EditText userPhone2, EditText userPinCode, EditText userPost,
            Spinner userState, TextView verifyPincode) {
        this.rootView = rootView;
        this.addressIcon = addressIcon;
        this.careOfLayout = careOfLayout;
        this.checkOutBtn = checkOutBtn;
        this.cityIcon = cityIcon;
        this.coIcon = coIcon;
        this.formState = formState;
        this.formUser = formUser;
        this.landMark = landMark;
        this.landMarkEt = landMarkEt;
        this.landMarkIcon = landMarkIcon;
        this.phIcon = phIcon;
        this.phIcon2 = phIcon2;
        this.pinCodeIcon = pinCodeIcon;
        this.pincodeStatus = pincodeStatus;
        this.post = post;
        this.postIcon = postIcon;
        this.stateIcon = stateIcon;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.userPost = userPost;
        this.userState = userState;
        this.verifyPincode = verifyPincode;
    }

    /**
     * Returns exactly the view passed as rootView. careOfLayout is a separate RelativeLayout and
     * is never the root.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
