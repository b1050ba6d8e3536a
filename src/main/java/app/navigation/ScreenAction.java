package app.navigation;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; the screen actions of the passcode-entry state extend it.
 */
public abstract class ScreenAction extends UseCaseKt {
}
