package app.navigation;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; ToHome and the other navigation results of the passcode-entry state extend it.
 */
public abstract class NavigationAction extends UseCaseKt {
}
