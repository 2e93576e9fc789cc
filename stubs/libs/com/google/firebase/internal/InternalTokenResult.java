// Stand-in for Firebase Auth interop's InternalTokenResult (firebase-auth-interop, not served by the
// registry): the ID token that a token request produced.
package com.google.firebase.internal;

public class InternalTokenResult {
    private final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
