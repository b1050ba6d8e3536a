/*
 * Stateless singleton subtype of g_2 that holds no fields. All instances are equal, share one
 * constant hash and print as DismissWithResult.
 */
package app.selrivo;

public final class DismissWithResult extends org.slf4j.helpers.g_2 {
	public static final DismissWithResult INSTANCE = new DismissWithResult();

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof DismissWithResult);
	}

	@Override
	public int hashCode() {
		return -1999498478;
	}

	@Override
	public String toString() {
		return "DismissWithResult";
	}
}
