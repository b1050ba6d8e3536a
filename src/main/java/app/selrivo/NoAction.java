/*
 * Stateless singleton subtype of g_2. Every NoAction instance equals every other and hashes to one
 * constant.
 */
package app.selrivo;

public final class NoAction extends org.slf4j.helpers.g_2 {
	public static final NoAction INSTANCE = new NoAction();

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof NoAction);
	}

	@Override
	public int hashCode() {
		return -1860895406;
	}

	@Override
	public String toString() {
		return "NoAction";
	}
}
