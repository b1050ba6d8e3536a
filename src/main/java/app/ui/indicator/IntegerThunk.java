/*
 * Binds a one-argument function to a fixed int; invoke boxes the int, calls the function with it,
 * discards its result and returns Unit.
 */
package app.ui.indicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerThunk implements Function0 {
    public final Function1 function;
    public final int argument;

    public IntegerThunk(Function1 function, int argument) {
        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        function.invoke(Integer.valueOf(argument));
        return Unit.INSTANCE;
    }
}
