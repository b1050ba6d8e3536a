/*
 * Predicate that tests whether a value is an instance of a stored Class. Both switch branches call
 * isInstance, so kind does not change the outcome; only type does.
 */
package app.util.functional;

import app.functions.ValuePredicate;
import app.functions.compat.CompatPredicate;

import io.sentry.android.core.SentryAndroidOptions;

public final class InstancePredicate implements ValuePredicate, CompatPredicate {
    public final int kind;
    public final Class type;

    /**
     * Kind 2 selects Float. Every other int, including 0 and negatives, selects
     * SentryAndroidOptions.
     */
    public InstancePredicate(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.type = Float.class;
                return;
            default:
                this.type = SentryAndroidOptions.class;
                return;
        }
    }

    public InstancePredicate(Class cls) {
        this.kind = 0;
        this.type = cls;
    }

    @Override // app.functions.ValuePredicate
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return this.type.isInstance(obj);
            default:
                return this.type.isInstance(obj);
        }
    }
}
