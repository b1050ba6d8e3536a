/*
 * Wraps an optional mcc number as a ComposeLayouts value whose equality, hash and text form come
 * from that number.
 */
package app.presentation.events

import com.solsavan.core.utils.extensions.ComposeLayouts

class ToBusinessTypeSelection(val mcc: Int?) : ComposeLayouts() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToBusinessTypeSelection) return false

        if (mcc != other.mcc) return false

        return true
    }

    override fun hashCode(): Int {
        // Both null and 0 hash to 0, yet equals still tells them apart, so the two land in one
        // bucket but stay unequal.
        return mcc ?: 0
    }

    override fun toString(): String {
        return "ToBusinessTypeSelection(mcc=$mcc)"
    }


}
