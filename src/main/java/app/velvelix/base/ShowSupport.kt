package app.velvelix.base

import app.shop.core.AppHelper
import app.shop.target.PosCollections

// The support target is always the same object, so every instance is equal
class ShowSupport : AppHelper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ShowSupport
    }

    /**
     * A constant hash fits equals, which treats every instance as equal.
     */
    override fun hashCode(): Int = -816105404

    override fun toString(): String = "ShowSupport(target=" + PosCollections + ")"
}
