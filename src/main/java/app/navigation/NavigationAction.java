package app.navigation;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; ToHome and the other navigation results of the passcode-entry state extend it.
 */
public abstract class NavigationAction extends UseCaseKt {

    /** Icon of the button that leaves selection mode. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.outlined.CloseKt.getClose(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
