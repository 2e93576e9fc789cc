package app.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.Objects;

/** Small helpers that adapters and fragments share for their lists (R8 had outlined them). */
public final class RecyclerSetup {
    private RecyclerSetup() {
    }

    /** Inflates an item layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** The same, checking the result is not null (message as the caller names it). */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String message) {
        return Objects.requireNonNull(inflate(parent, layout, root, attachToRoot), message);
    }

    /** Gives the list a linear layout manager (orientation 0 horizontal, 1 vertical). */
    public static void setLinearLayout(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** A bundle of two key/value pairs (values Parcelable, Serializable or String). */
    public static Bundle createBundle(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        put(bundle, key1, value1);
        put(bundle, key2, value2);
        return bundle;
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported bundle value for " + key);
        }
    }
}
