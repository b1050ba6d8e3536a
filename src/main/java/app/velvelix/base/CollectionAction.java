package app.velvelix.base;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; CalculateColumns and ClearFilterClicked extend it.
 */
public abstract class CollectionAction extends UseCaseKt {

    /** Opens the price entry sheet with its arguments (title, whether zero is allowed, amount). */
    public static final class Initialize extends CollectionAction {
        private final android.os.Bundle bundle;

        public Initialize(android.os.Bundle bundle) {
            this.bundle = bundle;
        }

        public android.os.Bundle getBundle() {
            return bundle;
        }
    }

    /** A key typed on the price entry keypad. */
    public static final class AmountEntered extends CollectionAction {
        private final String input;

        public AmountEntered(String input) {
            this.input = input;
        }

        public String getInput() {
            return input;
        }
    }

    /** A price entry sheet button, as the sheet hands it on. */
    public static final class KeypadClick extends CollectionAction {
        private final Object action;

        public KeypadClick(Object action) {
            this.action = action;
        }

        public Object getAction() {
            return action;
        }
    }
}
