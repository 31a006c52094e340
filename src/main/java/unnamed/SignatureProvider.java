/*
 * Reads the app's own signing certificates from the package manager and returns one SHA-256 digest
 * per certificate, in the order they are listed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * The SHA-256 fingerprints (hex) of the app's signing certificates.
 */
public final class SignatureProvider {
    public final Context context;

    public SignatureProvider(Context context) {
        this.context = context;
    }

    public ArrayList getSignatures() {
        ArrayList fingerprints = new ArrayList();
        try {
            // GET_SIGNATURES asks the package manager to fill in signatures. A null array yields
            // an empty list.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                // One digest object serves every certificate, because digest() resets it after
                // producing each result.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                for (Signature signature : signatures) {
                    StringBuilder hex = new StringBuilder();
                    for (byte value : digest.digest(signature.toByteArray())) {
                        // Each byte becomes two uppercase hex digits, so every fingerprint is 64
                        // characters long; a byte of 10 gives 0A.
                        hex.append(String.format("%02X", value));
                    }
                    fingerprints.add(hex.toString());
                }
            }
        } catch (Exception error) {
            // Any failure, such as the package not being found, is rethrown as an
            // IllegalStateException.
            throw new IllegalStateException("Cannot read the app's signatures", error);
        }
        return fingerprints;
    }
}
