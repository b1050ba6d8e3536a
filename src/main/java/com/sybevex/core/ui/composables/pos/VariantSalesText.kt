@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.pos.ProductDomainModel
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

/** A product's sales text as a row or tile shows it: its price, then the stock left, as a variant's reads. */
@Composable
fun priceText(
    localisationService: LocalisationService, product: ProductDomainModel, overrideColors: Boolean = false,
    fontSize: TextUnit = TextUnit.Unspecified,
): AnnotatedString = buildAnnotatedString {
    product.salesInfo.price?.let { appendPrice(fontSize, overrideColors, it) }
    product.salesInfo.stock?.let { appendStock(localisationService, it, fontSize) }
}

/** [priceText] for callers that hand in their composer, the font size packed. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun productPriceText(
    localisationService: LocalisationService, product: ProductDomainModel, overrideColors: Boolean, fontSize: Long,
    composer: Composer, changed: Int, defaults: Int,
): AnnotatedString {
    val content: @Composable () -> AnnotatedString = { priceText(localisationService, product, overrideColors, TextUnit(fontSize)) }
    return (content as (Composer, Int) -> AnnotatedString)(composer, 0)
}
