// Stand-in for the otptextview library's OtpTextView (not served by the registry): one text box that
// holds the one-time password.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public String getOTP() {
        return getText().toString();
    }

    /** Marks the entry as wrong. */
    public void showError() {
        setError("Invalid OTP");
    }
}
