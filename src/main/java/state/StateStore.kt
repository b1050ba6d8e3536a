package state

import java.util.concurrent.atomic.AtomicReference

/**
 * The one store shared through GlobalConstants.stateStore; callers read its value as reference or
 * as current, which are the same holder.
 */
class StateStore {
    val reference: AtomicReference<Any?> = AtomicReference()

    val current: AtomicReference<Any?>
        get() = reference
}
