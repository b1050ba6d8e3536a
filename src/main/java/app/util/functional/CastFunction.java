/*
 * Function that casts its input to a stored Class. Class.cast passes null through and throws
 * ClassCastException for any object of another type.
 */
package app.util.functional;

import app.functions.ValueFunction;
import app.functions.compat.CompatFunction;

public final class CastFunction implements ValueFunction, CompatFunction {
    public final int kind;
    public final Class type;

    public CastFunction() {
        // The no-argument form fixes the target type to Float. Both kinds cast the same way, so
        // kind changes nothing in apply.
        this.kind = 1;
        this.type = Float.class;
    }

    public CastFunction(Class cls) {
        this.kind = 0;
        this.type = cls;
    }

    @Override // app.functions.ValueFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.type.cast(obj);
            default:
                return this.type.cast(obj);
        }
    }
}
