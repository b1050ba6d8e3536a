package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.PriceDomainModel
import theme.LocalAppColors

/** A variant's price in its sales text: bold, in the primary colour where [overrideColors] (the stock follows it). */
@Composable
fun AnnotatedString.Builder.appendPrice(fontSize: TextUnit = TextUnit.Unspecified, overrideColors: Boolean = false, price: PriceDomainModel) {
    val color = if (overrideColors) LocalAppColors.current.primary else Color.Unspecified
    withStyle(SpanStyle(color = color, fontSize = fontSize, fontWeight = FontWeight.Bold)) { append(price.asUIText()) }
}

/** A variant's stock in its sales text, after the price where there is one. */
fun AnnotatedString.Builder.appendStock(localisationService: LocalisationService, stock: Int, fontSize: TextUnit = TextUnit.Unspecified) {
    withStyle(SpanStyle(fontSize = fontSize)) {
        append(if (length > 0) " · " else "")
        append("$stock ${localisationService.productStockLeft}")
    }
}
