/*
 * Reports this device's identity for sign-in. The id comes from AppUtils.getAndroidId using the
 * stored context, and the name, model and OS version come from Build fields.
 */
package app.util;

import android.content.Context;
import android.os.Build;

/** This device, as the sign-in request names it. */
public final class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return AppUtils.getAndroidId(context);
    }

    public String getDeviceName() {
        // Returns the manufacturer, not a name the user set.
        return Build.MANUFACTURER;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
