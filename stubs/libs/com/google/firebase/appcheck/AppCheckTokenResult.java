// Stand-in for Firebase App Check's AppCheckTokenResult (firebase-appcheck, not served by the
// registry): the token an App Check request produced.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
