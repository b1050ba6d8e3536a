package actions;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; NoActionAction, ShowSupportAction and the other screen actions extend it.
 */
public abstract class ActionBase extends UseCaseKt {
  /** The icon of the main screen's home action (the terms to accept): a warning sign. */
  public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
    return androidx.compose.material.icons.outlined.WarningKt.getWarning(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
  }
}
