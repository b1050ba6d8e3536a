/*
 * Holds the entries of a bulleted list as a UI item, each pairing a text with its Highlight list,
 * together with row options and a showBullet flag.
 */
package com.sybevex.core.ui.composables.text

import com.solsavan.core.base.UiItem

class BulletedListData(
    val uiRowOptions: List<Any>,
    @get:JvmName("getListItems") val items: List<Pair<String, List<Highlight>>>,
    val showBullet: Boolean,
) : UiItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletedListData) return false
        if (uiRowOptions != other.uiRowOptions) return false
        if (showBullet != other.showBullet) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Hashes the same three properties that equals compares, so equal instances hash alike; each
     * step multiplies by 31 before the next hash is added.
     */
    override fun hashCode(): Int {
        var result = uiRowOptions.hashCode()
        result = result * 31 + showBullet.hashCode()
        return result * 31 + items.hashCode()
    }

    override fun toString(): String =
        "BulletedListData(uiRowOptions=$uiRowOptions, showBullet=$showBullet, items=$items)"
}
