/*
 * Hosts the Capacitor bridge. onCreate registers CalendarPlugin before super.onCreate so the
 * bridge includes it, then marks the window secure.
 */
package de.evrifen.gmh;

import android.os.Bundle;
import android.view.WindowManager;

import com.zalmetia.gmh.plugins.calendar.CalendarPlugin;
import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        registerPlugin(CalendarPlugin.class);
        super.onCreate(savedInstanceState);
        // Prevent screenshots and screen recording of the content
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }
}
