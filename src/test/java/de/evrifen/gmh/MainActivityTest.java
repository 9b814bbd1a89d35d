/*
 * Robolectric smoke test that launches MainActivity through the package's launch intent. It checks
 * that the Capacitor bridge exists, that "Calendar" resolves to a CalendarPlugin instance, and
 * that the window carries FLAG_SECURE.
 */
package de.evrifen.gmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.WindowManager;

import com.getcapacitor.Bridge;
import com.zalmetia.gmh.plugins.calendar.CalendarPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test public void startsTheBridgeWithTheCalendarPluginOnASecureWindow() {
        // The device's part: a current WebView is installed.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0.0";
        // Set before the activity is built, because setup() runs creation, where the bridge is
        // started.
        ShadowWebView.setCurrentWebViewPackage(webView);

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the manifest makes MainActivity the launcher entry.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        Bridge bridge = activity.getBridge();
        assertNotNull(bridge);
        assertTrue(bridge.getPlugin("Calendar").getInstance() instanceof CalendarPlugin);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
