package app.dispatch;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; NoNavigation, ToIntro, ToPinScreen and the other navigation results extend it.
 */
public abstract class InitCallback extends UseCaseKt {
}
