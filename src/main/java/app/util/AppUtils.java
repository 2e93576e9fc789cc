/*
 * Static helpers shared across the app. They cover string and list checks, date parsing and
 * display, price and currency text, YouTube id and thumbnail handling, video quality choice,
 * launchers for other apps, and binding of the payment summary. Most state lives in the
 * SharedPreferences file from getPrefs, reached through Appx.context, so that context must be set
 * before helpers such as getUserQuality, getCurrency or getStudyPass run. Several keys are written
 * by one helper and read by another: USER_QUALITY feeds the quality pickers, SELECTED_STUDYPASS
 * feeds hasStudyPass, and PURCHASE_NOTIFICATION_MODEL is removed once it is read. Feature switches
 * come from AppConfig, and each helper has its own default for when no config is loaded.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import timber.log.Timber;
import com.liveskill.design.ssg.R;

import app.commerce.AppConfig;
import app.commerce.MarketingNotificationStore;
import app.ui.binding.PaymentsBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Has only static methods and no fields; anything that must persist between calls goes through
 * SharedPreferences, encrypted preferences or AppConfig.
 */
public final class AppUtils {

    public static void hideKeyboard(Activity activity) {
        // The soft keyboard is closed through the window token of the focused view, so the result
        // depends on which view in the activity holds focus.
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a fresh unattached View stands in so the call still gets a token
        // argument.
        if (view == null) view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(),
                0
        );
    }

    public static String stripQuotes(String input) {
        // Drops the first and last character whenever both brackets appear anywhere in the string,
        // not only at its ends. For example "[1,2]" becomes "1,2", and "a[b]c" becomes "[b]".
        if (hasBrackets(input))
            return input.substring(1, input.length() - 1);
        else
            return input;
    }

    public static boolean hasBrackets(String input) {
        // Brackets are checked by presence only, not by order or position. A null input throws at
        // the first contains call.
        return input.contains("[") && input.contains("]");
    }

    public static String escapeDollar(String content) {
        // Each '$' becomes "$$", so "$5" turns into "$$5"; strings with no dollar sign come back
        // as the same object.
        if (content.contains("$") && !isNullOrEmpty(content)) {
            return content.replace("$", "$$");
        }
        return content;
    }

    public static boolean isNullOrEmpty(String content) {
        // Used throughout as the guard for optional text fields; a string of only spaces counts as
        // non-empty.
        return content == null || content.isEmpty();
    }

    public static boolean isNullOrEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static String getUserQuality() {
        // Returns the preference saved by saveUserQuality, or "" when none is stored. pickHlsUrl
        // and pickQuality read "" as "no preference" and fall back to the last list entry.
        String quality = getPrefs(Appx.context).getString("USER_QUALITY", "");
        if (!isNullOrEmpty(quality)) {
            return quality;
        } else {
            return "";
        }
    }

    public static void requestStoragePermission(
            ActivityResultLauncher<String> storagePermission
    ) {
        // API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES and earlier versions for
        // READ_EXTERNAL_STORAGE. This is the same split hasStoragePermission checks, so a request
        // and a later check name the same permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            storagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public static boolean hasBook(CourseModel courseModel) {
        // The null and empty checks come first so parseInt never sees them. A non-numeric id still
        // throws NumberFormatException, and an id of "0" yields false even when a book model is
        // present.
        return courseModel.getBookId() != null &&
                !courseModel.getBookId().isEmpty() &&
                Integer.parseInt(courseModel.getBookId()) > 0 &&
                courseModel.getBookModel() != null;
    }

    public static boolean hasStudyMaterial(CourseModel courseModel) {
        // Unlike hasBook there is no empty-string check, so an id of "" reaches parseInt and
        // throws NumberFormatException.
        return courseModel.getStudyMaterialID() != null &&
                Integer.parseInt(courseModel.getStudyMaterialID()) > 0 &&
                courseModel.getStudyMaterial() != null;
    }

    /**
     * Both prices must be integer strings (the course's after an "EMI - " prefix), and the book model must be
     * present, as hasBook checks.
     */
    public static String getCombinedPrice(CourseModel courseModel) {
        // For example a course price of "EMI - 1200" and a book price of "300" parse to 1200 and
        // 300 and give "1500".
        int a = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
        int b = Integer.parseInt(courseModel.getBookModel().getPrice());
        return String.valueOf(a + b);
    }

    public static String formatMinutes(int minutes) {
        // Hours are not capped at 24. For example 135 minutes gives "02:15" and 1500 minutes gives
        // "25:00".
        int hours = minutes / 60;
        int mins = minutes % 60;
        return String.format("%02d:%02d", hours, mins);
    }

    public static String getSelectedInstallments() {
        // Returns the stored installment selection verbatim, or "" when it was never saved; the
        // raw value is also written to the debug log.
        String data = getPrefs(Appx.context).getString("SELECTED_INSTALLMENTS", "");
        Timber.d(data);
        return data;
    }

    public static String getString2(int id) {
        // Resolves the resource through the application context, not an activity, so
        // activity-level configuration overrides do not apply.
        return Appx.context.getResources().getString(id);
    }

    public static String getStringWithArg(int stringName, String args) {
        // The single argument fills the resource's format placeholder, as Resources.getString(int,
        // Object...) does.
        String result = Appx.context.getResources().getString(stringName, args);
        return result;
    }

    public static double roundDownTwoDecimals(double d) {
        // Rounds by formatting and parsing the text back. FLOOR goes toward negative infinity, so
        // 2.349 becomes 2.34 and -2.341 becomes -2.35.
        DecimalFormat f = new DecimalFormat("#.##");
        f.setRoundingMode(RoundingMode.FLOOR);
        return Double.valueOf(f.format(d));
    }

    public static double roundUpTwoDecimals(double d) {
        DecimalFormat f = new DecimalFormat("#.##");
        // CEILING goes toward positive infinity, so 2.341 becomes 2.35 while 2.34 stays 2.34
        // because "#.##" keeps at most two decimals.
        f.setRoundingMode(RoundingMode.CEILING);
        return Double.valueOf(f.format(d));
    }

    public static boolean isYoutubeUrl(String youTubeUrl) {
        if (isNullOrEmpty(youTubeUrl)) {
            return false;
        } else {
            return youTubeUrl.matches(
                    "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
        }
    }

    public static List<String> getSpeedOptionsShort() {
        // Builds a new mutable list on every call, so a caller may change its copy without
        // affecting other callers.
        List<String> options = new ArrayList<>();
        options.add("0.5x Speed");
        options.add("1.0x Speed");
        options.add("1.5x Speed");
        options.add("2.0x Speed");
        return options;
    }

    public static List<String> getSpeedOptions() {
        // Ten labels in ascending speed order from 0.5x to 4.0x; a new list is built on every
        // call.
        List<String> options = new ArrayList<>();
        options.add("0.5x Speed");
        options.add("0.75x Speed");
        options.add("1.0x Speed");
        options.add("1.25x Speed");
        options.add("1.5x Speed");
        options.add("1.75x Speed");
        options.add("2.0x Speed");
        options.add("2.5x Speed");
        options.add("3.0x Speed");
        options.add("4.0x Speed");
        return options;
    }

    public static String truncateTo200(String input) {
        // Strings of 200 characters or more are cut to their first 200; a string of exactly 200
        // comes back with the same content.
        if (input.length() >= 200) {
            return input.substring(0, 200);
        } else {
            return input;
        }
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        if (!isNullOrEmpty(url)) {
            // With a URL, the app logo shows while loading and again if the load fails.
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
            Glide
                    .with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(imageView);
        } else {
            // With no URL the logo itself is loaded, so the ImageView never keeps a stale image
            // from a recycled row.
            Glide.with(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    public static long parseDateToMillis(String dateString) {
        try {
            // The format comes from detectDateFormat, and the parse uses the default locale and
            // time zone. Any exception, including one for an unrecognised layout, is printed and
            // the method returns 0, so callers must read 0 as "could not parse".
            String format = detectDateFormat(dateString);
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat(format);
            Date date = simpleDateFormat.parse(dateString);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long parseDateMillis(String dateString, SimpleDateFormat format) {
        try {
            // Same contract as parseDateToMillis but with a caller-supplied format; 0 means the
            // parse failed.
            Date date = format.parse(dateString);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String detectDateFormat(String dateString) {
        // Three layouts are tried in order, and the first one that java.time accepts for the
        // entire string wins: 24-hour "yyyy-MM-dd HH:mm:ss", 12-hour "dd-MM-yyyy hh:mm a", and
        // 12-hour with a zone name. When none fits the result is "", which callers then hand to
        // SimpleDateFormat.
        DateTimeFormatter formatter1 = DateTimeFormatter
                .ofPattern("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatter2 = DateTimeFormatter
                .ofPattern("dd-MM-yyyy hh:mm a");
        DateTimeFormatter formatter3 = DateTimeFormatter
                .ofPattern("yyyy-MM-dd hh:mm:ss z");
        try {
            LocalDateTime.parse(dateString, formatter1);
            return "yyyy-MM-dd HH:mm:ss";
        } catch (DateTimeParseException e1) {
            try {
                LocalDateTime.parse(dateString, formatter2);
                return "dd-MM-yyyy hh:mm a";
            } catch (DateTimeParseException e2) {
                try {
                    LocalDateTime.parse(dateString, formatter3);
                    return "yyyy-MM-dd hh:mm:ss z";
                } catch (DateTimeParseException e3) {
                    return "";
                }
            }
        }
    }

    public static String getCurrencySymbol() {
        // Currency.getInstance throws IllegalArgumentException for a code it does not know. The
        // symbol text depends on the default locale, so the same code may show a bare sign or a
        // prefixed one; with no stored currency the rupee sign is returned.
        if (!isNullOrEmpty(getCurrency())) {
            return Currency.getInstance(getCurrency()).getSymbol();
        } else {
            return "₹";
        }
    }

    public static String getMonthName(String date) {
        // Input must be month first, as in "03/15/…", and the result is the full month name in the
        // default locale, "March" in an English one. A parse failure is printed and gives "".
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date2 = sdf1.parse(date);
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM");
            String name = sdf2.format(new Date(date2.getTime()));
            return name;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Double getCurrencyRate() {
        // The stored JSON maps currency codes to rates, and an absent key falls back to "{}", an
        // empty map. A currency that is set but missing from the map therefore returns null, which
        // bindPaymentDetails checks before use. With no currency set the rate is 1.
        Map<String, Double> dataSet = new Gson().fromJson(
                getPrefs(Appx.context).getString("CURRENCY_CONVERSION_DATA", "{}"),
                new TypeToken<Map<String, Double>>() {
                }.getType());

        if (!isNullOrEmpty(getCurrency())) {
            return dataSet.get(getCurrency());
        } else {
            return 1D;
        }
    }

    public static String joinKeys(Map<String, String> map) {
        // Keys are joined in the map's iteration order, so {a, b} gives "a,b" only if that is how
        // the map iterates. An empty map leaves the builder empty, and the substring end of -1
        // then throws StringIndexOutOfBoundsException.
        StringBuilder keys = new StringBuilder();
        for (String key : map.keySet()) {
            keys.append(key).append(",");
        }
        // remove last comma
        return keys.substring(0, keys.length() - 1);
    }

    public static String detectFacebook(Context context) {
        String facebookPackage = "com.facebook.katana";
        // The installed Facebook app's version code selects one of two URI prefixes for opening a
        // page, with the constant as the cut-off. When the app is not installed the result is "",
        // so callers can fall back to a web link.
        final PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo;
            packageInfo = packageManager.getPackageInfo(facebookPackage, 0);
            if (packageInfo.versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=";
            } else {
                return "fb://page/";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String extractUrlQueryValue(String url) {
        try {
            URL u = new URL(url);
            // Takes the text after the first '=' in the query and removes "&save_flag". For
            // example "…?id=42&save_flag=1" splits into "id", "42&save_flag" and "1", giving "42".
            // A URL with no query or no '=' throws instead of returning "".
            return u.getQuery().split("=")[1].replace("&save_flag", "");
        } catch (MalformedURLException e) {
            return "";
        }
    }

    public static String getBase64Payload() {
        byte[] data = new byte[0];
        try {
            // The session token is encoded as UTF-8. If encoding failed, data would stay as the
            // empty array and the result would be an empty encoding.
            data = UserSession.getInstance().getToken().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps lines and ends the output with a newline, and this result is not
        // trimmed, unlike encodeSignedBase64.
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
        return base64;
    }

    public static StudyPassDataModel getStudyPass() {
        // Gson returns null for a null string, so this is null until saveStudyPass has stored a
        // pass.
        return new Gson().fromJson(getPrefs(Appx.context).getString("SELECTED_STUDYPASS", null),
                StudyPassDataModel.class);
    }

    public static String createPdfFilePath(boolean isPdf, Context context) {
        // The name is the current time in whole seconds, such as "…/sg/1700000000.pdf". Two calls
        // within the same second produce the same path, and a false flag drops the extension.
        String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        String filepath = getAppFolderPath(context)
                + (isPdf ? "/".concat(timestamp).concat(".pdf") : "/".concat(timestamp));
        return filepath;
    }

    public static String createVideoFilePath(boolean isVideo, Context context) {
        String folder = getAppFolderPath(context);
        // Same naming as createPdfFilePath but with an ".mp4" extension; paths repeat within one
        // second.
        String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        return folder + (isVideo ? "/".concat(timestamp).concat(".mp4") : "/".concat(timestamp));
    }

    public static void loadYoutubeThumbnail(Context context, ImageView imageView, String videoId) {
        // Tries the medium thumbnail first, then the high one if that load fails, then the logo.
        // getYoutubeMqThumb extracts the id again, and an 11-character id passes through unchanged
        // because extractYoutubeId returns short input as is.
        if (!isNullOrEmpty(extractYoutubeId(videoId))) {
            try {
                Glide
                        .with(context)
                        .load(getYoutubeMqThumb(extractYoutubeId(videoId)))
                        .error(Glide
                                .with(context)
                                .load(getYoutubeHqThumb(extractYoutubeId(videoId)))
                                .error(R.drawable.app_logo))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.app_logo)
                        .into(imageView);
            } catch (Exception e) {
                // This branch only catches exceptions thrown while the Glide request is being
                // built; load failures are handled by the error() chain above.
                Glide
                        .with(context)
                        .load(R.drawable.app_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        } else {
            Glide
                    .with(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    public static String getYoutubeHqThumb(String ytid) {
        // Builds the hqdefault thumbnail address from the extracted id; "" when no id can be
        // found, which Glide treats as a failed load.
        if (!isNullOrEmpty(extractYoutubeId(ytid))) {
            return "https://img.youtube.com/vi/" + extractYoutubeId(ytid) + "/hqdefault.jpg";
        } else {
            return "";
        }
    }

    public static String getYoutubeMqThumb(String ytid) {
        // The mqdefault variant, tried first by loadYoutubeThumbnail; "" when no id is found.
        if (!isNullOrEmpty(extractYoutubeId(ytid))) {
            return "https://img.youtube.com/vi/" + extractYoutubeId(ytid) + "/mqdefault.jpg";
        } else {
            return "";
        }
    }

    public static String extractYoutubeId(String url) {
        // Input of 11 characters or fewer is returned as is, on the view that it is already a bare
        // id. Longer input goes to one of two regex branches, and a branch that does not match
        // yields "".
        if (!isNullOrEmpty(url)) {
            String id = "";
            if (url.length() > 11) {
                if (url.contains("shorts")) {
                    if (!isNullOrEmpty(url)) {
                        if (url.length() > 11) {
                            try {
                                String pattern = "https:\\/\\/youtube\\.com\\/shorts/([a-zA-Z0-9_-]+).*";
                                Pattern compiledPattern = Pattern.compile(pattern);
                                Matcher matcher = compiledPattern.matcher(url);
                                if (matcher.find()) {
                                    return matcher.group(1);
                                }
                            } catch (Exception e) {
                                // ignore exception
                            }
                        } else {
                            return url;
                        }
                    } else {
                        return "";
                    }
                    return "";
                }
                String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)" +
                        "\\.com\\/(?:watch|live\\/|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
                try {
                    Pattern pat = Pattern.compile(pattern);
                    Matcher matcher = pat.matcher(url);
                    if (matcher.find()) {
                        return matcher.group(1);
                    }
                } catch (Exception e) {
                    // ignore
                }
            } else {
                return url;
            }
            return id;
        } else {
            return "";
        }
    }

    public static boolean isDateExpired(String targetTime) {
        SimpleDateFormat sdf;
        // Defaults to not expired. An empty target and any exception both count as expired, and
        // only a current time strictly after the target counts as passed.
        boolean hasPassed = false;

        try {
            if (isNullOrEmpty(targetTime)) {
                hasPassed = true;
            } else {
                // The 10-character date is joined to the text from index 13 onward. For
                // "dd-MM-yyyy at hh:mm am", index 13 is the space after "at", so the result is
                // "dd-MM-yyyy hh:mm am" with one space. Any string that merely contains "at" is
                // cut the same way.
                if (targetTime.contains("at")) {
                    String date = targetTime.substring(0, 10).trim();
                    String time = targetTime.substring(13);
                    targetTime = date + time;
                }
                // The layout is detected on an upper-cased copy so "am" reads as "AM", but the
                // parse below still uses the original text.
                sdf = new SimpleDateFormat(detectDateFormat(targetTime.toUpperCase(Locale.ROOT)));
                Date start = sdf.parse(targetTime);

                long epoch1 = start.getTime();
                long epoch2 = System.currentTimeMillis();
                if (epoch2 > epoch1) {
                    hasPassed = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hasPassed = true;
        }
        return hasPassed;
    }

    public static boolean isDateExpiredWithFormat(String targetTime, String format) {
        // Uses the same "at" splice as isDateExpired but with a caller-supplied format. Empty
        // input and parse failures both count as expired.
        try {
            if (isNullOrEmpty(targetTime)) {
                return true;
            }
            String time = targetTime.contains("at")
                    ? targetTime.substring(0, 10).trim() + targetTime.substring(13)
                    : targetTime;
            Date start = new SimpleDateFormat(format).parse(time);
            return System.currentTimeMillis() > start.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static String formatMessageTime(Long time) {
        try {
            // Today's messages show the clock time, as "3:05 PM" from "h:mm aa". Yesterday's show
            // "Yesterday". Anything older shows the long date of the default locale. A null time
            // fails on unboxing, and the catch turns that into "".
            Calendar messageTime = Calendar.getInstance();
            messageTime.setTimeInMillis(time);
            Calendar now = Calendar.getInstance();
            if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
                return DateFormat.format("h:mm aa", messageTime).toString();
            }
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            if (yesterday.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday";
            }
            if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
                return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(time);
            }
            return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getGridSpanCount() {
        int span;
        // Three columns only when the loaded config has FIT_WIDTH_IN_VIDEOS set to "1"; two
        // otherwise, including when no config is loaded.
        if (AppConfig.INSTANCE.hasConfig()) {
            if (Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getFIT_WIDTH_IN_VIDEOS())) {
                span = 3;
            } else {
                span = 2;
            }
        } else {
            span = 2;
        }
        return span;
    }

    public static String appendIstOffset(String counterDate) {
        // Appends the +05:30 offset so a zone-aware parser can read the string. Null or empty
        // input comes back unchanged.
        if (!isNullOrEmpty(counterDate)) {
            counterDate = counterDate + " " + "+05:30";
        }
        return counterDate;
    }

    public static long daysBetween(Date one, Date two) {
        // Integer division truncates toward zero, so 36 hours gives 1 and -36 hours gives -1 when
        // two precedes one.
        return (two.getTime() - one.getTime()) / TimeUnit.DAYS.toMillis(1);
    }

    public static boolean isTwoYearsAgo(String expiryDate) {
        // Counts whole days from now until the expiry date, taken at local midnight, and is true
        // only when that count is exactly 730. A date 730.6 days ahead truncates to 730. A past
        // date gives a negative count, and an unparseable one yields 0 millis from
        // parseDateMillis; both are false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long expiryMillis = parseDateMillis(expiryDate, format);
        long todayMillis = System.currentTimeMillis();
        return TimeUnit.MILLISECONDS.toDays(expiryMillis - todayMillis) == 730L;
    }

    public static String getCurrency() {
        // Returns "" when no currency is stored. The currency helpers and bindPaymentDetails read
        // "" as rupees.
        return getPrefs(Appx.context).getString("CURRENCY", "");
    }

    public static String getDiscountPercent(
            String mrp,
            String price
    ) {
        // The percentage is computed before mrp is checked. With mrp 0 float division gives
        // Infinity or NaN rather than throwing, and the else branch returns "". For example mrp
        // "1000" and price "750" give 25.0, shown as "25.00% off " with a trailing space.
        float per = (Float.parseFloat(mrp) - Float.parseFloat(price)) / Float.parseFloat(mrp) * 100;
        if (Float.parseFloat(mrp) > 0) {
            String perString = Float.toString(per);
            // Going through Float.toString keeps BigDecimal from carrying the float's full binary
            // expansion, so 25.0 rounds as the decimal 25.0.
            return new BigDecimal(perString).setScale(2, RoundingMode.HALF_UP) + "% off ";
        } else {
            return "";
        }
    }

    public static int getColorId(Context context, String colorStr) {
        // getIdentifier returns 0 when no color resource has that name, so callers should check
        // for 0 before using the id.
        return context.getResources().getIdentifier(colorStr, "color", context.getPackageName());
    }

    public static int getDrawableId(Context context, String colorStr) {
        // Same lookup for drawables despite the parameter name; 0 means no drawable by that name.
        return context.getResources().getIdentifier(colorStr, "drawable", context.getPackageName());
    }

    public static boolean hasStudyPass() {
        // True once saveStudyPass has stored a pass. getPurchasedTabOrdering calls this for each
        // purchase-only tab, so one stored pass hides all of them.
        StudyPassDataModel dataModel = new Gson().fromJson(getPrefs(Appx.context).getString("SELECTED_STUDYPASS", null),
                StudyPassDataModel.class);
        return dataModel != null;
    }

    public static String pickHlsUrl(List<HlsQualityModel> hlsQualityList) {
        // The list must be non-empty, and it needs at least two entries when the last one has res
        // 0, because the default then steps back one place.
        String quality = getUserQuality();
        if (isNullOrEmpty(quality)) {
            // With no preference the last entry is used, unless its res is 0, in which case the
            // one before it is used.
            HlsQualityModel m = hlsQualityList.get(hlsQualityList.size() - 1);
            if (m.getRes() == 0) {
                m = hlsQualityList.get(hlsQualityList.size() - 2);
            }
            return m.getUrl();
        } else {
            for (HlsQualityModel hlsQualityModel : hlsQualityList) {
                // Matches by containment of the resolution digits in the stored preference. A
                // preference of "720p" picks the first entry whose res is 720, and entries are
                // scanned in list order.
                if (quality.contains(String.valueOf(hlsQualityModel.getRes()))) {
                    return hlsQualityModel.getUrl();
                }
            }
        }
        // Reached when a preference exists but no entry matches it; the same default as the
        // no-preference case applies.
        HlsQualityModel m = hlsQualityList.get(hlsQualityList.size() - 1);
        if (m.getRes() == 0) {
            m = hlsQualityList.get(hlsQualityList.size() - 2);
        }
        return m.getUrl();
    }

    public static List<CustomQualityModel> toCustomQualities(List<HlsQualityModel> list) {
        // Each resolution number becomes the label text next to its URL, keeping list order, so
        // 720 becomes "720".
        List<CustomQualityModel> items = new ArrayList<>();
        for (HlsQualityModel hlsQualityModel : list) {
            items.add(new CustomQualityModel(String.valueOf(hlsQualityModel.getRes()),
                    hlsQualityModel.getUrl()));
        }
        return items;
    }

    public static List<CustomQualityModel> toCustomQualityList(List<QualityModel> list) {
        // Copies the quality label and path unchanged, keeping list order.
        List<CustomQualityModel> items = new ArrayList<>();
        for (QualityModel qualityModel : list) {
            items.add(new CustomQualityModel(qualityModel.getQuality(),
                    qualityModel.getPath()));
        }
        return items;
    }

    public static void saveVideoQualities(List<CustomQualityModel> list) {
        // Replaces any earlier list in full; the JSON is the Gson form of the CustomQualityModel
        // list.
        getPrefs(Appx.context).edit().putString("VIDEO_QUALITIES", new Gson().toJson(list)).apply();
    }

    public static QualityModel pickQuality(List<QualityModel> urls) {
        // The list must be non-empty, and it needs two or more entries when the last label
        // mentions audio.
        String quality = getUserQuality();
        if (isNullOrEmpty(quality)) {
            QualityModel m = urls.get(urls.size() - 1);
            // The default skips an audio-only last entry by checking its label for "audio" in any
            // case, and takes the one before it.
            if (m.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
                m = urls.get(urls.size() - 2);
            }
            return m;
        } else {
            for (QualityModel qualityModel : urls) {
                // Containment runs the other way from pickHlsUrl: the entry's label must contain
                // the stored preference, so "720p HD" matches "720p".
                if (qualityModel.getQuality().contains(quality)) {
                    return qualityModel;
                }
            }
        }
        QualityModel m = urls.get(urls.size() - 1);
        if (m.getQuality().toLowerCase(Locale.ROOT).contains("audio")) {
            m = urls.get(urls.size() - 2);
        }
        return m;
    }

    public static void saveUserQuality(String quality) {
        // apply() updates the in-memory value at once and writes to disk in the background, so the
        // next getUserQuality call already sees the new choice.
        getPrefs(Appx.context).edit().putString("USER_QUALITY", quality).apply();
    }

    public static String formatDayMonthYear(String dt) {
        // Input is "yyyy-MM-dd", optionally followed by more text. The year is characters 0–3, the
        // month 5–6 and the day 8–9. The parts are rearranged to "MM/dd/yyyy" for getMonthName,
        // then output as day, short month and year, so month "03" and day "15" give "15 Mar yyyy".
        String date = "";
        try {
            if (dt.isEmpty()) {
                return "";
            }

            if (dt.length() > 10) {

                date = dt.substring(5, 7) + "/" + dt.substring(8, 10) + "/" + dt.substring(0, 4);
                // getMonthName returns "" on failure, and substring(0, 3) then throws. The catch
                // turns that, and a null input, into "".
                date = dt.substring(8, 10) + " " + getMonthName(date).substring(0, 3) + " " + dt.substring(0, 4);
            } else {

                // Strings of 10 characters or fewer take everything from index 8 as the day.
                date = dt.substring(5, 7) + "/" + dt.substring(8) + "/" + dt.substring(0, 4);
                date = dt.substring(8) + " " + getMonthName(date).substring(0, 3) + " " + dt.substring(0, 4);
            }
        } catch (Exception e) {
            return "";
        }
        return date;
    }

    public static boolean isVideoPlayed(
            AllRecordModel model, Activity activity, boolean fromFolder
    ) {
        HashMap<String, String> videoMap;
        // Regular videos are keyed by id and YouTube flag in PLAYED_VIDEO; folder videos use the
        // bare id in FOLDER_PLAYED_VIDEO. markVideoPlayed builds the same keys, so the two must
        // change together.
        String mapKey = model.getId() + "_" + model.getYtFlag();
        String prefName = "PLAYED_VIDEO";
        if (fromFolder) {
            mapKey = model.getId();
            prefName = "FOLDER_PLAYED_VIDEO";
        }
        // Gson returns null for the "" default, so a video is reported as not played until the
        // first one is marked.
        videoMap = new Gson().fromJson(
                getPrefs(activity).getString(prefName, ""),
                new TypeToken<HashMap<String, String>>() {
                }.getType()
        );
        return videoMap != null && videoMap.containsKey(mapKey);
    }

    public static void markVideoPlayed(
            AllRecordModel model,
            Activity activity,
            boolean fromFolder
    ) {
        HashMap<String, String> videoMap;
        // Key and preference name are derived exactly as in isVideoPlayed.
        String mapKey = model.getId() + "_" + model.getYtFlag();
        String prefName = "PLAYED_VIDEO";
        if (fromFolder) {
            mapKey = model.getId();
            prefName = "FOLDER_PLAYED_VIDEO";
        }
        // Already-played videos are skipped, so the map never gains a duplicate write. The stored
        // value equals the key because only key presence is ever checked.
        if (!isVideoPlayed(model, activity, fromFolder)) {
            Gson gson = new Gson();
            SharedPreferences prefs = getPrefs(activity);
            // Reads the whole map, adds one key and writes the whole map back; with nothing stored
            // yet it starts from an empty map.
            if (prefs.getString(prefName, null) != null) {
                videoMap = gson.fromJson(
                        prefs.getString(prefName, null),
                        new TypeToken<HashMap<String, String>>() {
                        }.getType()
                );
                videoMap.put(mapKey, mapKey);
                String json = gson.toJson(videoMap);
                prefs.edit().putString(prefName, json).apply();
            } else {
                videoMap = new HashMap<>();
                videoMap.put(mapKey, mapKey);
                String json = gson.toJson(videoMap);
                prefs.edit().putString(prefName, json).apply();
            }
        }
    }

    public static void shareImage(
            Context context,
            String message
    ) {
        // Returns before touching files or intents when there is no text to share.
        if (isNullOrEmpty(message)) {
            return;
        }
        // Installs an empty VM policy, which replaces whatever VM policy the process had set.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);

        String imageFileName = "ssg_gurukul";

        // The logo is written once as a quality-100 JPEG in the app folder and reused on later
        // calls. A failed write leaves whatever file exists, and that is what gets shared.
        File file = new File(getAppFolderPath(context), String.format("%s.jpg", imageFileName));
        if (!file.exists()) {
            OutputStream output = null;
            try {
                output = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (output != null) {
                try {
                    output.flush();
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared by the app; FileProvider throws IllegalArgumentException when the file lies
        // outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider",
                file);
        Timber.d(uri.toString());
        Intent share = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets a non-activity context start the chooser.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.setType("image/*");
        context.startActivity(Intent.createChooser(share, "Share with"));
    }

    public static String getAppFolderPath(Context context) {
        // The folder is "sg" under the app's external files directory. mkdir creates one level
        // only, and the path is returned even when creation fails.
        File folder = new File(context.getExternalFilesDir(null) + File.separator + "sg");
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath();
    }

    public static File createTempImageFile(Context context) {
        try {
            String imageFileName = String.valueOf(System.currentTimeMillis());
            // createTempFile adds its own unique part after the timestamp prefix, so calls in the
            // same millisecond still get different files in the cache directory.
            return File.createTempFile(
                    imageFileName,
                    ".jpg",
                    context.getCacheDir()
            );
        } catch (Throwable thrown) {
            // Any failure, checked IOException included, propagates unchanged without this method
            // declaring it.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as is.
        // Callers write "throw rethrow(...)" only so the code after it counts as unreachable; this
        // method never returns normally.
        throw (T) thrown;
    }

    public static int indexOfNth(
            String str,
            char c,
            int n
    ) {
        // n of 0 returns 0 without scanning.
        if (n == 0) {
            return 0;
        }
        // When the string has exactly n-1 matches, the last index is returned instead of -1. For
        // "a,b,c" with ',' and n = 3 there are two commas, so the result is 4.
        if (countChar(str, c) == n - 1) {
            return str.length() - 1;
        }
        // n counts down at each match, so for "a,b,c" with n = 2 the commas at 1 and 3 bring it to
        // 0 at index 3. Fewer than n matches, outside the case above, give -1.
        for (int i = 0; i < str.length(); i++)
            if (str.charAt(i) == c && --n == 0)
                return i;
        return -1;
    }

    public static int countChar(
            String str,
            char c
    ) {
        // Counts exact char matches, case-sensitive; an empty string gives 0.
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    public static int countCharacter(
            String str,
            Character ch
    ) {
        // Same count as countChar, but the boxed Character is unboxed on each comparison, so a
        // null ch throws NullPointerException.
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ch)
                count++;
        }
        return count;
    }

    public static String getTimeAgo(String date) {
        // The date is read as "yyyy-MM-dd HH:mm:ss" in the zone with id "IST". A parse failure is
        // printed and returns "".
        java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("IST"));
        Date d = null;
        try {
            d = df.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // The elapsed time is split into whole days, then the hours, minutes and seconds left
        // over. Only the largest non-zero unit is shown, so 90 minutes gives days 0 and hours 1,
        // then "1 hr ago".
        long diff = System.currentTimeMillis() - d.getTime();
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // The label variable names run opposite to their text, but each branch picks the right
        // one: 1 minute gives "1 min ago" and 5 minutes gives "5 mins ago".
        String sec = " secs ago";
        String secs = " sec ago";
        String min = " mins ago";
        String mins = " min ago";
        String hrs = " hrs ago";
        String hr = " hr ago";
        String day = " day ago";
        String days = " days ago";

        if (diffDays > 0) {
            if (diffDays == 1) {
                date = diffDays + day;
            } else {
                date = diffDays + days;
            }
        } else {
            if (diffHours > 0) {
                if (diffHours == 1) {
                    date = diffHours + hr;
                } else {
                    date = diffHours + hrs;
                }
            } else {
                if (diffMinutes > 0) {
                    if (diffMinutes == 1) {
                        date = diffMinutes + mins;
                    } else {
                        date = diffMinutes + min;
                    }
                } else {
                    if (diffSeconds > 0) {
                        if (diffSeconds == 1) {
                            date = diffSeconds + secs;
                        } else {
                            date = diffSeconds + sec;
                        }
                    } else {
                        // Reached when every unit is 0 or negative, which includes times in the
                        // future.
                        date = "Just Now";
                    }
                }
            }
        }
        return date;
    }

    public static void openUrl(Context context, String url) {

        // No handler and no error handling here: a URL that no app can open throws
        // ActivityNotFoundException to the caller, unlike handleLink.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openTelegram(
            String url,
            Context context
    ) {
        // The Telegram package name comes from a string resource and is looked up through the
        // application context's package manager.
        String appName = getString2(R.string.telegram_package);
        final PackageManager packageManager = Appx.context.getPackageManager();
        boolean app_installed;

        try {
            packageManager.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {
            String id = "";
            // The id is the last '/'-separated token of the URL, so ".../+AbC" yields "+AbC" and
            // ".../channel" yields "channel".
            StringTokenizer t1 = new StringTokenizer(url, "/");
            while (t1.hasMoreTokens()) {
                id = t1.nextToken();
            }
            Timber.d("Telegram ID - %s", id);

            if (!isNullOrEmpty(id)) {
                if (url.contains("joinchat") || id.contains("+")) {
                    if (id.contains("+")) {
                        id = id.substring(1);
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("tg://join?invite=" + id)));
                    } else {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("tg://join?invite=" + id)));
                    }
                } else {
                    context.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("tg://resolve?domain=" + id)));
                }
            } else {
                // A URL with no tokens, such as "/", gives an empty id and is opened as is.
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)));
            }
        } else {
            Toast.makeText(context,
                    getString2(R.string.telegram_not_installed),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static String buildShareText(String courseName) {
        // Joins the localised lead-in, the quoted course name, the "from" phrase with the app's
        // display name, and the store listing line into one message.
        return getString2(R.string.course_get) + " " +
                "\"" + courseName + "\" " +
                getStringWithArg(R.string.course_get_from, "Learning Hub") +
                "\n" + "  Download the Learning Hub app now: https://play.google.com/store/apps/details?id=com.example.learninghub";
    }

    public static List<Integer> parseIntList(String intValue) {
        // "-1" is the sentinel for no ids and gives an empty list.
        if (intValue.equals("-1")) {
            return new ArrayList<>();
        }
        ArrayList<Integer> list = new ArrayList<>();
        // Bracketed input is read as a JSON array by Gson. Other input is split on commas, so
        // "1,2,3" gives [1, 2, 3], while a token such as " 2" throws NumberFormatException. An
        // empty string gives an empty list, and null throws.
        if (hasBrackets(intValue)) {
            java.lang.reflect.Type type = new TypeToken<List<Integer>>() {
            }.getType();
            List<Integer> list1 = new Gson().fromJson(intValue, type);
            return list1;
        } else {
            StringTokenizer stringTokenizer = new StringTokenizer(intValue, ",");
            while (stringTokenizer.hasMoreTokens()) {
                list.add(Integer.parseInt(stringTokenizer.nextToken()));
            }
            return list;
        }
    }

    public static String parseIntListToJson(String intString) {
        try {
            // Normalises both the JSON and the comma forms to a JSON array, so "1,2" becomes
            // "[1,2]". Null or empty gives "[]", but any parse error gives "", not "[]".
            if (isNullOrEmpty(intString)) return "[]";
            if (hasBrackets(intString)) {
                java.lang.reflect.Type type = new TypeToken<List<Integer>>() {
                }.getType();
                List<Integer> list = new Gson().fromJson(intString, type);
                return new Gson().toJson(list);
            }
            List<Integer> list = new ArrayList<>();
            StringTokenizer st = new StringTokenizer(intString, ",");
            while (st.hasMoreTokens()) {
                list.add(Integer.parseInt(st.nextToken()));
            }
            return new Gson().toJson(list);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean containsValue(
            String variableLangString,
            String id
    ) {
        if (isNullOrEmpty(variableLangString) ||
                isNullOrEmpty(id)
        ) {
            return false;
        }
        List<String> dataList = new ArrayList<>();
        // With commas, membership is exact and case-sensitive; without them, the single value is
        // compared ignoring case. So "EN" matches "en", but "EN,hi" does not contain "en".
        if (variableLangString.contains(",")) {
            StringTokenizer stringTokenizer =
                    new StringTokenizer(variableLangString, ",");
            while (stringTokenizer.hasMoreTokens()) {
                dataList.add(stringTokenizer.nextToken());
            }
            return dataList.contains(id);
        } else {
            return id.equalsIgnoreCase(variableLangString);
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        // A null context returns null; callers in this class chain edit() or getString() directly
        // onto the result.
        return context == null ? null : context.getSharedPreferences("ssg_gurukul", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getTilesPrefs(Context context) {
        // A separate preference file for tile layout data. hasFolderCourseTile reads a key that
        // has this same name from whatever preferences it is given.
        return context == null ? null : context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
    }

    public static void saveStudyPass(Context context, CourseModel model) {
        // A pass is stored only when both the linked course id and the API URL are present;
        // otherwise nothing is written and any earlier pass stays.
        if (!AppUtils.isNullOrEmpty(model.getLinkedCourseId()) && !AppUtils.isNullOrEmpty(model.getApiUrl())) {
            StudyPassDataModel dataModel = new StudyPassDataModel(model.getLinkedCourseId(), "", "");
            dataModel.setApiUrl(model.getApiUrl());
            // Ensures exactly one trailing slash is added when missing, so "…/api" becomes
            // "…/api/" while "…/api/" is left alone.
            if (!dataModel.getApiUrl().endsWith("/")) {
                dataModel.setApiUrl(dataModel.getApiUrl() + "/");
            }
            getPrefs(context).edit().putString("SELECTED_STUDYPASS",
                    new Gson().toJson(dataModel)).apply();
        }
    }

    public static void savePurchaseNotification(Context context,
                                                PurchaseNotificationModel model) {
        // The raw model is kept for getPurchaseNotification, and a marketing notification record
        // is also built and saved through MarketingNotificationStore.
        getPrefs(context).edit().putString("PURCHASE_NOTIFICATION_MODEL",
                new Gson().toJson(model)).apply();

        final MarketingNotificationStore store = new MarketingNotificationStore(context);
        MarketingNotification data = new MarketingNotification(
                model.getTitle(),
                model.getId(),
                model.getImage(),
                resolvePrice(model.getPrice(), model.getPriceWithoutGst(), false),
                model.getMrp(),
                AppConfig.INSTANCE.hasConfig() && AppConfig.INSTANCE.getConfig().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() != null ?
                        System.currentTimeMillis() + TimeUnit.DAYS.toMillis(Long.parseLong(
                                AppConfig.INSTANCE.getConfig().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME()
                        )) : System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7),
                model.getType(),
                store.getNextId(0L),
                0,
                false
        );
        store.save(data);
    }

    public static PurchaseNotificationModel getPurchaseNotification() {
        java.lang.reflect.Type type = new TypeToken<PurchaseNotificationModel>() {
        }.getType();
        // One-shot read: the key is removed on every call, so the second call gets the placeholder
        // model with PurchaseType.None.
        PurchaseNotificationModel model = new Gson().fromJson(getPrefs(Appx.context).getString("PURCHASE_NOTIFICATION_MODEL", null), type);
        if (model == null) {
            model = new PurchaseNotificationModel("", "", "", null, null, null, "", PurchaseType.None);
        }
        getPrefs(Appx.context).edit().remove("PURCHASE_NOTIFICATION_MODEL").apply();
        return model;
    }

    public static void openDialer(
            Activity activity,
            List<SocialLinksModel> list
    ) {
        String phone = "";
        // When several PHONE links exist, the last one in the list wins.
        for (SocialLinksModel model : list) {
            if (model.getType().equals(SocialLinksType.PHONE.getType())) {
                phone = model.getUrl();
            }
        }
        Timber.d(phone);
        if (!isNullOrEmpty(phone)) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(dialIntent);
        } else {
            Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openWhatsApp(
            Activity activity,
            List<SocialLinksModel> list
    ) {
        String phone = "";
        // As in openDialer, the last WHATSAPP-type link wins; when there is none the phone stays
        // "" and the no-"https" path below runs with it.
        for (SocialLinksModel model : list) {
            if (model.getType().equals(SocialLinksType.WHATSAPP.getType())) {
                phone = model.getUrl();
            }
        }
        Timber.d(phone);
        // A value containing "https" is taken as a ready-made link and opened directly.
        if (phone.contains("https")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(phone)));
        } else {
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                // phone number with country code (+91 in case of India)

                String url = "https://api.whatsapp.com/send?phone=" + (!phone.contains("+91") ? "+91" + phone : phone);
                i.setData(Uri.parse(url));

                i.setPackage("com.whatsapp");

                // Tries the regular app first, then the business app. The toast only appears when
                // neither resolves the intent.
                if (i.resolveActivity(packageManager) != null) {
                    activity.startActivity(i);
                } else {
                    i.setPackage("com.whatsapp.w4b");
                    if (i.resolveActivity(packageManager) != null) {
                        activity.startActivity(i);
                    } else {
                        Toast.makeText(
                                activity,
                                activity.getResources().getString(R.string.no_whatsapp_bussiness),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
            } catch (Exception e) {
                Timber.d(e.toString());
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.no_whatsapp),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    public static void openWhatsAppContext(Context activity, String phone) {
        // Same flow as openWhatsApp but with the number passed in; a null phone throws at
        // contains, before the try block.
        if (phone.contains("https")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(phone)));
        } else {
            try {
                PackageManager packageManager = activity.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                // phone number with country code (+91 in case of India)

                String url = "https://api.whatsapp.com/send?phone=" + (!phone.contains("+91") ? "+91" + phone : phone);
                i.setPackage("com.whatsapp");
                i.setData(Uri.parse(url));

                if (i.resolveActivity(packageManager) != null) {
                    activity.startActivity(i);
                } else {
                    i.setPackage("com.whatsapp.w4b");
                    if (i.resolveActivity(packageManager) != null) {
                        activity.startActivity(i);
                    } else {
                        Toast.makeText(activity, getString2(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Timber.d(e.toString());
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.no_whatsapp),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    public static void openMail(Context context) {

        try {
            // A bare "mailto:" has no recipient, so the mail app opens with a blank draft; no
            // handler ends in the toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isTablet(Context context) {
        // LARGE and XLARGE screen-size buckets count as tablet. A null context falls back to the
        // application context's configuration.
        return context != null ? (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                : (Appx.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void subscribeTopics(String catIds) {
        try {
            // Each comma-separated id becomes its own topic, the fixed prefix plus the id. The
            // subscribe calls return tasks that are not observed, so later failures are not seen
            // here.
            if (catIds.contains(",")) {
                StringTokenizer tokenizer = new StringTokenizer(catIds, ",");
                while (tokenizer.hasMoreTokens()) {
                    String catId = tokenizer.nextToken();
                    FirebaseMessaging.getInstance().subscribeToTopic("com.liveskill.design.ssg-appcategory-" + catId);
                    Timber.d("Subscribed Multi - %s", "com.liveskill.design.ssg-appcategory-" + catId);
                }
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("com.liveskill.design.ssg-appcategory-" + catIds);
                Timber.d("Subscribed Single - %s", "com.liveskill.design.ssg-appcategory-" + catIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bindPaymentDetails(
            PaymentsBinding bd,
            PaymentDetailsModel model,
            String planName,
            double total
    ) {
        // The model is saved first so later payment steps can read CURRENT_PAYMENT_DETAIL_MODEL.
        // The order below matters: the plan and the kicker both change total before the referral
        // cap and the currency amount use it.
        getPrefs(bd.container.getContext()).edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(model)).apply();
        bd.courseImage.setVisibility(View.VISIBLE);
        bd.priceDetails.setVisibility(View.VISIBLE);
        bd.planName.setVisibility(View.VISIBLE);
        bd.useCredits.setVisibility(View.GONE);
        bd.planName.setText(planName);

        // The selected plan, its id (default "-1"), the referral credits (default "0") and the app
        // configuration are all read from preferences; the credits string must parse as a double.
        CoursePricingPlansModel plan = new Gson().fromJson(getPrefs(bd.rootView.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        String pricingPlanId = getPrefs(bd.rootView.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        double referralCredits = Double.parseDouble(getPrefs(bd.rootView.getContext()).getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        ConfigurationModel configurationModel = new Gson().fromJson(getPrefs(bd.rootView.getContext()).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (model != null) {
            String priceWithoutGst = model.getPriceWithoutGst();
            bd.gstNote.setVisibility(!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1") ? View.VISIBLE : View.GONE);
            // The plan overrides the model only when a plan id is stored and equals the stored
            // plan's own id. The plan's price then replaces total, and its before-tax price
            // replaces the model's.
            if (!pricingPlanId.equals("-1") && plan != null && pricingPlanId.equals(plan.getId())) {
                priceWithoutGst = plan.getPrice_without_gst();
                bd.gstNote.setVisibility(!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1") ? View.VISIBLE : View.GONE);
                total = Double.parseDouble(plan.getPrice());
                bd.price.setText(formatRupeeString(plan.getPrice()));
            }
            // With a tax split, the price row shows the before-tax amount and the tax row shows
            // the difference. For example total 1180 with a before-tax price of 1000 shows "₹
            // 1000.00", "+ ₹ 180.00" and a total of "₹ 1180.00".
            if (!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
                bd.price.setText(formatRupee(Double.parseDouble(priceWithoutGst)));
                double discounted = total - Double.parseDouble(priceWithoutGst);
                bd.gstAmount.setText("+ " + formatRupee(discounted));
                bd.totalAmount.setText(formatRupee(total));
                bd.gstLayout.setVisibility(View.VISIBLE);
                bd.totalLayout.setVisibility(View.VISIBLE);
            } else {
                bd.gstLayout.setVisibility(View.GONE);
                bd.totalLayout.setVisibility(View.GONE);
                bd.price.setText(formatRupee(total));
            }
            if (isNullOrEmpty(model.getImage())) {
                Glide.with(bd.rootView.getContext())
                        .load(R.drawable.sample_image_placeholder)
                        .into(bd.courseImage);
            } else {
                bd.courseImage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(bd.rootView.getContext())
                        .load(model.getImage())
                        .into(bd.courseImage);
            }

            // The kicker is ignored when it is empty, "0", "0.00" or contains '-'. In that case
            // the total row also hides when there is no tax split, leaving only the price row.
            if (isNullOrEmpty(model.getKicker()) ||
                    model.getKicker().equals("0") ||
                    model.getKicker().contains("-") ||
                    model.getKicker().equals("0.00")) {
                bd.kickerLayout.setVisibility(View.GONE);
                if (isNullOrEmpty(priceWithoutGst) || priceWithoutGst.equals("-1")) {
                    bd.totalLayout.setVisibility(View.GONE);
                }
            } else {

                Timber.d("Kicker - %s", model.getKicker());

                // The kicker is a percentage of total, rounded up. For example "2.5" on 1180 gives
                // ceil(29.5) = 30, so the total becomes 1210.
                double discounted = Math.ceil((Double.parseDouble(model.getKicker()) / 100) * total);
                bd.kickerLayout.setVisibility(View.VISIBLE);
                bd.totalLayout.setVisibility(View.VISIBLE);
                bd.kickerAmount.setText("+ " + formatRupee(discounted));
                total += discounted;
                bd.totalAmount.setText(formatRupee(total));
            }
        } else {
            // Without a model nothing is priced, and the credit logic below works from 0.
            total = 0.0;
        }

        if (Objects.equals(referralCredits, 0) || configurationModel == null || isNullOrEmpty(configurationModel.getEnableReferEarn())) {
            referralCredits = 0;
            getPrefs(bd.rootView.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            bd.useCredits.setVisibility(View.GONE);
        } else {
            // Credits are offered only when refer-and-earn is "1" in the configuration.
            if (configurationModel.getEnableReferEarn().equals("1")) {
                double diff = total - referralCredits;
                // Credits are capped so that at least 10 stays payable. For example total 100 with
                // 95 credits leaves 5, so credits become 90. A total of 10 or less leaves nothing
                // to offer, and the stored credit value is cleared.
                if (diff < 10) {
                    referralCredits = total - 10;
                }
                if (referralCredits <= 0) {
                    getPrefs(bd.rootView.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    bd.useCredits.setVisibility(View.GONE);
                } else {
                    bd.useCredits.setVisibility(View.VISIBLE);
                    bd.useCredits.setText("Use Credits : ₹ " + referralCredits);
                }
            } else {
                referralCredits = 0;
                getPrefs(bd.rootView.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                bd.useCredits.setVisibility(View.GONE);
            }
        }
        // The listener receives the final credits and total, after the plan, kicker and cap
        // adjustments.
        bd.useCredits.setOnCheckedChangeListener(new CreditsCheckedListener(bd, referralCredits, total, model));

        // The approximate foreign total shows only when a non-INR currency is set and a rate
        // exists for it.
        if (!isNullOrEmpty(AppUtils.getCurrency()) && !AppUtils.getCurrency().equals("INR") && AppUtils.getCurrencyRate() != null) {
            bd.currencyLayout.setVisibility(View.VISIBLE);
            bd.currencyTotalLabel.setText("Total in " + AppUtils.getCurrency() + " (approx.)");

            // The amount is parsed back from the shown text after "₹ " is stripped, so the total
            // row is used when visible and the price row otherwise. Those texts must stay plain
            // numbers after the prefix. For example 1210 at a rate of 0.012 shows "14.52".
            double amount = bd.totalLayout.getVisibility() == View.VISIBLE ?
                    Double.parseDouble(bd.totalAmount.getText().toString().replace("₹ ", "")) :
                    Double.parseDouble(bd.price.getText().toString().replace("₹ ", ""));
            bd.currencyTotalAmount.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", AppUtils.getCurrencyRate().doubleValue() * amount));
        } else {
            bd.currencyLayout.setVisibility(View.GONE);
        }
    }

    public static String resolvePrice(
            String price,
            String priceWithoutGst,
            boolean isPayment
    ) {
        // Returns the before-tax price whenever one is set (not empty and not "-1"), and the given
        // price otherwise.
        if (isNullOrEmpty(priceWithoutGst) || priceWithoutGst.equals("-1")) {
            if (isPayment) {
                // On the payment path, a missing tax split clears any stored PRICE_WITHOUT_GST.
                getPrefs(Appx.context).edit().remove("PRICE_WITHOUT_GST").apply();
            }
            return price;
        } else {
            // Only the first before-tax value is stored on the payment path; later calls leave it
            // unchanged until it is cleared.
            if (isPayment && isNullOrEmpty(getPrefs(Appx.context).getString("PRICE_WITHOUT_GST", null))) {
                getPrefs(Appx.context).edit().putString("PRICE_WITHOUT_GST", priceWithoutGst).apply();
            }
            return priceWithoutGst;
        }
    }

    public static String formatRupee(double price) {
        // Always two decimals, so 5 becomes "₹ 5.00". bindPaymentDetails relies on the "₹ " prefix
        // when it reads amounts back.
        return "₹ " + String.format("%.2f", price);
    }

    public static String formatRupeeString(String price) {
        // The text is used as given, so "1200" shows as "₹ 1200" with no forced decimals.
        return "₹ " + price;
    }

    public static double getScreenDiagonal(Activity activity) {
        Display display = activity.getWindowManager().
                getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels;
        float heightPixels;
        int widthPixels2 = outMetrics.widthPixels;
        int heightPixels2 = outMetrics.heightPixels;
        // getRealSize is called through reflection to get the full display size, including system
        // bars. If that fails, the metrics size read above stays in use.
        try {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display,
                    realSize);
            widthPixels2 = realSize.x;
            heightPixels2 = realSize.y;
        } catch (Exception ignored) {
        }
        widthPixels = widthPixels2;
        heightPixels = heightPixels2;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        float widthDpi = dm.xdpi;
        float heightDpi = dm.ydpi;
        // Pixels are divided by the physical dpi on each axis, then the diagonal is taken. For
        // example 1080×2340 at 400 dpi gives 2.7 by 5.85 inches, about 6.44.
        float widthInches = widthPixels / widthDpi;
        float heightInches = heightPixels / heightDpi;
        return Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
    }

    public static String collapseSpaces(String input) {
        // Any run of whitespace, tabs and newlines included, becomes one space. Leading and
        // trailing runs stay as one space, unlike normalizeSpaces, which trims them.
        return input.replaceAll("\\s+", " ");
    }

    public static List<Tile> filterTiles(List<Tile> tiles) {
        // Keeps only tiles whose type is in the known set, in their original order; unknown types
        // are dropped.
        ArrayList<Tile> items = new ArrayList<>();
        for (Tile tile : tiles) {
            if (TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
                items.add(tile);
            }
        }
        return items;
    }

    public static boolean hasFolderCourseTile(SharedPreferences sp) {
        // True only when the stored tile config is active (isActive == 1) and at least one tile
        // has a folder-course type; missing or empty config gives false.
        TilesModel model = new Gson().fromJson(sp.getString("TILES_CONFIG", null), TilesModel.class);
        if (model != null) {
            if (model.isActive() == 1) {
                if (!AppUtils.isNullOrEmptyList(model.getTiles())) {
                    for (Tile tile : model.getTiles()) {
                        if (TileType.INSTANCE.getFOLDER_COURSES().contains(tile.getType())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static boolean isVideoLimitEnabled(ConfigurationModel model) {
        boolean isEnabled = false;
        if (model != null) {
            // Only the exact value "1" turns limits on; a null model or any other value leaves
            // them off.
            isEnabled = !isNullOrEmpty(model.getEnableCheckVideoLimits()) &&
                    model.getEnableCheckVideoLimits().equals("1");
        }
        return isEnabled;
    }

    public static boolean hasStoragePermission(Activity activity) {
        boolean ok;

        // Uses the same permission split by API level as requestStoragePermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ok = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED;
        } else {
            ok = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED;
        }
        return ok;
    }

    public static boolean hasCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity
                , Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getAndroidId(Context context) {
        // Reads the platform's per-device ANDROID_ID setting through the content resolver.
        return Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    public static boolean containsCategory(
            String catId,
            List<AppCategoryDataModel> library
    ) {
        // "-1" means no categories.
        if (catId.equals("-1")) {
            return false;
        } else {
            // catId may be a JSON array or a comma list, via parseIntList. Each library id must
            // parse as an int, and the first overlap returns true, so "[3,7]" against ids "5" and
            // "7" is true.
            List<Integer> stripStringToInt = parseIntList(catId);
            for (AppCategoryDataModel dataModel : library) {
                if (stripStringToInt.contains(Integer.parseInt(dataModel.getId()))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isGooglePlayBilling() {
        // Only "1" turns Play billing on; with no config it is off.
        return AppConfig.INSTANCE.hasConfig() &&
                Objects.equals("1", AppConfig.INSTANCE.getConfig().getBasic().getGOOGLE_PLAY_BILLING());
    }

    public static boolean isOnlinePayDisabled() {
        // Only "1" disables online payment; with no config online payment stays enabled.
        return AppConfig.INSTANCE.hasConfig() &&
                Objects.equals("1", AppConfig.INSTANCE.getConfig().getBasic().getDISABLE_ONLINE_PAY());
    }

    public static String getCourseExpiryDate(CourseModel courseModel) {
        long time;

        // The default window is the configured number of days for content expiry, or 7 days when
        // config or value is missing.
        if (AppConfig.INSTANCE.hasConfig()) {
            if (AppConfig.INSTANCE.getConfig().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() == null) {
                time = TimeUnit.DAYS.toMillis(7);
            } else {
                time = TimeUnit.DAYS.toMillis(Long
                        .parseLong(AppConfig.INSTANCE
                                .getConfig()
                                .getCourse()
                                .getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME()));
            }
        } else {
            time = TimeUnit.DAYS.toMillis(7);
        }
        if (courseModel != null) {
            // Courses priced "-3" and unpaid courses (isPaid "0") expire one window from today.
            if (courseModel.getPrice().equals("-3")) {
                return formatEpochDate(System.currentTimeMillis() + time);
            }
            if (courseModel.getIsPaid().equals("0")) {
                return formatEpochDate(System.currentTimeMillis() + time);
            } else {
                // A paid course's real expiry string is returned unchanged. Empty, "0" and
                // "0000-00-00" count as no expiry and fall back to one window from today.
                if (!isNullOrEmpty(courseModel.getExpiryDate()) && !courseModel.getExpiryDate().equals("0") && !courseModel.getExpiryDate().equals("0000-00-00")) {
                    return courseModel.getExpiryDate();
                } else {
                    return formatEpochDate(System.currentTimeMillis() + time);
                }
            }
        } else {
            return formatEpochDate(System.currentTimeMillis() + time);
        }
    }

    public static String formatEpochDate(long epochMillis) {
        // Dividing by the millis in a day gives the UTC calendar day, not the local one, so near
        // local midnight the two can differ. For example 90,000,000 ms is epoch day 1.
        LocalDate date = LocalDate.ofEpochDay(epochMillis / (24 * 60 * 60 * 1000));
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return date.format(formatter);
    }

    public static String normalizeSpaces(String input
    ) {
        // Trims, splits on single whitespace characters, drops the empty pieces and joins with one
        // space, so "  a \t b " becomes "a b".
        return Stream.of(input.trim().split("\\s")).filter(word -> !word.isEmpty()).map(String::trim).collect(Collectors.joining(" "));
    }

    public static boolean isPackageInstalled(Context activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        // Only a launchable package counts, so an installed package with no launcher activity
        // reads as not installed.
        return pm.getLaunchIntentForPackage(packageName) != null;
    }

    public static String formatOrdinalDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        // An output like "Tue, Mar 5, 'yy" is split on commas into " Mar 5" and " 'yy". The day,
        // month and year are then cut out by fixed positions, which assumes English three-letter
        // month abbreviations in the default locale.
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, MMM d, ''yy");

        String out = "";
        try {
            // Parse the input date
            java.util.Date date = inputFormat.parse(inputDate);

            // Format the date
            out = outputFormat.format(date);
        } catch (ParseException e) {
        }
        // A parse failure leaves out as "", so indexing values[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] values = out.split(",");

        String inputString = values[1];
        // From " Mar 5", substring(4) gives " 5" and substring(1, length - 2) gives "Mar". For "
        // Mar 15" the second cut gives "Mar ", which trimLeading cleans. substring(2) on " 'yy"
        // drops the space and quote.
        String result = inputString.substring(4);
        String inputString2 = values[1];
        String result2 = inputString2.substring(1, inputString2.length() - 2);
        String inputString3 = values[2];
        String result3 = inputString3.substring(2);
        String trimmedValue1 = trimLeading(result);
        String trimmedValue2 = trimLeading(result2);
        String trimmedValue3 = trimLeading(result3);

        StringBuilder sb = new StringBuilder();
        int day = Integer.parseInt(trimmedValue1);

        // 11, 12 and 13 take "th", while 1, 21 and 31 take "st", 2 and 22 take "nd", and 3 and 23
        // take "rd".
        if (day % 10 == 1 && day % 100 != 11) {
            sb.append(day).append("st");
        } else if (day % 10 == 2 && day % 100 != 12) {
            sb.append(day).append("nd");
        } else if (day % 10 == 3 && day % 100 != 13) {
            sb.append(day).append("rd");
        } else {
            sb.append(day).append("th");
        }
        // The year is rebuilt by putting "20" before the two-digit year, so "5th Mar 20yy".
        sb.append(" ").append(trimmedValue2).append(" 20").append(trimmedValue3);

        return sb.toString();
    }

    public static String trimLeading(String input) {
        // Finds the first non-whitespace character and then also trims the end; an all-whitespace
        // string gives "".
        for (int i = 0; i < input.length(); i++) {
            if (!Character.isWhitespace(input.charAt(i))) {
                return input.substring(i).trim();
            }
        }
        return "";
    }

    public static boolean isDateInFuture(String targetTime) {
        // The target must include a zone name, as "yyyy-MM-dd HH:mm:ss z" requires. A parse
        // failure keeps the default true, so unreadable input counts as future, the opposite of
        // isDateExpired. An exactly equal time counts as passed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        boolean isNotPassed = true;

        try {
            Date start = sdf.parse(targetTime);

            long epoch1 = start.getTime();
            long epoch2 = System.currentTimeMillis();
            if (epoch2 >= epoch1) {
                isNotPassed = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNotPassed;
    }

    public static String formatRs(String data) {
        // Wraps the text unchanged, so "500" becomes "Rs. 500/-".
        return "Rs. " + data + "/-";
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel. The Base64.DEFAULT output keeps its line
        // breaks and trailing newline.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    // Prefixes the payload with a shared key before encoding it
    public static String encodeSignedBase64(String payload) {
        if (isNullOrEmpty(payload)) {
            return "";
        } else {
            // The constant prefix is encoded together with the payload, so the decoded bytes are
            // that prefix followed by the payload. trim() removes the trailing newline of
            // Base64.DEFAULT, but line breaks inside long output remain.
            payload = "YOUR_SECRET_PREFIX" + payload;
            byte[] data = new byte[0];
            try {
                data = payload.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return Base64.encodeToString(data, Base64.DEFAULT).trim();
        }
    }

    public static String getReferralCredits(SharedPreferences sp) {
        // Stored credits such as "150.75" are truncated toward zero to "150". "0" or empty gives
        // "", and non-numeric text throws NumberFormatException.
        String referral = sp.getString("CURRENT_REFERRAL_CREDITS", "0");
        if (!isNullOrEmpty(referral) && !referral.equals("0")) {
            return String.valueOf((int) Double.parseDouble(referral));
        }
        return "";
    }

    public static String getApiHost() {
        return "https://api.learninghub.example".split("/")[2];
    }

    // True when the last visible item is the third from the end of the list
    public static boolean isNearListEnd(RecyclerView recyclerView) {
        // The adapter must be set, and the layout manager must be a LinearLayoutManager or a
        // subclass, or the cast throws ClassCastException.
        int itemCount = recyclerView.getAdapter().getItemCount();
        boolean nearEnd = false;
        if (itemCount != 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // Exact equality means a fling that skips past that position returns false. With fewer
            // than 3 items the target index is negative and is never equal to a visible position.
            if (position != -1 && position == recyclerView.getAdapter().getItemCount() - 3) {
                nearEnd = true;
            }
        }
        return nearEnd;
    }

    /**
     * Both prices must be positive integer strings (the price after an "EMI - " prefix) with the MRP strictly
     * above the price.
     */
    public static boolean hasDiscount(CourseModel courseModel) {
        // For example mrp "1500" and price "EMI - 1200" are true, while mrp "1000" and price
        // "1000" are false. Any non-integer value throws NumberFormatException before the later
        // checks run.
        return !isNullOrEmpty(courseModel.getMrp()) && !isNullOrEmpty(courseModel.getPrice())
                && Integer.parseInt(courseModel.getMrp()) > Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""))
                && Integer.parseInt(courseModel.getMrp()) > 0 && Integer.parseInt(courseModel.getPrice().replace("EMI - ", "")) > 0
                && !courseModel.getMrp().equals(courseModel.getPrice());
    }

    public static boolean isOnline(Context context) {
        // Online means the active network uses Wi-Fi, cellular, Ethernet or Bluetooth transport; a
        // null context or no active network gives false.
        boolean online = false;
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                online = true;
            }
        }
        return online;
    }

    public static void makeTextViewResizable(TextView textView, int maxLine, String expandText, boolean viewMore) {
        // The original text is saved in the tag only on the first call, so later calls do not
        // overwrite it with already shortened text.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        // The cut needs the laid-out lines, so the work waits for the next global layout. The
        // listener removes itself first, so it runs once.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // maxLine 0 cuts at the end of the first line, leaving room for the label. The cut
                // is clamped to 0 with Math.max, which the next branch does not do.
                if (maxLine == 0) {
                    int lineEnd = textView.getLayout().getLineEnd(0);
                    String text = textView.getText().subSequence(0, Math.max(0, lineEnd - expandText.length() + 1)) + " " + expandText;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(addClickablePart(Html.fromHtml(textView.getText().toString()), textView, expandText, viewMore),
                            TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
                    // The text is cut at the end of line maxLine, minus the label length plus one.
                    // For example a line ending at 180 with "View More" (9 characters) keeps
                    // characters 0–171 and appends " View More".
                    int lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
                    String text = textView.getText().subSequence(0, lineEnd - expandText.length() + 1) + " " + expandText;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // The joined text is re-read as HTML before the label is made clickable, so
                    // markup characters in the original text take effect.
                    textView.setText(addClickablePart(Html.fromHtml(textView.getText().toString()), textView, expandText, viewMore),
                            TextView.BufferType.SPANNABLE);
                } else {
                    // Text shorter than maxLine keeps all of its content, with the label appended
                    // after a space.
                    int lineEnd = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    String text = textView.getText().subSequence(0, lineEnd) + " " + expandText;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(addClickablePart(Html.fromHtml(textView.getText().toString()), textView, expandText, viewMore),
                            TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    public static SpannableStringBuilder addClickablePart(Spanned spanned, TextView textView, String spanText, boolean viewMore) {
        String text = spanned.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Only the first occurrence gets the span, so if the body already contains the label text,
        // the click area lands there instead of on the appended label.
        if (text.contains(spanText)) {
            ExpandableTextSpan span = new ExpandableTextSpan(viewMore, textView);
            int start = text.indexOf(spanText);
            int end = text.indexOf(spanText) + spanText.length();
            builder.setSpan(span, start, end, 0);
        }
        return builder;
    }

    public static int getTabsWidth(TabLayout tabLayout) {
        int width = 0;
        // Each direct child is measured with unspecified (0, 0) specs, and their natural widths
        // are summed.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View child = tabLayout.getChildAt(i);
            child.measure(0, 0);
            width += child.getMeasuredWidth();
        }
        return width;
    }

    public static PurchasedTabOrderingClass getPurchasedTabOrdering(String testId, String isPurchased, CourseModel model) {
        // All flags start false. The constructor takes 22 booleans, and any flag not set below
        // keeps that default.
        PurchasedTabOrderingClass ordering = new PurchasedTabOrderingClass(false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false);
        boolean vodInFolder = AppConfig.isVodInFolder();
        // Without a loaded config, both live-tab settings default to true and every other
        // config-driven tab defaults to false.
        boolean liveTab = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getLIVE_TAB_ENABLED()) : true;
        boolean liveTabInFolder = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getLIVE_TAB_ENABLED_IN_FOLDER()) : true;
        boolean telegramTab = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getTELEGRAM_TAB_IN_MY_COURSE()) : false;
        boolean allDoubtsTab = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false;
        boolean myDoubtsTab = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false;
        boolean telegramTabInFolder = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getTELEGRAM_TAB_IN_FOLDER_COURSE()) : false;
        boolean allDoubtsInFolder = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getALL_DOUBTS_IN_FOLDER_COURSE()) : false;
        boolean myDoubtsInFolder = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getMY_DOUBTS_IN_FOLDER_COURSE()) : false;
        boolean feedTab = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getSHOW_FEED_IN_COURSE()) : false;
        boolean groupChat = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getCHAT_IN_FOLDER_COURSES()) : false;
        boolean demoTab;
        if (AppConfig.INSTANCE.hasConfig()) {
            demoTab = Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED());
        } else {
            demoTab = false;
        }
        boolean webTab;
        if (AppConfig.INSTANCE.hasConfig()) {
            webTab = Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getCOURSE_WEB_TAB());
        } else {
            webTab = false;
        }
        String webUrl = AppConfig.getWebTabUrl();
        boolean quizTab = AppConfig.INSTANCE.hasConfig()
                ? Objects.equals("1", AppConfig.INSTANCE.getConfig().getCourse().getQUIZ_IN_PURCHASED_COURSE()) : false;
        ordering.setVodAsFirst(false);
        ordering.setVodInFolder(vodInFolder);
        // When the course has tab control set to "1", its own per-course flags decide each tab,
        // and the app-wide config values above are not used.
        if (model != null && !isNullOrEmpty(model.getEnableTabsControl()) && model.getEnableTabsControl().equals("1")) {
            ordering.setRecorded(!isNullOrEmpty(model.getShowContentTab()) && model.getShowContentTab().equals("1"));
            ordering.setRecordedInFolder(!isNullOrEmpty(model.getShowContentTab()) && model.getShowContentTab().equals("1"));
            ordering.setLiveAndUpcoming(!isNullOrEmpty(model.getShowLiveUpcomingTab())
                    && model.getShowLiveUpcomingTab().equals("1"));
            ordering.setLiveAndUpcomingInFolder(!isNullOrEmpty(model.getShowLiveUpcomingTab())
                    && model.getShowLiveUpcomingTab().equals("1"));
            // The test tab also needs a test id that is neither empty nor "0".
            ordering.setTest(!isNullOrEmpty(testId) && !testId.equals("0") && !isNullOrEmpty(model.getShowTestTab())
                    && model.getShowTestTab().equals("1"));
            // Telegram, the doubts tabs and group chat show only for purchased courses ("1") and
            // only when no study pass is stored.
            ordering.setTelegram(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getShowTelegramTab())
                    && model.getShowTelegramTab().equals("1"));
            ordering.setAllDoubts(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getShowAllDoubtsTab())
                    && model.getShowAllDoubtsTab().equals("1"));
            ordering.setMyDoubts(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getShowMyDoubtsTab())
                    && model.getShowMyDoubtsTab().equals("1"));
            ordering.setTelegramInFolder(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getShowTelegramTab())
                    && model.getShowTelegramTab().equals("1"));
            ordering.setAllDoubtsInFolder(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getShowAllDoubtsTab())
                    && model.getShowAllDoubtsTab().equals("1"));
            ordering.setMyDoubtsInFolder(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getShowMyDoubtsTab())
                    && model.getShowMyDoubtsTab().equals("1"));
            ordering.setGroups(!hasStudyPass() && "1".equals(isPurchased) && !isNullOrEmpty(model.getIsGroupChatEnabled())
                    && model.getIsGroupChatEnabled().equals("1"));
            // The per-course feed tab follows the course's scheduled-tab flag.
            ordering.setFeed(!isNullOrEmpty(model.getShowScheduledTab()) && model.getShowScheduledTab().equals("1"));
            // The demo tab is placed first only for courses not yet purchased ("0").
            ordering.setDemoAsFirst("0".equals(isPurchased) && !isNullOrEmpty(model.getShowDemoTab())
                    && model.getShowDemoTab().equals("1"));
            // The web tab also needs a non-empty web URL from AppConfig.
            ordering.setWeb(!isNullOrEmpty(webUrl) && !isNullOrEmpty(model.getShowWebTab()) && model.getShowWebTab().equals("1"));
            ordering.setQuiz(!isNullOrEmpty(model.getShowQuizTab()) && model.getShowQuizTab().equals("1"));
        } else {
            Timber.d("Start");
            // Without course-level control the recorded tabs always show, and the remaining flags
            // follow the config values above with the same purchase and study-pass gates.
            ordering.setRecorded(true);
            ordering.setRecordedInFolder(true);
            ordering.setLiveAndUpcoming(liveTab);
            ordering.setLiveAndUpcomingInFolder(liveTabInFolder);
            ordering.setTest(!isNullOrEmpty(testId) && !testId.equals("0"));
            ordering.setTelegram(!hasStudyPass() && "1".equals(isPurchased) && telegramTab);
            ordering.setAllDoubts(!hasStudyPass() && "1".equals(isPurchased) && allDoubtsTab);
            ordering.setMyDoubts(!hasStudyPass() && "1".equals(isPurchased) && myDoubtsTab);
            ordering.setTelegramInFolder(!hasStudyPass() && "1".equals(isPurchased) && telegramTabInFolder);
            ordering.setAllDoubtsInFolder(!hasStudyPass() && "1".equals(isPurchased) && allDoubtsInFolder);
            ordering.setMyDoubtsInFolder(!hasStudyPass() && "1".equals(isPurchased) && myDoubtsInFolder);
            ordering.setFeed(feedTab);
            ordering.setGroups(!hasStudyPass() && "1".equals(isPurchased) && groupChat);
            ordering.setDemoAsFirst("0".equals(isPurchased) && demoTab);
            ordering.setWeb(webTab && !isNullOrEmpty(webUrl));
            ordering.setQuiz(quizTab);
            Timber.d("End");
        }
        // These three are always false whichever branch ran.
        ordering.setRecordedUpcoming(false);
        ordering.setOnlyUpcoming(false);
        ordering.setLiveDoubts(false);
        // Video doubts are set only when the course carries the flag; otherwise the constructor's
        // false stays.
        if (model != null && !isNullOrEmpty(model.getIsDoubtsAttached())) {
            ordering.setVideoDoubts(model.getIsDoubtsAttached().equals("1"));
        }
        return ordering;
    }

    public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> items, int layoutId, int dropDownLayoutId) {
        // layoutId is used for the closed spinner and dropDownLayoutId for the list rows. Both
        // must be layouts whose root is a TextView, as this ArrayAdapter constructor requires.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layoutId, items);
        adapter.setDropDownViewResource(dropDownLayoutId);
        return adapter;
    }

    public static List sortByTime(List list) {
        try {
            // Sorts the given list in place using TimeComparator with a 12-hour "hh:mm aa" format.
            // Exceptions are printed, and the same list object is returned either way.
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            Collections.sort(list, new TimeComparator(format));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static AllRecordModel getSelectedRecordVideo(Context context) {
        // On API 26 and later the value is read from the encrypted "secret_shared_prefs", keyed by
        // an AES-256-GCM master key. If setting that up fails, the plain preference file is read
        // instead, and older versions always read the plain file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                SharedPreferences preferences = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                Type type = new TypeToken<AllRecordModel>() {
                }.getType();
                // Returns null when nothing has been stored, since Gson returns null for a null
                // string.
                return new Gson().fromJson(preferences.getString("SELECTED_RECORD_VIDEO", null), type);
            } catch (GeneralSecurityException | IOException e) {
                Type type = new TypeToken<AllRecordModel>() {
                }.getType();
                return new Gson().fromJson(getPrefs(context).getString("SELECTED_RECORD_VIDEO", null), type);
            }
        }
        Type type = new TypeToken<AllRecordModel>() {
        }.getType();
        return new Gson().fromJson(getPrefs(context).getString("SELECTED_RECORD_VIDEO", null), type);
    }

    public static void saveSelectedRecordVideo(Context context, String recordJson) {
        try {
            // Writes to the same store per API level as getSelectedRecordVideo reads. A failure
            // while creating the encrypted store is printed and nothing is written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SharedPreferences.Editor editor = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).edit();
                editor.putString("SELECTED_RECORD_VIDEO", recordJson);
                editor.apply();
            } else {
                getPrefs(context).edit().putString("SELECTED_RECORD_VIDEO", recordJson).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long parseSizeToBytes(String size) {
        // The last two characters are taken as the unit, and the number is whatever comes before
        // them. For example "512 KB" gives 512 × 1024 = 524,288, and "3MB" gives 3,145,728. A
        // decimal such as "1.5 GB" throws NumberFormatException.
        long value = Long.parseLong(size.substring(0, size.length() - 2).trim());
        Locale locale = Locale.ROOT;
        if (size.toLowerCase(locale).contains("kb")) {
            return value * 1024L;
        }
        if (size.toLowerCase(locale).contains("mb")) {
            return (long) (Math.pow(1024.0, 2.0) * value);
        }
        // The unit check ignores case. GB multiplies by 1024³, and an unrecognised unit returns
        // the number as is.
        return size.toLowerCase(locale).contains("gb") ? (long) (Math.pow(1024.0, 3.0) * value) : value;
    }

    public static String toTitleCase(String input) {
        // Underscores become spaces. The first non-space character of each word is title-cased and
        // the rest lowercased, so "DANCE_FOR_KIDS" becomes "Dance For Kids", the reverse of
        // getCategoryKey.
        StringBuilder builder = new StringBuilder(input.replace("_", " "));
        int length = builder.length();
        boolean nextTitleCase = true;
        for (int i = 0; i < length; i++) {
            char c = builder.charAt(i);
            if (nextTitleCase) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c));
                    nextTitleCase = false;
                }
            } else if (Character.isWhitespace(c)) {
                nextTitleCase = true;
            } else {
                builder.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    public static String extractHref(String html) {
        // Matches only a lowercase "<a" followed by whitespace and a double-quoted href as the
        // first attribute. Single quotes or another attribute first give null; only the first
        // match is returned.
        Matcher matcher = Pattern.compile("<a\\s+href=\"(.*?)\"").matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    public static List<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher matcher = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL).matcher(text);
        while (matcher.find()) {
            urls.add(text.substring(matcher.start(1), matcher.end()));
        }
        return urls;
    }

    // Formats a duration in seconds as total minutes and seconds
    public static String formatSeconds(long seconds) {
        // Hours are folded into the minutes, so 3725 s gives 60 + 2 = 62 minutes and 5 seconds,
        // shown as "62:05".
        long hoursInMinutes = seconds / 3600L * 60L;
        return String.format("%02d:%02d", seconds % 3600L / 60L + hoursInMinutes, seconds % 60L);
    }

    public static InputFilter[] lengthFilter(int maxLength) {
        // Returns a one-element array ready for setFilters; it caps both typed and pasted input at
        // maxLength characters.
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
    }

    public static String getCategoryKey(String category) {
        String key;
        // Labels must match exactly, case included; unknown labels give "", and a null category
        // throws NullPointerException in the switch.
        switch (category) {
            case "Lavni Dance":
                key = "LAVNI_DANCE";
                break;
            case "Haryanvi Dance":
                key = "HARYANVI_DANCE";
                break;
            case "Bhojpuri Dance":
                key = "BHOJPURI_DANCE";
                break;
            case "Punjabi Dance":
                key = "PUNJABI_DANCE";
                break;
            case "Rajasthani Dance":
                key = "RAJASTHANI_DANCE";
                break;
            case "Dance For Kids":
                key = "DANCE_FOR_KIDS";
                break;
            case "Unique Method":
                key = "UNIQUE_METHOD";
                break;
            default:
                key = "";
                break;
        }
        return key;
    }

    // --- home: MainActivity's menu (MainClickListener) ---

    /** Opens the link in the app that handles it; an empty link or none that handles it says so. */
    public static void handleLink(String link, Activity activity) {
        try {
            // An empty link parses to a URI no app handles, and a null link fails in Uri.parse;
            // both end in the toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            Toast.makeText(activity, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    /** Lists the institute's social links; the one picked opens. */
    public static void openSocialLinks(Activity activity, List<SocialLinksModel> links) {
        if (isNullOrEmptyList(links)) {
            Toast.makeText(activity, "No links", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog labels are the link types, so two links of the same type appear twice. The
        // chosen index maps straight back into the list.
        String[] names = new String[links.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getType();
        }
        new android.app.AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> handleLink(links.get(which).getUrl(), activity))
                .show();
    }

    // --- finance home ----------------------------------------------------------------------------

    /** Shares a text through the apps that take one. */
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser's title to the platform.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
