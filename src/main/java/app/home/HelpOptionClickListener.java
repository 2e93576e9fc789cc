/*
 * Dispatches help-screen clicks by type. Type 0 validates the contact form and posts it through
 * the fragment's helpViewModel. Types 1 and 2 pass the stored social links from
 * HelpActionClickListener.socialLinks to the WhatsApp and dialer helpers. Other types close the
 * image chooser and open the camera once camera permission is in place.
 */
package app.home;

import android.Manifest;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.liveskill.design.ssg.R;

import app.util.AppUtils;

/** The help screen's clicks: 0 sends the form, 1 WhatsApp support, 2 calls support, 3 takes a photo (image chooser). */
public final class HelpOptionClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int type;

    public HelpOptionClickListener(HelpFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        HelpFragment f = fragment;
        switch (type) {
            case 0:
                submit(f);
                break;
            case 1:
                AppUtils.openWhatsApp(f.requireActivity(), HelpActionClickListener.socialLinks(f));
                break;
            case 2:
                AppUtils.openDialer(f.requireActivity(), HelpActionClickListener.socialLinks(f));
                break;
            default:
                f.imageChooserDialog.dismiss();
                // Without camera permission, CAMERA is requested with code 10012 and the result
                // returns to the fragment.
                if (AppUtils.hasCameraPermission(f.requireActivity())) {
                    f.openCamera();
                } else {
                    f.requestPermissions(new String[]{Manifest.permission.CAMERA}, 10012);
                }
                break;
        }
    }

    /** Sends the issue (with the uploaded screenshot, if any) when every field is filled in: a name, a 10-digit phone, an email, an issue and the problem. */
    private static void submit(HelpFragment f) {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String name = f.binding.name.getText().toString().trim();
        String phone = f.binding.phone.getText().toString().trim();
        String email = f.binding.email.getText().toString().trim();
        String problem = f.binding.problem.getText().toString().trim();
        int issue = f.binding.issueSpinner.getSelectedItemPosition();
        // Fields are checked in form order, and only the first failure's message is shown. For
        // example, phone "98765 4321" fails \d{10} because of the space, so help_enter_phone
        // appears even if the email is empty too. A result of 0 means every check passed.
        int error = name.isEmpty() ? R.string.help_enter_name
                : !phone.matches("\\d{10}") ? R.string.help_enter_phone
                : !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? R.string.help_enter_email
                : issue <= 0 ? R.string.help_select_issue
                : problem.isEmpty() ? R.string.help_enter_problem : 0;
        if (error != 0) {
            Toast.makeText(f.requireContext(), error, Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", f.loginManager.getUserId());
        body.addProperty("name", name);
        body.addProperty("phone", phone);
        body.addProperty("email", email);
        // The spinner position indexes issueOptions, so that list must line up with the spinner's
        // items.
        body.addProperty("issue", f.issueOptions.get(issue));
        body.addProperty("problem", problem);
        body.addProperty("image", f.issueImage);
        // The callback given to submitIssue clears only the problem field; name, phone and email
        // keep their values.
        f.helpViewModel.submitIssue(body, () -> f.binding.problem.setText(""));
    }
}
