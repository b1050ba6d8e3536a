/*
 * Checks that ReceiptTypeClick maps row indexes 0, 1 and 2 to Email, Text and Print, in that
 * order, and hands each type to the section's onClick.
 */
package com.sybevex.core.ui.composables.payment

import com.solsavan.core.enums.ReceiptType
import org.junit.Assert.assertEquals
import org.junit.Test

class ReceiptTypeClickTest {

    @Test
    fun eachReceiptRowHandsItsTypeToTheScreen() {
        val chosen = mutableListOf<ReceiptType>()
        val data = ReceiptSectionData(onClick = { chosen += it })

        for (row in 0..2) ReceiptTypeClick(data, row).invoke()

        assertEquals(listOf(ReceiptType.Email, ReceiptType.Text, ReceiptType.Print), chosen)
    }
}
