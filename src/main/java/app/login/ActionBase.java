package app.login;

import com.solsavan.core.base.UseCaseKt;

/**
 * Declares nothing of its own, so subclasses get exactly what UseCaseKt provides.
 */
public abstract class ActionBase extends UseCaseKt {
}
