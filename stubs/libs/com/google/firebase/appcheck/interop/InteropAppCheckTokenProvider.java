// Stand-in for Firebase App Check interop's InteropAppCheckTokenProvider (firebase-appcheck-interop,
// not served by the registry): other Firebase parts register here for App Check token changes.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
    void addAppCheckTokenListener(AppCheckTokenListener listener);
}
