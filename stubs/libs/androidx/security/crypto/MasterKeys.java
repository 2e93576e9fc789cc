// Stand-in for androidx.security:security-crypto (not served by the registry): MasterKeys.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** Stand-in: names the master key; no key store is used. */
public final class MasterKeys {
    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeys() {
    }

    public static String getOrCreate(KeyGenParameterSpec spec) throws java.security.GeneralSecurityException, java.io.IOException {
        return spec.getKeystoreAlias();
    }
}
