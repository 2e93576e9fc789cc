/*
 * Gathers several unrelated callback interfaces (date formatting, media player, web activity
 * fallback, billing) into one class, where the int type fixed at construction picks the branch
 * inside format, accept and fromBundle. fromBundle restores player model objects from Bundles
 * whose keys are field indexes written in base 36, so field 10 is stored under "a". Absent keys
 * fall back to defaults. The other methods ignore type, so any instance can serve as cache key
 * factory, fallback launcher, extractor factory or frame filter. Instances hold only a final int,
 * so the shared statics carry no mutable state.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import com.android.billingclient.api.BillingResult;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity;
import com.google.common.collect.ImmutableList;
import dates.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MultiTypeCallback implements DateUtil.DateFormatCallback, Bundleable.Creator, Consumer, Id3Decoder.FramePredicate, ChunkExtractor.Factory, CacheKeyFactory, TwaLauncher.FallbackStrategy {

    /**
     * Types 0 to 3 are named as date formatters, but format returns the same text whatever the
     * type.
     */
    public static final MultiTypeCallback BROADCAST_DATE_FORMATTER = new MultiTypeCallback(0);
    public static final MultiTypeCallback FOLDER_CHAT_DATE_FORMATTER = new MultiTypeCallback(1);
    public static final MultiTypeCallback COURSE_DATE_FORMATTER = new MultiTypeCallback(2);
    public static final MultiTypeCallback DEFAULT_DATE_FORMATTER = new MultiTypeCallback(3);
    public static final MultiTypeCallback TYPE_4 = new MultiTypeCallback(4);

    // For Bundleable.Creator model objects
    public static final MultiTypeCallback DEVICE_INFO_BUNDLER = new MultiTypeCallback(5);
    public static final MultiTypeCallback HEART_RATING_BUNDLER = new MultiTypeCallback(6);
    public static final MultiTypeCallback CLIPPING_CONFIG_BUNDLER = new MultiTypeCallback(7);
    public static final MultiTypeCallback REQUEST_METADATA_BUNDLER = new MultiTypeCallback(8);
    public static final MultiTypeCallback PERCENTAGE_RATING_BUNDLER = new MultiTypeCallback(9);
    public static final MultiTypeCallback RATING_BUNDLER = new MultiTypeCallback(11);
    public static final MultiTypeCallback STAR_RATING_BUNDLER = new MultiTypeCallback(12);
    public static final MultiTypeCallback THUMB_RATING_BUNDLER = new MultiTypeCallback(13);
    public static final MultiTypeCallback TIMELINE_PERIOD_BUNDLER = new MultiTypeCallback(14);

    /**
     * Type 17 makes accept report loaded DRM keys; any other type, such as 18, reports removed
     * keys.
     */
    public static final MultiTypeCallback DRM_EVENT_CONSUMER = new MultiTypeCallback(17);
    public static final MultiTypeCallback TYPE_18 = new MultiTypeCallback(18);
    public static final MultiTypeCallback TYPE_19 = new MultiTypeCallback(19);
    public static final MultiTypeCallback TYPE_20 = new MultiTypeCallback(20);
    public static final MultiTypeCallback AD_GROUP_BUNDLER = new MultiTypeCallback(21);
    public static final MultiTypeCallback TYPE_22 = new MultiTypeCallback(22);
    public static final MultiTypeCallback TYPE_23 = new MultiTypeCallback(23);
    public static final MultiTypeCallback CUE_BUNDLER = new MultiTypeCallback(24);
    public static final MultiTypeCallback TYPE_25 = new MultiTypeCallback(25);
    public static final MultiTypeCallback TYPE_26 = new MultiTypeCallback(26);
    public static final MultiTypeCallback TYPE_27 = new MultiTypeCallback(27);
    public static final MultiTypeCallback TYPE_28 = new MultiTypeCallback(28);
    public static final MultiTypeCallback TYPE_29 = new MultiTypeCallback(29);

    /**
     * Chooses the branch in format, accept and fromBundle; a value with no case of its own falls
     * to that switch's default.
     */
    public final int type;

    public MultiTypeCallback(int type) {
        this.type = type;
    }

    @Override
    public String format(Date date) {
        // Starts as "Yesterday" so a date from yesterday keeps it. A date from today becomes
        // "Today", and any other date is formatted with the day-month-year pattern.
        String s = "Yesterday";
        // Every case runs the same test, so the result depends only on the date.
        switch (this.type) {
            case 0: {
                if (DateUtil.isToday(date)) {
                    s = "Today";
                } else if (!DateUtil.isYesterday(date)) {
                    s = DateUtil.format(date, DateUtil.DatePattern.STRING_DAY_MONTH_YEAR);
                }
                return s;
            }
            case 1: {
                if (DateUtil.isToday(date)) {
                    s = "Today";
                } else if (!DateUtil.isYesterday(date)) {
                    s = DateUtil.format(date, DateUtil.DatePattern.STRING_DAY_MONTH_YEAR);
                }
                return s;
            }
            case 2: {
                if (DateUtil.isToday(date)) {
                    s = "Today";
                } else if (!DateUtil.isYesterday(date)) {
                    s = DateUtil.format(date, DateUtil.DatePattern.STRING_DAY_MONTH_YEAR);
                }
                return s;
            }
            default: {
                if (DateUtil.isToday(date)) {
                    s = "Today";
                } else if (!DateUtil.isYesterday(date)) {
                    s = DateUtil.format(date, DateUtil.DatePattern.STRING_DAY_MONTH_YEAR);
                }
                return s;
            }
        }
    }

    @Override
    public void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder, String str, Runnable runnable) {
        // Takes the target URL from the builder and the bar colours and extra origins from the
        // app's launcher activity metadata, then opens the web view fallback activity in place of
        // a browser.
        Uri uri = twaBuilder.getUri();
        LauncherActivityMetadata metadata = LauncherActivityMetadata.parse(context);
        Intent intent = new Intent(context, WebViewFallbackActivity.class);
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
        // Colour resource ids from the metadata are resolved to colour ints here, so the fallback
        // screen receives ready values; an id that does not exist makes ContextCompat.getColor
        // throw Resources.NotFoundException.
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR",
                ContextCompat.getColor(context, metadata.statusBarColorId));
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR",
                ContextCompat.getColor(context, metadata.navigationBarColorId));
        // The origins extra is added only when the metadata lists some. The copy into an ArrayList
        // is needed because putStringArrayListExtra accepts only that type.
        if (metadata.additionalTrustedOrigins != null) {
            intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS",
                    new ArrayList<>(metadata.additionalTrustedOrigins));
        }
        context.startActivity(intent);
        // The optional callback runs right after startActivity returns, not when the fallback
        // screen closes.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format trackFormat, boolean enableEventMessageTrack, List<Format> closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        MediaParserChunkExtractor mediaParserChunkExtractor;
        // Text containers get no extractor: null is returned with a warning, so callers must
        // handle a null result. Other formats get a MediaParser-backed extractor built from the
        // track type, format, caption formats and player id.
        if (MimeTypes.isText(trackFormat.containerMimeType)) {
            Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.");
            mediaParserChunkExtractor = null;
        } else {
            mediaParserChunkExtractor = new MediaParserChunkExtractor(trackType, trackFormat, closedCaptionFormats, playerId);
        }
        return mediaParserChunkExtractor;
    }

    public Constructor getConstructor() throws NoSuchMethodException, IllegalAccessException, ClassNotFoundException, InvocationTargetException {
        // Reaches the FLAC extension only by class name. If its library class is absent,
        // Class.forName throws ClassNotFoundException. If isAvailable returns anything but TRUE,
        // the method returns null.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // The constructor returned is the one taking a single int.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                    .asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public boolean evaluate(int majorVersion, int frame0, int frame1, int frame2, int frame3) {
        // Keeps an ID3 frame only when its four id values match one of two fixed sequences. For
        // major version 2 the fourth value is not checked, so matching the first three values is
        // enough.
        return (frame0 == 67 && frame1 == 79 && frame2 == 77 && (frame3 == 77 || majorVersion == 2))
                || (frame0 == 77 && frame1 == 76 && frame2 == 76 && (frame3 == 84 || majorVersion == 2));
    }

    @Override
    public void accept(Object event) {
        switch (this.type) {
            case 17:
                ((DrmSessionEventListener.EventDispatcher) event).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) event).drmKeysRemoved();
                return;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 5:
                // Device info is three ints read from fields 0 to 2, each defaulting to 0 when
                // absent.
                int i2 = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                int i3 = bundle.getInt(Util.intToStringMaxRadix(1), 0);
                return new DeviceInfo(i2, i3, bundle.getInt(Util.intToStringMaxRadix(2), 0));
            case 6:
                // Fails with IllegalArgumentException unless field 0 holds rating type 0. Field 2
                // is used only when field 1 is true, so a bundle without field 1 gives an unrated
                // HeartRating.
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 0);
                return bundle.getBoolean(Util.intToStringMaxRadix(1), false) ? new HeartRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false)) : new HeartRating();
            case 7:
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                // The start must be non-negative. The end defaults to Long.MIN_VALUE, the only
                // negative value let through, so an end of -5 fails the check.
                long j2 = bundle.getLong(Util.intToStringMaxRadix(0), 0L);
                Assertions.checkArgument(j2 >= 0L);
                builder.setStartPositionMs(j2);
                long j3 = bundle.getLong(Util.intToStringMaxRadix(1), Long.MIN_VALUE);
                Assertions.checkArgument(j3 == Long.MIN_VALUE || j3 >= 0L);
                builder.setEndPositionMs(j3);
                builder.setRelativeToLiveWindow(bundle.getBoolean(Util.intToStringMaxRadix(2), false));
                builder.setRelativeToDefaultPosition(bundle.getBoolean(Util.intToStringMaxRadix(3), false));
                builder.setStartsAtKeyFrame(bundle.getBoolean(Util.intToStringMaxRadix(4), false));
                return builder.buildClippingProperties();
            case 8:
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                // A missing key gives null to its setter, since getParcelable, getString and
                // getBundle all return null for absent keys.
                MediaItem.RequestMetadata.Builder builder2 = new MediaItem.RequestMetadata.Builder();
                builder2.setMediaUri((Uri) bundle.getParcelable(Util.intToStringMaxRadix(0)));
                builder2.setSearchQuery(bundle.getString(Util.intToStringMaxRadix(1)));
                builder2.setExtras(bundle.getBundle(Util.intToStringMaxRadix(2)));
                return builder2.build();
            case 9:
                // The rating type must be 1. A stored value of -1, or no value, gives an unrated
                // rating, while 42.5 gives PercentageRating(42.5).
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 1);
                float f2 = bundle.getFloat(Util.intToStringMaxRadix(1), -1.0f);
                return f2 == -1.0f ? new PercentageRating() : new PercentageRating(f2);
            case 10:
                // Speed and pitch both default to 1.0 when absent.
                return new PlaybackParameters(bundle.getFloat(Util.intToStringMaxRadix(0), 1.0f), bundle.getFloat(Util.intToStringMaxRadix(1), 1.0f));
            case 11:
                // Reads only the shared rating-type field, then hands the whole bundle to that
                // rating's own creator. For example, 2 goes to StarRating, while 7 throws
                // IllegalArgumentException with "Unknown RatingType: 7".
                int i4 = bundle.getInt(Integer.toString(0, 36), -1);
                if (i4 == 0) {
                    return (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                if (i4 == 1) {
                    return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                }
                if (i4 == 2) {
                    return (Rating) StarRating.CREATOR.fromBundle(bundle);
                }
                if (i4 == 3) {
                    return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown RatingType: ");
                sb.append(i4);
                throw new IllegalArgumentException(sb.toString());
            case 12:
                // The rating type must be 2. Maximum stars default to 5, and a missing score gives
                // an unrated rating with that maximum; fields 5 and 3.5 give StarRating(5, 3.5).
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 2);
                int i5 = bundle.getInt(Util.intToStringMaxRadix(1), 5);
                float f3 = bundle.getFloat(Util.intToStringMaxRadix(2), -1.0f);
                if (f3 == -1.0f) {
                    return new StarRating(i5);
                }
                return new StarRating(i5, f3);
            case 13:
                // Same scheme as the heart rating, but requiring rating type 3: field 2 counts
                // only when field 1 is true.
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 3);
                return bundle.getBoolean(Util.intToStringMaxRadix(1), false) ? new ThumbRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false)) : new ThumbRating();
            case 14:
                // The window index and position default to 0, the duration to a fixed large
                // negative value, and the placeholder flag to false. The ad state is rebuilt from
                // the nested bundle, or is NONE when that bundle is absent.
                int i6 = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                long j4 = bundle.getLong(Util.intToStringMaxRadix(1), -9223372036854775807L);
                long j5 = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
                boolean z = bundle.getBoolean(Util.intToStringMaxRadix(3));
                Bundle bundle2 = bundle.getBundle(Util.intToStringMaxRadix(4));
                AdPlaybackState adPlaybackState = bundle2 != null ? AdPlaybackState.CREATOR.fromBundle(bundle2) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // The id and uid are not kept in the bundle, so the rebuilt period has both as
                // null.
                period.set(null, null, i6, j4, j5, adPlaybackState, z);
                return period;
            case 15:
                // A missing group list gives a Tracks with no groups.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                ImmutableList groups = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(Tracks.Group.CREATOR, parcelableArrayList);
                return new Tracks(groups);
            case 16:
                AudioAttributes.Builder builder3 = new AudioAttributes.Builder();
                // Each attribute is set only when its key exists, so absent ones keep the
                // builder's defaults. containsKey is needed because getInt returns 0 for a missing
                // key, which would overwrite those defaults.
                if (bundle.containsKey(Util.intToStringMaxRadix(0))) {
                    builder3.setContentType(bundle.getInt(Util.intToStringMaxRadix(0)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(1))) {
                    builder3.setFlags(bundle.getInt(Util.intToStringMaxRadix(1)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(2))) {
                    builder3.setUsage(bundle.getInt(Util.intToStringMaxRadix(2)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(3))) {
                    builder3.setAllowedCapturePolicy(bundle.getInt(Util.intToStringMaxRadix(3)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(4))) {
                    builder3.setSpatializationBehavior(bundle.getInt(Util.intToStringMaxRadix(4)));
                }
                return builder3.build();
            case 21:
                long j7 = bundle.getLong(Util.intToStringMaxRadix(0));
                int i7 = bundle.getInt(Util.intToStringMaxRadix(1), -1);
                int i8 = bundle.getInt(Util.intToStringMaxRadix(7), -1);
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(Util.intToStringMaxRadix(2));
                int[] iArr = bundle.getIntArray(Util.intToStringMaxRadix(3));
                long[] longArray = bundle.getLongArray(Util.intToStringMaxRadix(4));
                long j8 = bundle.getLong(Util.intToStringMaxRadix(5));
                boolean z2 = bundle.getBoolean(Util.intToStringMaxRadix(6));
                if (iArr == null) {
                    iArr = new int[0];
                }
                // The full constructor is private to the library: its own creator builds the group.
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
            case 24:
                // Object fields are applied only when non-null. Primitive fields are applied only
                // after containsKey, because their getters return 0 for missing keys.
                Cue.Builder builder4 = new Cue.Builder();
                CharSequence charSequence = bundle.getCharSequence(Util.intToStringMaxRadix(0));
                if (charSequence != null) {
                    builder4.setText(charSequence);
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Util.intToStringMaxRadix(1));
                if (alignment != null) {
                    builder4.setTextAlignment(alignment);
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Util.intToStringMaxRadix(2));
                if (alignment2 != null) {
                    builder4.setMultiRowAlignment(alignment2);
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Util.intToStringMaxRadix(3));
                if (bitmap != null) {
                    builder4.setBitmap(bitmap);
                }
                // The line value and line type are applied together, and only when both keys
                // exist.
                if (bundle.containsKey(Util.intToStringMaxRadix(4)) && bundle.containsKey(Util.intToStringMaxRadix(5))) {
                    float f4 = bundle.getFloat(Util.intToStringMaxRadix(4));
                    int i9 = bundle.getInt(Util.intToStringMaxRadix(5));
                    builder4.setLine(f4, i9);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(6))) {
                    builder4.setLineAnchor(bundle.getInt(Util.intToStringMaxRadix(6)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(7))) {
                    builder4.setPosition(bundle.getFloat(Util.intToStringMaxRadix(7)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(8))) {
                    builder4.setPositionAnchor(bundle.getInt(Util.intToStringMaxRadix(8)));
                }
                // The text size and its type are likewise applied only as a pair, when both keys exist.
                if (bundle.containsKey(Util.intToStringMaxRadix(10)) && bundle.containsKey(Util.intToStringMaxRadix(9))) {
                    float f5 = bundle.getFloat(Util.intToStringMaxRadix(10));
                    int i10 = bundle.getInt(Util.intToStringMaxRadix(9));
                    builder4.setTextSize(f5, i10);
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(11))) {
                    builder4.setSize(bundle.getFloat(Util.intToStringMaxRadix(11)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(12))) {
                    builder4.setBitmapHeight(bundle.getFloat(Util.intToStringMaxRadix(12)));
                }
                // A window colour marks the colour as set. The check on key 14 that follows
                // clears it again unless that key is true, so this order must stay.
                if (bundle.containsKey(Util.intToStringMaxRadix(13))) {
                    builder4.setWindowColor(bundle.getInt(Util.intToStringMaxRadix(13)));
                }
                if (!bundle.getBoolean(Util.intToStringMaxRadix(14), false)) {
                    builder4.clearWindowColor();
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(15))) {
                    builder4.setVerticalType(bundle.getInt(Util.intToStringMaxRadix(15)));
                }
                if (bundle.containsKey(Util.intToStringMaxRadix(16))) {
                    builder4.setShearDegrees(bundle.getFloat(Util.intToStringMaxRadix(16)));
                }
                return builder4.build();
            default:
                // Any type not matched above, such as 4, 18 or 25, builds a ColorInfo from three
                // ints that default to -1 and an optional byte array.
                return new ColorInfo(bundle.getInt(Util.intToStringMaxRadix(0), -1), bundle.getInt(Util.intToStringMaxRadix(1), -1), bundle.getInt(Util.intToStringMaxRadix(2), -1), bundle.getByteArray(Util.intToStringMaxRadix(3)));
        }
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // Uses the spec's explicit key when set and otherwise the full URI string, so two unkeyed
        // specs for the same URI share one cache entry.
        String key = dataSpec.key;
        return key == null ? dataSpec.uri.toString() : key;
    }

    public void onBillingResponse(BillingResult billingResult, String str) {
        // Both arguments must be non-null or checkNotNullParameter throws; only the response code
        // is logged, as a decimal string.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        Logger.log(String.valueOf(billingResult.getResponseCode()));
    }
}
