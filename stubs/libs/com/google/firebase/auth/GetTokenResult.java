// Stand-in for firebase-auth's GetTokenResult (the registry does not serve firebase-auth): the
// signed-in user's ID token.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
