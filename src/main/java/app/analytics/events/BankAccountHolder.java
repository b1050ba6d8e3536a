/*
 * Text key whose name is the string bank_account_holder, held in INSTANCE and passed to the
 * TextKey constructor.
 */
package app.analytics.events;

public final class BankAccountHolder extends TextKey {
    public static final BankAccountHolder INSTANCE = new BankAccountHolder("bank_account_holder");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankAccountHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1113151037;
    }

    @Override
    public final String toString() {
        return "BankAccountHolder";
    }

    public BankAccountHolder(String name) {
        super(name);
    }
}
