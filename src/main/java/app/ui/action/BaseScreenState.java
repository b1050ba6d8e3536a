/*
 * An abstract base with no members of its own, extended here by PayoutUpdated and
 * UpdateBalanceVisibility.
 */
package app.ui.action;

import com.solsavan.core.base.UseCaseKt;

public abstract class BaseScreenState extends UseCaseKt {
}
