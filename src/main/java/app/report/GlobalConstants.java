/*
 * Holds a single static StateStore, created when the class loads and shared by every reader of
 * stateStore.
 */
package app.report;

import org.jetbrains.annotations.NotNull;
import state.StateStore;

public abstract class GlobalConstants {
    @NotNull
    private static final String RESOURCE = "GLOBAL";

    public static final StateStore stateStore = new StateStore();
}
