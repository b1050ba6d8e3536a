/*
 * Stateless NavigationTarget singleton. Any ToCategorySelection instance equals any other, hashes
 * to one constant and prints as ToCategorySelection.
 */
package app.businesstype;

import app.di.dispatchers.NavigationTarget;

public final class ToCategorySelection extends NavigationTarget {
	public static final ToCategorySelection INSTANCE = new ToCategorySelection();

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof ToCategorySelection);
	}

	@Override
	public int hashCode() {
		return 1832582099;
	}

	@Override
	public String toString() {
		return "ToCategorySelection";
	}
}
