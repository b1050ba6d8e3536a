/*
 * Function that ignores its argument and always returns null; INSTANCE lets every use share one
 * object.
 */
package com.sybevex.core.ui.composables.rows

import kotlin.jvm.internal.Lambda

class TitledRowSectionItemsDefault1 : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null

    companion object {
        @JvmField
        val INSTANCE = TitledRowSectionItemsDefault1()
    }
}
