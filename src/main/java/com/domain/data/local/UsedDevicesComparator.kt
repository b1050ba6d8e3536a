/*
 * Compares two device strings only by isWpcOrStrm, so false comes before true; a null or
 * non-String argument throws.
 */
package com.domain.data.local

import com.solsavan.core.utils.extensions.isWpcOrStrm
import kotlin.comparisons.compareValues

class UsedDevicesComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as String).isWpcOrStrm(),
            (o2 as String).isWpcOrStrm()
        )
    }
}
