/*
 * Abstract base with no members; subclasses get all behavior from its superclass.
 */
package app.actions2;

public abstract class ActionBase extends com.solsavan.core.base.UseCaseKt {}
