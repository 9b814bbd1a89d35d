/*
 * Robolectric tests of AppSignatureHashHelper that rewrite the shadow package manager's record of
 * the app's own package, then build the helper. They expect one hash per signing certificate, in
 * certificate order, and an empty list once the package is gone.
 */
package com.belvavel.smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppSignatureHashHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test public void hashesEachSigningCertificateOfThePackage() {
        // Replacing the signatures array drops whatever Robolectric set up, so exactly these two
        // certificates are hashed.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[] {new Signature("0102030405060708"), new Signature("a0b1c2d3e4f5")};

        // First 11 Base64 characters of SHA-256("com.zalmetia.gmh.qual <hex>")[0..9], computed apart.
        assertEquals(Arrays.asList("bv87WxFrgPo", "IH0LcnT17xb"),
                new AppSignatureHashHelper(context).getAppSignatures());
    }

    @Test public void packageThatIsNotInstalledGivesNoHash() {
        // With the package gone, the lookup fails, and the helper must return an empty list rather
        // than throw.
        shadowOf(context.getPackageManager()).removePackage(context.getPackageName());

        assertTrue(new AppSignatureHashHelper(context).getAppSignatures().isEmpty());
    }
}
