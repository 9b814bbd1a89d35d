package com.zalmetia.gmh.plugins.calendar;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

/** The app's Capacitor plugin "Calendar", registered with the bridge by MainActivity. */
@CapacitorPlugin(name = "Calendar")
public class CalendarPlugin extends Plugin {
}
