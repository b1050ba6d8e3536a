/*
 * Removes configured keys from an Android Bundle in place, driven by public static state that
 * other code sets: the enabled flag and the blockedKeys set.
 */
package app.analytics2;

import android.os.Bundle;

import app.crash.CrashReporter;

import java.util.HashSet;
import java.util.Iterator;

public final class BundleKeyFilter {
    public static final BundleKeyFilter INSTANCE = new BundleKeyFilter();

    public static boolean enabled;
    public static HashSet<String> blockedKeys = new HashSet<>();

    /** Removes every blocked key from the given bundle while filtering is enabled. */
    public static final void removeBlockedKeys(Bundle parameters) {
        // Does nothing at all while CrashReporter reports this class as tracked.
        if (CrashReporter.isTracked(BundleKeyFilter.class)) {
            return;
        }
        try {
            if (!enabled || parameters == null) {
                return;
            }
            Iterator<String> it = blockedKeys.iterator();
            while (it.hasNext()) {
                parameters.remove(it.next());
            }
        } catch (Throwable th) {
            // Any throwable is reported and swallowed, so callers never see an exception from
            // filtering.
            CrashReporter.reportCrash(BundleKeyFilter.class, th);
        }
    }
}
