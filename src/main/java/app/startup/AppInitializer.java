/*
 * Finds component classes listed in a metadata Bundle and builds each one once, dependencies
 * first. The process-wide instance is created lazily under a lock. discoverAndInitialize keeps the
 * Bundle keys whose value equals a marker string and whose class implements Initializer, then
 * calls doInitialize for each. doInitialize builds each class through its no-arg constructor and
 * creates its dependencies recursively before calling create. It caches each result in initialized
 * and uses the shared initializing set to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import com.liveskill.design.ssg.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    /**
     * Marked volatile so the unlocked first check in getInstance sees either null or a fully
     * constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object LOCK = new Object();
    public final HashMap initialized;
    public final Context appContext;
    public final HashSet discovered;

    public AppInitializer(Context context) {
        // Keeps the application context, so the singleton never holds the specific context passed
        // in, whichever one that is.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        // The marker string is read before the null check, so it is looked up even when metadata
        // is null.
        String startup = appContext.getString(R.string.androidx_startup);
        if (metadata == null) {
            return;
        }
        try {
            Class<Initializer> type = Initializer.class;
            Set<Class<?>> initializing = new HashSet<>();
            Set<String> keys = metadata.keySet();
            for (String key : keys) {
                String value = metadata.getString(key, null);
                // Entries whose value differs from the marker, or is not a string, are skipped.
                if (startup.equals(value)) {
                    // An unknown class name throws ClassNotFoundException, which the catch below
                    // rethrows as StartupException.
                    Class<?> clazz = Class.forName(key);
                    // A class that does not implement Initializer is skipped without any error.
                    if (type.isAssignableFrom(clazz)) {
                        Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
                        this.discovered.add(component);
                    }
                }
            }
            // discovered accumulates over calls, but classes already in initialized are only
            // looked up again, not rebuilt.
            for (Class<? extends Initializer<?>> component : (HashSet<Class<? extends Initializer<?>>>) this.discovered) {
                doInitialize(component, initializing);
            }
        } catch (ClassNotFoundException throwable) {
            throw new StartupException(throwable);
        }
    }

    public final <T> T doInitialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                android.os.Trace.beginSection(component.getSimpleName());
            }
            // Example: if A depends on B and B depends on A, A is in initializing when B asks for
            // it, so this throws; the exception reaches A's catch and comes out as a
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            T result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // The class needs an accessible no-arg constructor; any reflection failure is
                    // wrapped as a StartupException below.
                    Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> dependency : dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // create runs only after every dependency has been built, so dependency
                    // results are already in initialized.
                    result = (T) initializer.create(appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    // Catches every Throwable, so a failure in a nested dependency is wrapped once
                    // for each level it passes through.
                    throw new StartupException(throwable);
                }
            } else {
                result = (T) initialized.get(component);
            }
            return result;
        } finally {
            android.os.Trace.endSection();
        }
    }
}
