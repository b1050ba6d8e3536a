/*
 * Stateless singleton subtype of g_2. All instances compare equal, and toString prints
 * OpenTapToPayFAQ with FAQ in capitals.
 */
package app.selrivo;

public final class OpenTapToPayFaq extends org.slf4j.helpers.g_2 {
	public static final OpenTapToPayFaq INSTANCE = new OpenTapToPayFaq();

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof OpenTapToPayFaq);
	}

	@Override
	public int hashCode() {
		return 18306407;
	}

	@Override
	public String toString() {
		return "OpenTapToPayFAQ";
	}
}
