/*
 * Collects stateless conversions that serve the player, network and request callbacks it
 * implements: JSON text to and from string maps or Extras, integer codes to player enums, a font
 * family name to a bundled Typeface, and whether an HTTP method carries a body. onReady,
 * onRequestHeaders and onNavigate do nothing beyond null checks. The JSON helpers share one
 * pattern: they do their work inside try, then hand any Throwable to sneakyThrow, so checked JSON
 * errors reach the caller unwrapped and without a throws clause. Only the public static fields
 * hold state, and every instance shares them.
 */
package app.youtube.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.razorpay.R;

import ea.Extras;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import tc.NetworkListener;
import tc.HttpUrl;

import v6.DecisionType;
import v9.ErrorCode;
import v9.PlayerState;
import v9.QualityLevel;
import v9.PlaybackRate;
import v9.PlayerStatus;

import x4.YouTubeListener;
import j5.RequestHandler;
import app.core.tasks.ResourceCompat;
import u5.Intrinsics;

public class YouTubeHelper implements YouTubeListener, RequestHandler, NetworkListener {
    /**
     * These are mutable statics shared by every instance and thread, and nothing in this class
     * reads them.
     */
    public static boolean enabled;
    public static String apiKey = "YOUR_API_KEY";
    public static String lastValue = null;
    /**
     * These are attribute id arrays for obtainStyledAttributes. A TypedArray built from one is
     * indexed by position in the array, so inserting or reordering an entry shifts every index
     * that callers use.
     */
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] COORDINATOR_LAYOUT_CHILD_ATTRS = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final int[] YOUTUBE_PLAYER_VIEW_ATTRS = {com.liveskill.design.ssg.R.attr.autoPlay, com.liveskill.design.ssg.R.attr.enableAutomaticInitialization, com.liveskill.design.ssg.R.attr.enableLiveVideoUi, com.liveskill.design.ssg.R.attr.handleNetworkEvents, com.liveskill.design.ssg.R.attr.showFullScreenButton, com.liveskill.design.ssg.R.attr.showSeekBar, com.liveskill.design.ssg.R.attr.showVideoCurrentTime, com.liveskill.design.ssg.R.attr.showVideoDuration, com.liveskill.design.ssg.R.attr.showYouTubeButton, com.liveskill.design.ssg.R.attr.useWebUi, com.liveskill.design.ssg.R.attr.videoId};
    public static final DecisionType NO_DECISION = new DecisionType("NO_DECISION", 1);

    /**
     * The ready notification triggers nothing in this class.
     */
    @Override
    public void onReady() {
    }

    @Override
    public void onRequestHeaders(HttpUrl httpUrl, List list) {
        // Only the url is validated, and the header list is left untouched.
        Intrinsics.checkParameterIsNotNull(httpUrl, "url");
    }

    @Override
    public Map emptyHeaders() {
        // A fresh mutable map comes back on every call, so a caller can add to it without
        // affecting any other caller.
        return new HashMap();
    }

    @Override
    public void onNavigate(HttpUrl httpUrl) {
        Intrinsics.checkParameterIsNotNull(httpUrl, "url");
    }

    /**
     * Parses a flat JSON object into Extras, keeping keys in the order the JSONObject yields them
     * by using a LinkedHashMap. Android's getString turns non-string values into text, so
     * {"a":1,"b":true} gives "1" and "true", and a nested object becomes its JSON text. Malformed
     * input throws JSONException out through sneakyThrow.
     */
    public Extras parseExtras(String str) {
        try {
            // A null string fails here, before any parsing starts.
            Intrinsics.checkNotNullParameter(str, "jsonString");
            Map linkedHashMap = new LinkedHashMap();
            JSONObject jSONObject = new JSONObject(str);
            Iterator keys = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "json.keys()");
            while (keys.hasNext()) {
                // The parameter is reused to hold each key, since the original text is no longer
                // needed once the JSONObject exists.
                str = (String) keys.next();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                String string = jSONObject.getString(str);
                Intrinsics.checkNotNullExpressionValue(string, "json.getString(it)");
                linkedHashMap.put(str, string);
            }
            return new Extras(linkedHashMap);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Empty extras short-circuit to "{}" without building a JSONObject. Otherwise each entry of
     * asMap becomes a string member, so a map {id=7} gives {"id":"7"}.
     */
    public String toJsonString(Extras extras) {
        try {
            Intrinsics.checkNotNullParameter(extras, "extras");
            if (extras.data.isEmpty()) {
                return "{}";
            }
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry<String, String> entry : extras.asMap().entrySet()) {
                jSONObject.put((String) entry.getKey(), entry.getValue());
            }
            String result = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(result, "json.toString()");
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Parses the same way as parseExtras but returns the LinkedHashMap itself, so the caller gets
     * a new mutable map of string keys to string values.
     */
    public Map parseJson(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "jsonString");
            Map linkedHashMap = new LinkedHashMap();
            JSONObject jSONObject = new JSONObject(str);
            Iterator keys = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "json.keys()");
            while (keys.hasNext()) {
                str = (String) keys.next();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                String string = jSONObject.getString(str);
                Intrinsics.checkNotNullExpressionValue(string, "json.getString(it)");
                linkedHashMap.put(str, string);
            }
            return linkedHashMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The only effect is to wait until any other thread holding this instance's lock lets go, with
     * the usual memory visibility of entering and leaving a monitor.
     */
    public void touchLock() {
        // Only acquires and releases this instance's monitor.
        synchronized (this) {
        }
    }

    /**
     * Matches the font family name exactly and case-sensitively, so "mangal" falls to the default
     * while "Mangal" loads mangal_rec. Several spellings share one resource: "Baamini" and
     * "Bamini" both load baamini, and "K010" and "Kruti Dev 010" both load krutidev. Any unknown
     * name gets krutidev, so the TextView always receives a setTypeface call.
     */
    public void applyFont(String str, TextView textView, Context context) {
        // A null name stops here with NullPointerException before the switch, and the TextView
        // keeps its current typeface.
        Objects.requireNonNull(str);
        Typeface typeface;
        switch (str) {
            case "APS Marathi":
            case "APS-DV-Priyanka":
            case "APS-DV-PriyankaRoman":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.apsmarathi);
                break;
            case "AnekGujarati":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.anekgujarati);
                break;
            case "Baamini":
            case "Bamini":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.baamini);
                break;
            case "Bookman Old Style":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.bookmanoldstyle);
                break;
            case "CHANAKYA":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.chanaky2);
                break;
            case "CHANAKYAREGULAR":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.chanakyaregular);
                break;
            case "DEVLYS":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.devlys);
                break;
            case "DVME0708":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.dvmeshree0708);
                break;
            case "DVME0709":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.dvmeshree0709);
                break;
            case "DevLys 010":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.devlys010);
                break;
            case "DevLys-020":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.devlys020);
                break;
            case "DivyaBhaskar":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.divyabhaskar);
                break;
            case "Euclid":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.euclid);
                break;
            case "GOTN":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.gotn);
                break;
            case "HindVadodara":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.hindvadodara);
                break;
            case "Hind Siliguri":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.hind_siliguri);
                break;
            case "K010":
            case "Kruti Dev 010":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev);
                break;
            case "KAP":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.kap120);
                break;
            case "KBC_13":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.kbc13);
                break;
            case "KOKILA":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.kokila);
                break;
            case "Kiran":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.kiran);
                break;
            case "KUNDALINORMAL":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.kundalinormala);
                break;
            case "Kruti Dev 011 Regular":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev011regular);
                break;
            case "Kruti Dev 016":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev016);
                break;
            case "Kruti Dev 021":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev021);
                break;
            case "Kruti Dev 040 Wide":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev040wideregular);
                break;
            case "Kruti Dev 050":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krdev050);
                break;
            case "LMG ARUN A":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.lmgaruna);
                break;
            case "Mangal":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.mangal_rec);
                break;
            case "Mtextra":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.mtextra);
                break;
            case "NUDI_REGULAR":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.nudi);
                break;
            case "Noto Serif Bengali":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.notoserifbengali);
                break;
            case "PRIYAANK":
            case "PRIYAANKA":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.priyaank);
                break;
            case "PRKSB":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prksb);
                break;
            case "PRKSI":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prksi);
                break;
            case "PRKSN":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prksn);
                break;
            case "PRYKROB":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prykrob);
                break;
            case "PRYKROI":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prykroi);
                break;
            case "PRYKRON":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prykron);
                break;
            case "PRYNKB":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prynkb);
                break;
            case "PRYNKI":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prynki);
                break;
            case "PRYNKN":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prynkn);
                break;
            case "PRYNKT":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.prynkt);
                break;
            case "S07380F2":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.so7380f2);
                break;
            case "SHREE-DEV-0714E":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70714e);
                break;
            case "SHREE-DEV7-0707":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70707);
                break;
            case "SHREE-DEV7-0708":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70708);
                break;
            case "SHREE-DEV7-0708E":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70708e);
                break;
            case "SHREE-DEV7-0709":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70709);
                break;
            case "SHREE-DEV7-0709E":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70709e);
                break;
            case "SHREE-DEV7-0710":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70710);
                break;
            case "SHREE-DEV7-0711":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70711);
                break;
            case "SHREE-DEV7-0713":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70713);
                break;
            case "SHREE-DEV7-0715":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreedev70715);
                break;
            case "Shree Lipi":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shreelipi);
                break;
            case "Shruti":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.shruti);
                break;
            case "Souvenir Lt BT":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.souvenirltbt);
                break;
            case "TAU-Marutham-new":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.taumaruthamnew);
                break;
            case "TAU-Paalai":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.taupaalai);
                break;
            case "Tahoma":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.tahoma);
                break;
            case "serif":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.serif);
                break;
            case "walkman chanakya 901":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.walkman_chanakya_901);
                break;
            case "walkman chanakya 905":
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.walkmanchanakya905);
                break;
            default:
                typeface = ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev);
                break;
        }
        // This null check covers every branch, the default included. If a load returns null, a
        // second request for krutidev is what reaches setTypeface.
        if (typeface != null) {
            textView.setTypeface(typeface);
        } else {
            textView.setTypeface(ResourceCompat.getFont(context, com.liveskill.design.ssg.R.font.krutidev));
        }
    }

    /**
     * Works like toJsonString but over a raw map, and an empty map gives "{}". Each key is cast to
     * String, so a non-String key raises ClassCastException, which is rethrown unchanged. Values
     * go to put as they are and keep their JSON type, so {"Retry":3} stays a number rather than
     * becoming "3".
     */
    public String headersToJson(Map map) {
        try {
            Intrinsics.checkNotNullParameter(map, "headerMap");
            if (map.isEmpty()) {
                return "{}";
            }
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                jSONObject.put((String) entry.getKey(), entry.getValue());
            }
            String result = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(result, "json.toString()");
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each of the five converters below defers to its enum's Companion.fromValue, so how an
     * unknown code is treated is decided there, not here.
     */
    public ErrorCode errorFromCode(int i) {
        return ErrorCode.Companion.fromValue(i);
    }

    public PlayerState playerStateFromCode(int i) {
        return PlayerState.Companion.fromValue(i);
    }

    public QualityLevel qualityFromCode(int i) {
        return QualityLevel.Companion.fromValue(i);
    }

    public PlaybackRate playbackRateFromCode(int i) {
        return PlaybackRate.Companion.fromValue(i);
    }

    public PlayerStatus statusFromCode(int i) {
        return PlayerStatus.Companion.fromValue(i);
    }

    /**
     * Converts in the other direction from statusFromCode, returning the status's own integer
     * value.
     */
    public int statusValue(PlayerStatus playerStatus) {
        Intrinsics.checkNotNullParameter(playerStatus, "status");
        return playerStatus.getValue();
    }

    /**
     * Returns true for every method except exactly "GET" and "HEAD". "POST" gives true and "HEAD"
     * gives false, and because the comparison is case-sensitive, "get" also gives true. A null
     * method fails the parameter check before any comparison.
     */
    public static final boolean requiresBody(String str) {
        Intrinsics.checkParameterIsNotNull(str, "method");
        return !Intrinsics.areEqual(str, "GET") && !Intrinsics.areEqual(str, "HEAD");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates as it is. Callers write throw sneakyThrow(t) only so that the
        // calling method needs no return statement after it.
        throw (T) thrown;
    }
}
