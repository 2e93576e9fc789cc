// Stand-in for Firebase App Check interop's AppCheckTokenListener (firebase-appcheck-interop, not
// served by the registry): told of each new App Check token.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult tokenResult);
}
