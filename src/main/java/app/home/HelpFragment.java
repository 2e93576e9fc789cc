/*
 * Drives a help screen where the user picks an issue type, describes it and may attach a
 * screenshot, with optional WhatsApp, Telegram, tutorial and call shortcuts. The constructor
 * decides from AppConfig which shortcuts appear. onCreateView binds the views, and onViewCreated
 * fills the issue spinner, prefills the contact fields and wires the click listeners. Attaching an
 * image passes through the permission result, a camera-or-gallery chooser dialog, openCamera and
 * onActivityResult, which hands the chosen Uri to ImageHelperViewModel for upload. The uploaded
 * address is kept in issueImage, and together with selectedIssue it forms the state held for the
 * submitted issue.
 */
package app.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.liveskill.design.ssg.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.commerce.AppConfig;
import app.listener.DoubtActionListener;
import app.listener.IssueSelectionListener;
import app.ui.binding.FragmentHelpBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class HelpFragment extends BaseFragment implements IssueSelectionListener, DoubtActionListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only in onCreateView; onViewCreated and onActivityResult dereference it, so neither may
     * run before the view exists.
     */
    public FragmentHelpBinding binding;

    public HelpFragment self;

    /**
     * These four flags are computed once in the constructor and only turned into view visibility
     * in onViewCreated.
     */
    public boolean whatsappVisible;
    public boolean telegramVisible;
    public boolean tutorialVisible;
    public boolean callVisible;

    /**
     * When true, the spinner opens on the first real issue instead of the hint.
     */
    public boolean paymentFailed;

    /**
     * After onViewCreated, index 0 holds the select-issue hint and the issue_list strings follow
     * it, so array entry n sits at spinner position n+1.
     */
    public final ArrayList<String> issueOptions = new ArrayList<>();
    /**
     * Stays empty until setSelectedIssue is called.
     */
    public String selectedIssue = "";

    /**
     * openCamera sets this to the file the camera writes to, and onActivityResult prefers it over
     * the returned Intent's data whenever it is non-null.
     */
    public Uri imageUri;
    public String issueImage;
    /**
     * Holds 0, 90, 180 or 270 from the EXIF orientation read in openCamera; any other orientation
     * leaves 0.
     */
    public int rotationDegrees = 0;

    public Dialog imageChooserDialog;
    public ProgressDialog progressDialog;

    public HelpViewModel helpViewModel;
    public ImageHelperViewModel imageViewModel;

    public HelpFragment() {
        AppConfig config = AppConfig.INSTANCE;
        // Each flag is true only when the config is loaded and the setting is exactly "1", so a
        // value such as "true" hides the option. isConfigLoaded is checked first so
        // getConfiguration is never reached before loading. Because this runs at construction, a
        // config that loads later does not change an existing instance.
        this.whatsappVisible = config.isConfigLoaded()
                && "1".equals(config.getConfiguration().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT());
        this.telegramVisible = config.isConfigLoaded()
                && "1".equals(config.getConfiguration().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT());
        this.tutorialVisible = config.isConfigLoaded()
                && "1".equals(config.getConfiguration().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT());
        this.callVisible = config.isConfigLoaded()
                && "1".equals(config.getConfiguration().getSocial().getCALL_US_IN_HELP_FRAGMENT());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These visibility changes come before the result check, so newImage shows even after a
        // cancelled pick.
        this.binding.image.setVisibility(View.GONE);
        this.binding.newImage.setVisibility(View.VISIBLE);
        Timber.d("onActivityResult");
        // By precedence this reads (neither 1888 nor 1) or (result not -1, i.e. not RESULT_OK).
        // For example, request 1888 with result 0 after a cancelled capture takes the error branch
        // and uploads nothing.
        if (requestCode != 1888 && requestCode != 1 || resultCode != -1) {
            Timber.d("ErrorOccurredActivityResult");
        } else {
            Uri selectedUri;
            // For request 1888 the returned Intent is not read, because a camera given
            // EXTRA_OUTPUT writes to that file instead; only request 1 takes data.getData().
            if (data != null && requestCode == 1) {
                selectedUri = data.getData();
            } else {
                Timber.d("Image Null");
                selectedUri = null;
            }
            // A captured camera image takes precedence over the returned data
            Uri cameraUri = this.imageUri;
            if (cameraUri != null) {
                selectedUri = cameraUri;
            } else {
                Timber.d("Image Null 2");
            }
            // selectedUri can still be null here, when request 1 returned no data and no camera
            // file is pending. The extension is ".png" whichever source supplied the image.
            this.imageViewModel.uploadByApi(this, ".png", selectedUri, null);
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_help, container, false);
        // missingId is advanced before each lookup, so the exception names the first view not
        // found; if R.id.image is absent, for example, the chain falls through with missingId
        // equal to R.id.image.
        int missingId = R.id.app_tutorial;
        TextView appTutorial = (TextView) ViewBindings.findChildViewById(view, R.id.app_tutorial);
        if (appTutorial != null) {
            missingId = R.id.call;
            TextView call = (TextView) ViewBindings.findChildViewById(view, R.id.call);
            if (call != null) {
                missingId = R.id.email;
                EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                if (email != null) {
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (image != null) {
                        missingId = R.id.issue_spinner;
                        Spinner issueSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.issue_spinner);
                        if (issueSpinner != null) {
                            missingId = R.id.name;
                            EditText name = (EditText) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                missingId = R.id.new_image;
                                CircleImageView newImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.new_image);
                                if (newImage != null) {
                                    missingId = R.id.phone;
                                    EditText phone = (EditText) ViewBindings.findChildViewById(view, R.id.phone);
                                    if (phone != null) {
                                        missingId = R.id.problem;
                                        EditText problem = (EditText) ViewBindings.findChildViewById(view, R.id.problem);
                                        if (problem != null) {
                                            missingId = R.id.submit_issue;
                                            LinearLayout submitIssue = (LinearLayout) ViewBindings.findChildViewById(view, R.id.submit_issue);
                                            if (submitIssue != null) {
                                                missingId = R.id.telegram_support;
                                                LinearLayout telegramSupport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.telegram_support);
                                                if (telegramSupport != null) {
                                                    missingId = R.id.upload_image;
                                                    LinearLayout uploadImage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_image);
                                                    if (uploadImage != null) {
                                                        missingId = R.id.whatsapp_support;
                                                        LinearLayout whatsappSupport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.whatsapp_support);
                                                        if (whatsappSupport != null) {
                                                            // The layout root must be a ScrollView or this cast
                                                            // throws.
                                                            ScrollView root = (ScrollView) view;
                                                            this.binding = new FragmentHelpBinding(root, appTutorial, call, email, image,
                                                                    issueSpinner, name, newImage, phone, problem, submitIssue,
                                                                    telegramSupport, uploadImage, whatsappSupport);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public void onRequestPermissionsResult(int i, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 10011 opens the chooser only when the first entry of grantResults is a grant. An
        // empty array, which an interrupted request returns, counts as a denial and shows the
        // toast. Code 10012 goes straight to openCamera, and any other code does nothing.
        if (i==10011){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImageChooser();
                return;
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
        }else if (i==10012){
            openCamera();
        }
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to this fragment through ViewModelProvider(this) keeps both view models across
        // configuration changes but not after the fragment is destroyed.
        this.helpViewModel = new ViewModelProvider( this ).get( HelpViewModel.class );
        this.imageViewModel = new ViewModelProvider( this ).get( ImageHelperViewModel.class );
        
        StrictMode.setVmPolicy( new StrictMode.VmPolicy.Builder().build() );
        this.self = this;
        
        // getBoolean also yields false when the key is absent, so only an explicit true argument
        // sets paymentFailed.
        if (getArguments()!= null) {
            try {
                this.paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                this.paymentFailed  = false;
            }
        }
        // Both image views start hidden; onActivityResult later reveals newImage.
        this.binding.image.setVisibility( View.GONE );
        this.binding.newImage.setVisibility( View.GONE );
        this.progressDialog = new ProgressDialog(getActivity());
        // Clearing first stops the hint and issues from being added twice when the view is
        // recreated on the same instance.
        this.issueOptions.clear();
        this.issueOptions.add(getActivity().getResources().getString(R.string.select_issue));
        this.issueOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        IssueSpinnerAdapter customAdapter = new IssueSpinnerAdapter(getActivity(), this.issueOptions);
        customAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.binding.issueSpinner.setAdapter(customAdapter);
        // Position 1 is the first entry of R.array.issue_list, since position 0 is the disabled
        // hint.
        if (this.paymentFailed) {
            this.binding.issueSpinner.setSelection(1);
        }

        this.binding.submitIssue.setOnClickListener(new HelpOptionClickListener(this, 0));
        this.binding.uploadImage.setOnClickListener(new HelpActionClickListener(this, 0));
        // A GONE view takes no taps, so a hidden shortcut's listener set below never fires.
        this.binding.whatsappSupport.setVisibility(this.whatsappVisible ? View.VISIBLE : View.GONE);
        this.binding.telegramSupport.setVisibility(this.telegramVisible ? View.VISIBLE : View.GONE);
        this.binding.appTutorial.setVisibility(this.tutorialVisible ? View.VISIBLE : View.GONE);
        this.binding.call.setVisibility(this.callVisible ? View.VISIBLE : View.GONE);
        this.binding.whatsappSupport.setOnClickListener(new HelpOptionClickListener(this, 1));
        this.binding.telegramSupport.setOnClickListener(new HelpActionClickListener(this, 1));
        this.binding.call.setOnClickListener(new HelpOptionClickListener(this, 2));
        this.binding.appTutorial.setOnClickListener(new HelpActionClickListener(this, 2));
        // loginManager comes from BaseFragment; the prefilled contact fields stay editable.
        this.binding.name.setText(this.loginManager.getName());
        this.binding.phone.setText(this.loginManager.getPhone());
        this.binding.email.setText(this.loginManager.getEmail());
    }

    public final void openCamera() {
        // Cleared first so that, when storage is unavailable, no stale camera Uri is left for
        // onActivityResult to prefer.
        imageUri = null;
        String state = Environment.getExternalStorageState();
        // Shared external storage must be mounted; otherwise a toast is shown and no intent
        // starts.
        if (state.equals(Environment.MEDIA_MOUNTED)
                && !state.equals(Environment.MEDIA_CHECKING)) {
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Every capture targets the same issue.jpg in the external storage root, overwriting
            // any earlier one.
            File mFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "issue.jpg");
            rotationDegrees = 0;
            try {
                // The orientation comes from whatever file is at this path before the camera runs;
                // if it cannot be read, the IOException is only logged and rotationDegrees stays
                // 0.
                ExifInterface exif = new ExifInterface(mFile.getAbsolutePath());
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        this.rotationDegrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        this.rotationDegrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        this.rotationDegrees = 270;
                        break;
                }
                Timber.d("Rotate Choose  : %s", rotationDegrees);
            } catch (IOException e) {
                Timber.d("Rotation Error :%s", e.getMessage());
                e.printStackTrace();
            }
            // EXTRA_OUTPUT tells the camera app to write the full image to mFile instead of
            // returning it in the result Intent.
            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri.fromFile(mFile)));
            camera_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = Uri.fromFile(mFile);
            // 1888 is the request code that onActivityResult treats as a camera result.
            startActivityForResult(camera_intent, 1888);
        }
        else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showImageChooser() {
        View inflate = LayoutInflater.from( getContext()).inflate(R.layout.dialog_choose_image, null, false );
        // As in onCreateView, the tracked id names whichever choice view is missing, and the
        // layout root must be a LinearLayout.
        int i4 = R.id.choose_image_camera;
        View chooseImageCamera = (TextView) ViewBindings.findChildViewById( inflate, R.id.choose_image_camera);
        if (chooseImageCamera != null) {
            i4 = R.id.choose_image_gallery;
            View chooseImageGallery = (TextView) ViewBindings.findChildViewById( inflate, R.id.choose_image_gallery);
            if (chooseImageGallery != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                // Each call builds a new Dialog and replaces the one held in imageChooserDialog.
                this.imageChooserDialog = new Dialog(getActivity());
                // ColorDrawable(0) is fully transparent, so only the
                // layout's own background shows.
                this.imageChooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.imageChooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // requestWindowFeature has to be called before setContentView, or Android throws.
                this.imageChooserDialog.setContentView( linearLayout );
                this.imageChooserDialog.show();
                chooseImageCamera.setOnClickListener(new HelpOptionClickListener(this, 3));
                chooseImageGallery.setOnClickListener(new HelpActionClickListener(this, 3));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    /** The uploaded screenshot: its address goes with the issue that is sent. */
    @Override
    public void onImagePicked(String url) {
        this.issueImage = url;
    }

    @Override
    public final void setSelectedIssue(String selectedIssue) {
        this.selectedIssue = selectedIssue;
    }

    /**
     * Treats position 0 as a greyed hint that cannot be picked. R.layout.spinner_item must have a
     * TextView root, since both the ArrayAdapter constructor used here and the cast in
     * getDropDownView need one.
     */
    public static final class IssueSpinnerAdapter extends ArrayAdapter<String> {
        public IssueSpinnerAdapter(Context context, List<String> list) {
            super(context, R.layout.spinner_item, list);
        }

        @Override
        public final boolean isEnabled(int position) {
            // isEnabled only blocks a tap in the dropdown; a spinner still starts on position 0
            // unless setSelection moves it.
            if (position != 0) { //Disable the first item from spinner
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through convertView, so a colour is set in both branches;
            // otherwise a reused hint row could keep its grey.
            View view = super.getDropDownView(position, convertView, parent);
            TextView textView = (TextView) view;
            if (position == 0) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_color));
            } else {
                textView.setTextColor( ContextCompat.getColor( getContext(), R.color.dark_blue ) );
            }
            return view;
        }
    }
}
