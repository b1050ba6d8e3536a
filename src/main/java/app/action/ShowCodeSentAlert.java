/*
 * Stateless screen action with no fields. Every ShowCodeSentAlert equals every other and hashes to
 * one constant, so callers can reuse the shared INSTANCE.
 */
package app.action;

public final class ShowCodeSentAlert extends ScreenAction {
    public static final ShowCodeSentAlert INSTANCE = new ShowCodeSentAlert();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowCodeSentAlert)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ShowCodeSentAlert";
    }

    @Override
    public int hashCode() {
        return 336244153;
    }
}
