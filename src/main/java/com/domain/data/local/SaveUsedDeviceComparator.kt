/*
 * Sorts strings by their Boolean isWpcOrStrm result, with false first; elements that are null or
 * not Strings fail the cast.
 */
package com.domain.data.local

import com.solsavan.core.utils.extensions.isWpcOrStrm
import kotlin.comparisons.compareValues

class SaveUsedDeviceComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        (a as String).isWpcOrStrm(),
        (b as String).isWpcOrStrm()
    )
}
