/*
 * A navigation event that carries one integer start id, with value semantics: equality, hashing
 * and toString all derive from startId alone.
 */
package ui.action;

import app.analytics.ml.FragmentResultBus;

public final class ToConfiguration extends FragmentResultBus {

    /**
     * Fixed at construction; any int is accepted without checks.
     */
    public final int startId;

    public ToConfiguration(int startId) {
        this.startId = startId;
    }

    /** The settings sheet reads the destination under this name. */
    public int getStartDestinationId() {
        return startId;
    }

    @Override
    public String toString() {
        return "ToConfiguration(startId=" + this.startId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A subclass can't pass this test falsely, because the class is final.
        if (!(other instanceof ToConfiguration)) return false;
        ToConfiguration that = (ToConfiguration) other;
        return this.startId == that.startId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so startId 7 hashes to 7, and equal ids
        // always hash alike.
        return Integer.hashCode(this.startId);
    }
}
