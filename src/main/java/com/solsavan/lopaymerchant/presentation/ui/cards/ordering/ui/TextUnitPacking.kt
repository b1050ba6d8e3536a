@file:JvmName("TextUnitPacking")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A whole number of sp, as the type styles give their font sizes. */
fun packIntWithLowTag(value: Int): TextUnit = value.sp

/** A text size from its value and its unit type's packed tag (4294967296L is sp). */
fun packFloatBits(value: Float, unitType: Long): TextUnit = TextUnit(value, TextUnitType(unitType))

/** A square of [side] dp, as the product tiles size their pictures. */
fun squareSize(side: Int): androidx.compose.ui.unit.DpSize = androidx.compose.ui.unit.DpSize(side.dp, side.dp)
