/*
 * Callable whose kind, chosen at construction, picks a constant to return. Kind 0 yields null and
 * kinds 1 to 3 yield the primary, secondary and tertiary constants.
 */
package app.util.functional;

import app.util.constants.FallbackConstant;
import app.util.constants.PrimaryConstant;
import app.util.constants.SecondaryConstant;
import app.util.constants.TertiaryConstant;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    public final int kind;

    public ConstantCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return PrimaryConstant.VALUE;
            case 2:
                return SecondaryConstant.VALUE;
            case 3:
                return TertiaryConstant.VALUE;
            // Any other kind, negative or above 3, falls through to the fallback value. For
            // example, kind 7 returns FallbackConstant.VALUE.
            default:
                return FallbackConstant.VALUE;
        }
    }
}
