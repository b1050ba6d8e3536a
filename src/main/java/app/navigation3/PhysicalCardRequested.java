/*
 * Singleton Action value with no fields; equals matches any PhysicalCardRequested by type, and the
 * constant hashCode keeps every equal object in the same hash bucket.
 */
package app.navigation3;

import app.event.Action;

public final class PhysicalCardRequested extends Action {
	public static final PhysicalCardRequested instance;

	static {
		instance = new PhysicalCardRequested();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PhysicalCardRequested)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return -1219526192;
	}

	@Override
	public final String toString() {
		return "PhysicalCardRequested";
	}
}
