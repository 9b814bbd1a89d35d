package com.belvavel.smsretriever;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * This is a helper class to generate your message hash to be included in your SMS message.
 * <p>
 * Without the correct hash, your app won't recieve the message callback. This only needs to be
 * generated once per app and stored. Then you can remove this helper class from your code.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    public static final String LOG_TAG = AppSignatureHashHelper.class.getSimpleName();

    // This is the value that Android uses on the server to match the source of an SMS message with
    // the appropriate running app.
    private static final String HASH_TYPE = "SHA-256";
    /**
     * Only the first 9 of the 32 SHA-256 digest bytes are kept, and 9 bytes encode to exactly 12
     * Base64 characters, so no padding is involved before trimming to 11.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context){
        super(context);
    }

    /*
     * getAppSignatures: get all the app signatures for the current package
     * return: list of all the signatures registered in this app
     * */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> signatures = new ArrayList<>();

        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] dataSignatures = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;

            for(Signature signature : dataSignatures) {
                // toCharsString gives the signature as hex text, and that text is what gets
                // hashed.
                String hash = hash(packageName, signature.toCharsString());
                // A null hash means SHA-256 was unavailable; that signature is skipped, so the
                // list can end up empty.
                if(hash != null) {
                    signatures.add(hash);
                }
            }

        } catch (PackageManager.NameNotFoundException e){
            // If the package lookup fails, the error is logged and an empty list is returned.
            Log.e(LOG_TAG, e.getMessage());
        }

        return signatures;
    }

    private static String hash(String packageName, String signature){
        // The hash input is the package name, one space, then the signature text. Changing the
        // separator or the order changes every resulting hash.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashedBytes = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashedBytes, Base64.NO_PADDING | Base64.NO_WRAP);
            // base64 will produce a 12 character result, the last character should be truncated to
            // give us an 11 character String
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);
            return base64Hash;

        } catch (NoSuchAlgorithmException e) {
            Log.e(LOG_TAG, e.getMessage());
        }
        return null;
    }
}
