/*
 * A stateless AuthAction singleton for moving to business setup.
 */
package navigation.destination;

import app.holder.AuthAction;

public final class ToBusinessSetup extends AuthAction {

    public static final ToBusinessSetup INSTANCE = new ToBusinessSetup();

    @Override
    public String toString() {
        return "ToBusinessSetup";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type-only equality makes every instance equal INSTANCE, which matches the constant hash
        // below.
        return other instanceof ToBusinessSetup;
    }

    @Override
    public int hashCode() {
        return -1070309752;
    }
}
