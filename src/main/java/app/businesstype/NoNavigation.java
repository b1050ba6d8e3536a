/*
 * Stateless NavigationTarget singleton. Any two NoNavigation instances compare equal and share one
 * fixed hash, so equality never depends on identity.
 */
package app.businesstype;

import app.di.dispatchers.NavigationTarget;

public final class NoNavigation extends NavigationTarget {
	public static final NoNavigation INSTANCE = new NoNavigation();

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof NoNavigation);
	}

	@Override
	public int hashCode() {
		return 433332181;
	}

	@Override
	public String toString() {
		return "NoNavigation";
	}
}
