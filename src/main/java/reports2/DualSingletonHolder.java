/*
 * Holds two stateless instances, created as separate objects when the class is initialized, so
 * INSTANCE and INSTANCE2 are never the same reference.
 */
package reports2;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import org.jetbrains.annotations.NotNull;

public final class DualSingletonHolder extends ComposeUiHelpers {
   @NotNull
   public static final DualSingletonHolder INSTANCE = new DualSingletonHolder();
   @NotNull
   public static final DualSingletonHolder INSTANCE2 = new DualSingletonHolder();
}
