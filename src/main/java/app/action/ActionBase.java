package app.action;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; NoAction, ShowAuthentication and the other screen actions extend it.
 */
public abstract class ActionBase extends UseCaseKt {
}
