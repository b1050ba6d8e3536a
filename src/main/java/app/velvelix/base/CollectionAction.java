package app.velvelix.base;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; CalculateColumns and ClearFilterClicked extend it.
 */
public abstract class CollectionAction extends UseCaseKt {
}
