/*
 * Shared marker Dimension, used through instance, that prints as Dimension.Undefined.
 */
package app.ui.lambda;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension instance = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
