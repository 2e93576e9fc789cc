/*
 * Subscribes and unsubscribes Firebase Cloud Messaging topics whose names are stored as JSON
 * string lists in SharedPreferences. subscribeTopics subscribes each topic under a given key and
 * merges it into a running list under FIREBASE_SLUGS. unsubscribeAll walks a fixed set of keys and
 * then two fixed not-paid topics. The subscribe and unsubscribe calls return tasks that are not
 * awaited, so these methods return before Firebase confirms anything.
 */
package app.commerce;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.util.AppUtils;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TopicSubscriptionManager {
    public SharedPreferences prefs;

    public TopicSubscriptionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getPrefs(...)");
        this.prefs = appPreferences;
    }

    /**
     * Both lists are decoded with the same list-of-strings type. A missing or empty saved-slug
     * list starts as a new ArrayList.
     */
    public final void subscribeTopics(String key) {
        Type type = new SubscribeTopicsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List list = (List) new Gson().fromJson(this.prefs.getString(key, null), type);
        List savedSlugs = (List) new Gson().fromJson(this.prefs.getString("FIREBASE_SLUGS", null), type);
        if (AppUtils.isNullOrEmptyList(savedSlugs)) {
            savedSlugs = new ArrayList();
        }
        if (AppUtils.isNullOrEmptyList(list)) {
            // Returning here, before the write, leaves FIREBASE_SLUGS unchanged when the key holds
            // no topics.
            return;
        }
        Timber.i("Subscribing - " + key);
        Intrinsics.checkNotNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String topic = (String) it.next();
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            Intrinsics.checkNotNull(savedSlugs);
            // The contains check keeps the merged list free of duplicates: saved [a] plus topics
            // [a, b] gives [a, b].
            if (!savedSlugs.contains(topic)) {
                savedSlugs.add(topic);
            }
            Timber.i(topic);
        }
        this.prefs.edit().putString("FIREBASE_SLUGS", new Gson().toJson(savedSlugs)).apply();
    }

    public final void unsubscribeNonPaid(String key) {
        Timber.i("Unsubscribing to Non Paid Item " + key);
        // Only "COURSE" and "TEST_SERIES" map to a topic; any other key is logged and nothing else
        // happens.
        if (Intrinsics.areEqual(key, "COURSE")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.liveskill.design.ssg-np-course-all");
        } else if (Intrinsics.areEqual(key, "TEST_SERIES")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.liveskill.design.ssg-np-test-series-all");
        }
    }

    /**
     * FIREBASE_SLUGS is neither read nor cleared here, so the merged list from subscribeTopics
     * remains stored.
     */
    public final void unsubscribeAll() {
        unsubscribeTopicKey("FIREBASE_ALL_COURSES");
        unsubscribeTopicKey("FIREBASE_MY_COURSES");
        unsubscribeTopicKey("FIREBASE_MY_COURSES_BY_CLASS");
        unsubscribeTopicKey("FIREBASE_FREE_COURSES");
        unsubscribeTopicKey("FIREBASE_ALL_TEST_SERIES");
        unsubscribeTopicKey("FIREBASE_MY_TEST_SERIES");
        unsubscribeTopicKey("FIREBASE_UNPAID_FOLDER_COURSES");
        unsubscribeNonPaid("COURSE");
        unsubscribeNonPaid("TEST_SERIES");
    }

    public final void unsubscribeTopicKey(String key) {
        Type type = new UnsubscribeTopicsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List list = (List) new Gson().fromJson(this.prefs.getString(key, null), type);
        if (AppUtils.isNullOrEmptyList(list)) {
            return;
        }
        Timber.i("Unsubscribing - " + key);
        Intrinsics.checkNotNull(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String topic = (String) it.next();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            Timber.i(topic);
        }
        // The list is written back unchanged under its own key, so its topic names stay in
        // preferences after unsubscribing.
        this.prefs.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
