// Stand-in for androidx.browser's TrustedWebActivityIntentBuilder (androidx.browser, not served by
// the registry): the page a Trusted Web Activity opens.
package androidx.browser.trusted;

import android.net.Uri;

public class TrustedWebActivityIntentBuilder {
    private final Uri uri;

    public TrustedWebActivityIntentBuilder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
