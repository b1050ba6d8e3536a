/*
 * Stateless singleton subtype of g_2. Every Dismiss instance is equal to every other and hashes to
 * one constant.
 */
package app.selrivo;

public final class Dismiss extends org.slf4j.helpers.g_2 {
	public static final Dismiss INSTANCE = new Dismiss();

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof Dismiss);
	}

	@Override
	public int hashCode() {
		return -886084305;
	}

	@Override
	public String toString() {
		return "Dismiss";
	}
}
