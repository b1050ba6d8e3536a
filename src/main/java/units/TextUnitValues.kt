package units

import androidx.compose.ui.unit.TextUnit

/** Reads a text unit's number (its sp or em value), for the keypad's composed code. */
object TextUnitValues {
    fun value(unit: TextUnit): Float = unit.value
}
