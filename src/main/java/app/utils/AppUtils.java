/*
 * Groups unrelated static helpers: attribute-id arrays and color tables, AES/CBC decryption of
 * "cipher:iv" strings with a shared static key, fragment transactions, dp conversion, layout
 * offset math, copying a download request, Play Billing log builders, Kotlin-style helpers and
 * color-science helpers. The layout helpers form a chain: getItemOffset picks the offset for the
 * main axis by orientation. Along the main axis the offset comes from getItemPosition; across it
 * the offset comes from padding alone. The class also acts as a Retrofit Converter that turns
 * ByteValued objects into Byte. decryptAes rewrites the static aesKey in place, so every later
 * call sees the normalized key.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.graphics.ColorUtils;

import com.android.billingclient.api.BillingResult;
import com.tornevo.core.model.TilesModel;
import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfh;
import com.google.android.gms.internal.play_billing.zzfj;
import com.google.gson.Gson;

import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Converter;

import database.DownloadInfo;

import download.DownloadRequest;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import layout.Orientation;
import layout.SeriesLayout;

import kotlin.ranges.IntRange;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.ClassReference;

import response.ByteValued;

import style.ColumnStyle;

public class AppUtils implements Converter {

    /**
     * Shared mutable key: decryptAes pads or trims it in place on first use, so later calls and
     * any other reader see the 16-character form; a new value assigned here is normalized on the
     * next decrypt.
     */
    public static String aesKey = "YOUR_AES_KEY";

    // Styleable attribute sets and color-space tables
    public static final int[] COLOR_STATE_LIST_ITEM = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            com.razorpay.R.attr.alpha, com.razorpay.R.attr.lStar};
    /**
     * If passed to obtainStyledAttributes, the returned TypedArray holds each value at the same
     * index as its entry here, so reordering or inserting entries shifts every index read from it.
     */
    public static final int[] FONT_FAMILY = {com.razorpay.R.attr.fontProviderAuthority, com.razorpay.R.attr.fontProviderCerts,
            com.razorpay.R.attr.fontProviderFetchStrategy, com.razorpay.R.attr.fontProviderFetchTimeout,
            com.razorpay.R.attr.fontProviderPackage, com.razorpay.R.attr.fontProviderQuery,
            com.razorpay.R.attr.fontProviderSystemFontFamily};
    public static final int[] FONT_FAMILY_FONT = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.razorpay.R.attr.font,
            com.razorpay.R.attr.fontStyle, com.razorpay.R.attr.fontVariationSettings, com.razorpay.R.attr.fontWeight,
            com.razorpay.R.attr.ttcIndex};
    public static final int[] GRADIENT_COLOR = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};
    public static final float[][] XYZ_TO_CAM16RGB = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] CAM16RGB_TO_XYZ = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * labToArgb multiplies its normalized X, Y and Z ratios by these values, putting the result on
     * the 0–100 scale that ColorUtils.XYZToColor takes.
     */
    public static final float[] WHITE_POINT_D65 = {95.047F, 100.0F, 108.883F};
    /**
     * The middle row holds the weights 0.2126, 0.7152 and 0.0722, so that row alone, applied to
     * linear red, green and blue, yields luminance Y.
     */
    public static final float[][] SRGB_TO_XYZ = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final int[] FRAGMENT = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] FRAGMENT_CONTAINER_VIEW = {android.R.attr.name, android.R.attr.tag};
    public static final int[] CIRCLE_IMAGE_VIEW = {com.liveskill.design.ssg.R.attr.civ_border_color,
            com.liveskill.design.ssg.R.attr.civ_border_overlay, com.liveskill.design.ssg.R.attr.civ_border_width,
            com.liveskill.design.ssg.R.attr.civ_circle_background_color, com.liveskill.design.ssg.R.attr.civ_fill_color};
    /**
     * Created eagerly at class load through the no-arg constructor, which sets no state; it is the
     * shared object for convert.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final int[] NAV_ACTION = {android.R.attr.id, com.liveskill.design.ssg.R.attr.destination,
            com.liveskill.design.ssg.R.attr.enterAnim, com.liveskill.design.ssg.R.attr.exitAnim,
            com.liveskill.design.ssg.R.attr.launchSingleTop, com.liveskill.design.ssg.R.attr.popEnterAnim,
            com.liveskill.design.ssg.R.attr.popExitAnim, com.liveskill.design.ssg.R.attr.popUpTo,
            com.liveskill.design.ssg.R.attr.popUpToInclusive};
    public static final int[] NAV_ARGUMENT = {android.R.attr.name, android.R.attr.defaultValue,
            com.liveskill.design.ssg.R.attr.argType, com.liveskill.design.ssg.R.attr.nullable};
    public static final int[] NAV_DEEP_LINK = {android.R.attr.autoVerify, com.liveskill.design.ssg.R.attr.action,
            com.liveskill.design.ssg.R.attr.mimeType, com.liveskill.design.ssg.R.attr.uri};
    public static final int[] NAV_GRAPH_NAVIGATOR = {com.liveskill.design.ssg.R.attr.startDestination};
    public static final int[] NAVIGATOR = {android.R.attr.label, android.R.attr.id};
    public static final int[] CHECK_BOX_PREFERENCE = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, com.liveskill.design.ssg.R.attr.disableDependentsState,
            com.liveskill.design.ssg.R.attr.summaryOff, com.liveskill.design.ssg.R.attr.summaryOn};
    public static final int[] DIALOG_PREFERENCE = {android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            com.liveskill.design.ssg.R.attr.dialogIcon, com.liveskill.design.ssg.R.attr.dialogLayout,
            com.liveskill.design.ssg.R.attr.dialogMessage, com.liveskill.design.ssg.R.attr.dialogTitle,
            com.liveskill.design.ssg.R.attr.negativeButtonText, com.liveskill.design.ssg.R.attr.positiveButtonText};
    public static final int[] EDIT_TEXT_PREFERENCE = {com.liveskill.design.ssg.R.attr.useSimpleSummaryProvider};
    public static final int[] LIST_PREFERENCE = {android.R.attr.entries, android.R.attr.entryValues,
            com.liveskill.design.ssg.R.attr.entries, com.liveskill.design.ssg.R.attr.entryValues,
            com.liveskill.design.ssg.R.attr.useSimpleSummaryProvider};
    public static final int[] MULTI_SELECT_LIST_PREFERENCE = {android.R.attr.entries, android.R.attr.entryValues,
            com.liveskill.design.ssg.R.attr.entries, com.liveskill.design.ssg.R.attr.entryValues};
    public static final int[] PREFERENCE = {android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
            com.liveskill.design.ssg.R.attr.allowDividerAbove, com.liveskill.design.ssg.R.attr.allowDividerBelow,
            com.liveskill.design.ssg.R.attr.defaultValue, com.liveskill.design.ssg.R.attr.dependency,
            com.liveskill.design.ssg.R.attr.enableCopying, com.liveskill.design.ssg.R.attr.enabled,
            com.liveskill.design.ssg.R.attr.fragment, com.razorpay.R.attr.icon,
            com.liveskill.design.ssg.R.attr.iconSpaceReserved, com.liveskill.design.ssg.R.attr.isPreferenceVisible,
            com.liveskill.design.ssg.R.attr.key, com.razorpay.R.attr.layout, com.liveskill.design.ssg.R.attr.order,
            com.liveskill.design.ssg.R.attr.persistent, com.liveskill.design.ssg.R.attr.selectable,
            com.liveskill.design.ssg.R.attr.shouldDisableView, com.liveskill.design.ssg.R.attr.singleLineTitle,
            com.liveskill.design.ssg.R.attr.summary, com.razorpay.R.attr.title,
            com.liveskill.design.ssg.R.attr.widgetLayout};
    public static final int[] PREFERENCE_GROUP = {android.R.attr.orderingFromXml,
            com.liveskill.design.ssg.R.attr.initialExpandedChildrenCount,
            com.liveskill.design.ssg.R.attr.orderingFromXml};
    public static final int[] PREFERENCE_IMAGE_VIEW = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            com.liveskill.design.ssg.R.attr.maxHeight, com.liveskill.design.ssg.R.attr.maxWidth};
    public static final int[] SEEK_BAR_PREFERENCE = {android.R.attr.layout, android.R.attr.max,
            com.liveskill.design.ssg.R.attr.adjustable, com.liveskill.design.ssg.R.attr.min,
            com.liveskill.design.ssg.R.attr.seekBarIncrement, com.liveskill.design.ssg.R.attr.showSeekBarValue,
            com.liveskill.design.ssg.R.attr.updatesContinuously};
    public static final int[] SWITCH_PREFERENCE = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.liveskill.design.ssg.R.attr.disableDependentsState, com.liveskill.design.ssg.R.attr.summaryOff,
            com.liveskill.design.ssg.R.attr.summaryOn, com.liveskill.design.ssg.R.attr.switchTextOff,
            com.liveskill.design.ssg.R.attr.switchTextOn};
    public static final int[] SWITCH_PREFERENCE_COMPAT = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.liveskill.design.ssg.R.attr.disableDependentsState, com.liveskill.design.ssg.R.attr.summaryOff,
            com.liveskill.design.ssg.R.attr.summaryOn, com.liveskill.design.ssg.R.attr.switchTextOff,
            com.liveskill.design.ssg.R.attr.switchTextOn};

    public AppUtils() {}

    /**
     * Decrypts "cipherText:iv" (both Base64) with AES/CBC; the key is padded with '0' or cut to 16 chars first.
     */
    public static String decryptAes(String encryptedData) {

        // The input must hold Base64 ciphertext before the first colon and a Base64 IV after it;
        // with no colon, index 1 throws and the catch returns an empty string, as it also does for
        // bad Base64, a wrong key or bad padding.
        try {

            if (aesKey.length() < 16) {

                // Example: a 12-character key gets four '0' characters appended to reach 16, and a
                // 20-character key is cut to its first 16 below; after the first call both
                // branches are skipped.
                int value = 16 - aesKey.length();

                for (int i = 0; i<value; i++) {
                    aesKey += "0";
                }

            } else {
                if (aesKey.length() > 16) {
                    aesKey = aesKey.substring(0, 16);
                }
            }

            // Text after a second colon is ignored, because only elements 0 and 1 of the split are
            // read.
            String ivb = encryptedData.split(":")[1];
            IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(ivb, Base64.DEFAULT));

            // ISO-8859-1 turns each character up to U+00FF into one byte, so the 16 characters
            // give a 16-byte AES-128 key; characters above that range become '?'.
            SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey.getBytes("ISO-8859-1"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // The IV must decode to 16 bytes, or init throws and the catch returns an empty
            // string.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

            byte[] decryptedText = cipher.doFinal(Base64.decode(encryptedData.split(":")[0], Base64.DEFAULT));
            // The plaintext bytes are decoded with the platform default charset.
            return new String(decryptedText);

        } catch (Exception e) {
            return "";
        }

    }

    /**
     * context must be a FragmentActivity or the cast throws. replace removes any fragments in
     * layoutId and adds this one under tag without a back-stack entry, so Back does not bring the
     * old fragment back. commit runs later and throws IllegalStateException if the activity state
     * is already saved.
     */
    public static void replaceFragment(final Context context, final int layoutId, final Fragment fragment, final String tag) {
        final FragmentActivity activity = (FragmentActivity) context;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(layoutId, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * Unlike replaceFragment, this adds on top of what the container holds and records a
     * back-stack entry named by tag, so Back removes this fragment and shows the one beneath.
     */
    public static void commitFragment(final Context context, final int layoutId, final Fragment fragment, final String tag) {
        final FragmentActivity activity = (FragmentActivity) context;
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(layoutId, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    // region dpToPx
    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies by the screen density, and the cast truncates: 10 dp at
        // density 2.75 is 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    // endregion

    public boolean hasNavDrawerTiles(SharedPreferences tilesSharedPreferences) {
        Intrinsics.checkNotNullParameter(tilesSharedPreferences, "tilesSharedPreferences");
        // A missing key gives a null string, for which Gson returns null; malformed JSON makes
        // Gson throw JsonSyntaxException out of this method.
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);

        // Needs at least two nav-drawer entries, so a single entry returns false, just as a
        // missing config does.
        return tilesModel != null && !app.util.AppUtils.isNullOrEmptyList(tilesModel.getNavDrawer()) && tilesModel.getNavDrawer().size() > 1;
    }

    // region getItemOffset
    public static int getItemOffset(SeriesLayout layout, int position) {
        if (layout == null) return 0;

        // In a horizontal layout the x offset varies per item, so the horizontal function is used;
        // otherwise items stack and the y offset carries the position.
        if (layout.getOrientation() == Orientation.HORIZONTAL) {
            return getHorizontalOffset(layout, position);
        } else {
            return getVerticalOffset(layout, position);
        }
    }
    // endregion
    // region getVerticalOffset
    public static int getVerticalOffset(SeriesLayout layout, int position) {
        if (layout == null) return 0;

        int scaledOffset = 0;
        // Here y is the cross axis, so there is no per-item term: with padding 10 this gives 30 in
        // DROP style and 10 otherwise, before offsetY is added.
        if (layout.getOrientation() == Orientation.HORIZONTAL) {
            scaledOffset = layout.padding;
            if (layout.getColumnStyle() == ColumnStyle.DROP) {
                scaledOffset = scaledOffset * 3;
            }
        } else {
            scaledOffset = getItemPosition(layout, position);
        }
        // offsetY shifts every result by the same amount in both orientations.
        return scaledOffset + layout.offsetY;
    }
    // endregion
    // region getHorizontalOffset
    public static int getHorizontalOffset(SeriesLayout layout, int position) {
        if (layout == null) return 0;

        int scaledOffset = 0;
        // Mirrors getVerticalOffset with the axes swapped: the item position goes on x when
        // horizontal, and padding goes on x when vertical.
        if (layout.getOrientation() == Orientation.HORIZONTAL) {
            scaledOffset = getItemPosition(layout, position);
        } else {
            scaledOffset = layout.padding;
            if (layout.getColumnStyle() == ColumnStyle.DROP) {
                scaledOffset = scaledOffset * 3;
            }
        }
        return scaledOffset + layout.offsetX;
    }
    // endregion
    // region getItemPosition
    public static int getItemPosition(SeriesLayout layout, int position) {
        // There is no null check here, so layout must be non-null; both offset functions check
        // before calling.
        int counter = layout.count;
        int scaledPadding = layout.padding;
        int scaledSpace = layout.space;
        int scaledInitialSpace = layout.initialSpace;

        // Accumulates item displacements
        int result = 0;

        // Each step adds 2×padding + initialSpace + 2×(space/2); with padding 10, space 20 and
        // initialSpace 5, positions 0, 1 and 2 give 20, 65 and 110.
        for (int i = 0; i < counter; i++) {
            // space/2 is integer division, so an odd space of 21 adds 10 per half, 20 per step
            // rather than 21.
            int currentItemDis = scaledPadding + (scaledSpace / 2) + result;

            if (position == i) return currentItemDis;

            result = scaledPadding + scaledInitialSpace + (scaledSpace / 2) + currentItemDis;
        }

        // Drop mode adds extra padding at the end
        if (layout.getColumnStyle() == ColumnStyle.DROP) {
            result = result + (scaledPadding * 2);
        }
        return result;
    }
    // endregion

    // region toDownloadInfo
    /**
     * Copies the request's values into the given DownloadInfo.
     */
    public static final DownloadInfo toDownloadInfo(final DownloadRequest $this$toDownloadInfo, DownloadInfo downloadInfo) {
        Intrinsics.checkParameterIsNotNull($this$toDownloadInfo, "$this$toDownloadInfo");
        Intrinsics.checkParameterIsNotNull(downloadInfo, "downloadInfo");

        // Writes into the downloadInfo passed in and returns that same object; no new DownloadInfo
        // is created.
        downloadInfo.id = $this$toDownloadInfo.getId();
        downloadInfo.setNamespace($this$toDownloadInfo.getNamespace());
        downloadInfo.setUrl($this$toDownloadInfo.getUrl());
        downloadInfo.setFile($this$toDownloadInfo.getFile());
        downloadInfo.group = $this$toDownloadInfo.getGroup();
        downloadInfo.setPriority($this$toDownloadInfo.getPriority());
        // toMutableMap builds a new map, so later edits to the request's header map do not reach
        // downloadInfo, and edits to downloadInfo do not reach the request.
        downloadInfo.headers = MapsKt.toMutableMap($this$toDownloadInfo.getHeaders());
        downloadInfo.downloaded = $this$toDownloadInfo.getDownloaded();
        downloadInfo.total = $this$toDownloadInfo.getTotal();
        downloadInfo.setStatus($this$toDownloadInfo.getStatus());
        downloadInfo.setError($this$toDownloadInfo.getError());
        downloadInfo.setNetworkType($this$toDownloadInfo.getNetworkType());
        downloadInfo.created = $this$toDownloadInfo.getCreated();
        downloadInfo.tag = $this$toDownloadInfo.getTag();
        downloadInfo.setEnqueueAction($this$toDownloadInfo.getEnqueueAction());
        downloadInfo.identifier = $this$toDownloadInfo.getIdentifier();
        downloadInfo.downloadOnEnqueue = $this$toDownloadInfo.getDownloadOnEnqueue();
        downloadInfo.setExtras($this$toDownloadInfo.getExtras());
        downloadInfo.autoRetryMaxAttempts = $this$toDownloadInfo.getAutoRetryMaxAttempts();
        downloadInfo.autoRetryAttempts = $this$toDownloadInfo.getAutoRetryAttempts();

        return downloadInfo;
    }
    // endregion

    public static zzfb createResultLog(int reason, int operation, BillingResult billingResult) {
        // The nested result builder gets the response code, debug message and reason before it is
        // attached to the outer builder, which then gets the operation and is built.
        zzfa logBuilder = zzfb.zzv();
        zzfh resultBuilder = zzfj.zzv();
        resultBuilder.zzj(billingResult.getResponseCode());
        resultBuilder.zzi(billingResult.getDebugMessage());
        resultBuilder.zzk(reason);
        logBuilder.zzi(resultBuilder);
        logBuilder.zzj(operation);
        return (zzfb) logBuilder.zzc();
    }

    public static zzff createOperationLog(int operation) {
        // Same builder pattern as createResultLog, carrying only the operation code.
        zzfe logBuilder = zzff.zzv();
        logBuilder.zzi(operation);
        return (zzff) logBuilder.zzc();
    }

    @Override
    public Object convert(Object o) {
        // The argument must implement ByteValued or the cast throws; Byte.valueOf returns the
        // cached box for each of the 256 byte values.
        return Byte.valueOf(((ByteValued) o).value());
    }

    // region AppUtils
    public AppUtils(Context context) {
        // Only checks that context is non-null and keeps nothing, so the result acts like an
        // instance from the no-arg constructor.
        Intrinsics.checkNotNullParameter(context, "context");
    }
    // endregion

    // region getBoxedClass
    public static final Class getBoxedClass(KClass receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // receiver must be a ClassReference, or the cast throws ClassCastException.
        Class jClass = ((ClassReference) receiver).getJClass();
        // Example: the KClass for int yields Integer.class; non-primitive classes, Integer itself
        // and array types are returned unchanged, and the nine names below cover every Java
        // primitive.
        if (jClass.isPrimitive()) {
            switch (jClass.getName()) {
                case "boolean":
                    jClass = Boolean.class;
                    break;
                case "char":
                    jClass = Character.class;
                    break;
                case "byte":
                    jClass = Byte.class;
                    break;
                case "short":
                    jClass = Short.class;
                    break;
                case "int":
                    jClass = Integer.class;
                    break;
                case "float":
                    jClass = Float.class;
                    break;
                case "long":
                    jClass = Long.class;
                    break;
                case "double":
                    jClass = Double.class;
                    break;
                case "void":
                    jClass = Void.class;
                    break;
            }
        }
        return jClass;
    }
    // endregion

    // region checkRadix
    public static final int checkRadix(int radix) {
        // IntRange is inclusive, so 2 and 36 pass while 1 and 37 throw, with a message such as
        // "radix 37 was not in valid range 2..36".
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }
    // endregion

    // region createCancellation
    public static final CancellationException createCancellation(String message, Throwable cause) {
        // CancellationException has only a message constructor, so the cause is attached by
        // initCause; a null cause records none.
        final CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
    // endregion

    // region isWhitespaceOrSpace
    /**
     * Checks whether this character is considered whitespace or space.
     */
    public static final boolean isWhitespaceOrSpace(char ch) {
        // isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace excludes, and
        // isWhitespace adds tab and line breaks, which isSpaceChar excludes.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
    // endregion

    // region charsEqual
    public static final boolean charsEqual(char thisChar, char otherChar, boolean ignoreCase) {
        // Identical characters match whatever ignoreCase is; otherwise a case-sensitive comparison
        // fails at once.
        if (thisChar == otherChar) return true;
        if (!ignoreCase) return false;

        // 'a' and 'A' both become 'A' and match here; the lowercase comparison after it catches
        // characters whose uppercase forms differ but share one lowercase form.
        char thisUpper = Character.toUpperCase(thisChar);
        char otherUpper = Character.toUpperCase(otherChar);

        return (thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper));
    }
    // endregion

    /**
     * Fast ceiling for floats above -16384.
     */
    public static int roundHalfUp(final float val) {
        // The float is widened to double: 2.3 gives 16387.3, truncated to 16387, minus 16384 is 3,
        // while 2.0 gives 16386.999…, which yields 2; below −16384 the sum turns negative,
        // truncation rounds toward zero, and the result is no longer a ceiling.
        return (int) (val + 16384.999999999996) - 16384;
    }

    /**
     * Converts an 8-bit sRGB channel to linear light, scaled to 0–100.
     */
    public static float argbChannelToLinear(final int val) {
        float normalized = val / 255f;
        // The 0.04045 split follows the sRGB curve: 128 gives 0.502 and then about 0.216, returned
        // as 21.6; 10 gives 0.0392 and takes the linear branch to 0.30.
        float linear = normalized <= 0.04045f ? normalized / 12.92f
                : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return linear * 100.0f;
    }

    /**
     * Relative luminance Y (0–100) of L* = 50.
     */
    public static float getLinearMidGray() {
        // (66/116)³ is about 0.1842, so the result is about 18.42, the same Y that labToArgb gives
        // at L* 50.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }

    // region roundToNearest
    /**
     * Fast floor for floats above -16384.
     */
    public static int roundToNearest(final float val) {
        // Truncation after shifting positive gives a floor: −2.5 becomes 16381.5, then 16381,
        // minus 16384 is −3; 2.7 gives 2.
        return (int) (val + 16384.0) - 16384;
    }
    // endregion

    // region labToArgb
    /**
     * Converts an L* value to a gray ARGB color; a* and b* are taken as zero.
     */
    public static int labToArgb(float lStar) {
        // Inputs below 1 return opaque black and inputs above 99 return opaque white, skipping the
        // conversion.
        if (lStar < 1.0f) return 0xFF000000;
        if (lStar > 99.0f) return 0xFFFFFFFF;
        float fy = (lStar + 16.0f) / 116.0f;
        float yr = (lStar > 8.0f) ? (fy * fy * fy) : (lStar / 903.2963f);
        // With a* and b* at zero, the X and Z ratios use the same expression as Y, and testing fy³
        // against 0.008856452 picks the same branch as L* > 8.
        float fx = fy * fy * fy > 0.008856452f ? fy * fy * fy : (fy * 116.0f - 16.0f) / 903.2963f;
        float fz = fy * fy * fy > 0.008856452f ? fy * fy * fy : (fy * 116.0f - 16.0f) / 903.2963f;
        float[] wp = WHITE_POINT_D65;
        // Example at L* 50: each ratio is 0.1842, giving X 17.51, Y 18.42 and Z 20.06, which
        // XYZToColor turns into a mid gray.
        return ColorUtils.XYZToColor(fx * wp[0],yr * wp[1], fz * wp[2]);
    }
    // endregion
}
