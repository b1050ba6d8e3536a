/*
 * Immutable record of an event name, label and value list, plus one static listener set shared by
 * the whole process. Accessors consult the crash reporter first and fall back to null when a
 * lookup throws, reporting the throwable against the owner.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

import app.crash.CrashReporter;

public final class EventParams {
    /**
     * CopyOnWriteArraySet drops duplicate listeners and lets readers iterate while others add or
     * remove.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final String label;
    public final String name;
    public final List values;

    public EventParams(String name, List values, String label) {
        this.name = name;
        this.label = label;
        this.values = values;
    }

    // Each accessor returns null once the crash reporter has flagged the owner.
    public static final CopyOnWriteArraySet getListeners() {
        if (CrashReporter.isTracked(EventParams.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable e) {
            CrashReporter.reportCrash(EventParams.class, e);
            return null;
        }
    }

    public final ArrayList getValues() {
        if (CrashReporter.isTracked(this)) {
            return null;
        }
        try {
            // Returns a fresh copy, so callers may change it without touching values; a null list
            // makes the copy constructor throw, which lands in the catch and yields null.
            return new ArrayList((Collection) values);
        } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return null;
        }
    }

    public final String getName() {
        if (CrashReporter.isTracked(this)) {
            return null;
        }
        try {
            return name;
        } catch (Throwable e) {
            CrashReporter.reportCrash(this, e);
            return null;
        }
    }

    @NotNull
    private static final String FIELD_K_DELIMITER = ",";
    @NotNull
    private static final String FIELD_V = "v";
    @NotNull
    private static final String FIELD_K = "k";
}
