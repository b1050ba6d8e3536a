/*
 * Holds one stateless instance, created once when the class is initialized.
 */
package reports2;

import com.solsavan.core.utils.extensions.ComposeLayouts;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder extends ComposeLayouts {
   @NotNull
   public static final SingletonHolder INSTANCE = new SingletonHolder();
}
