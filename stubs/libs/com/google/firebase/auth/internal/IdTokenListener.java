// Stand-in for Firebase Auth interop's IdTokenListener (firebase-auth-interop, not served by the
// registry): told of each new ID token.
package com.google.firebase.auth.internal;

import com.google.firebase.internal.InternalTokenResult;

public interface IdTokenListener {
    void onIdTokenChanged(InternalTokenResult tokenResult);
}
