package actions;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; NoActionAction, ShowSupportAction and the other screen actions extend it.
 */
public abstract class ActionBase extends UseCaseKt {
}
