// Stand-in for androidx.security:security-crypto (not served by the registry): EncryptedSharedPreferences.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in: gives the preferences file of that name, kept apart from the app's other
 * preferences but NOT encrypted (the real class encrypts keys and values with a key-store key).
 */
public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
                                           PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme)
            throws java.security.GeneralSecurityException, java.io.IOException {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
