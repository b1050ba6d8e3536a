@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sybevex.core.ui.composables.pos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.inComposer
import androidx.compose.ui.text.d_2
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
fun AnnotatedString.Builder.appendStock(localisationService: LocalisationService, stock: Int, fontSize: TextUnit = TextUnit.Unspecified) =
    appendStock(stock, localisationService.productStockLeft, fontSize)

/** The stock with its "left" text given. */
fun AnnotatedString.Builder.appendStock(stock: Int, stockLeft: String, fontSize: TextUnit = TextUnit.Unspecified) {
    withStyle(SpanStyle(fontSize = fontSize)) {
        append(if (length > 0) " · " else "")
        append("$stock $stockLeft")
    }
}

/** [appendPrice] onto the app's builder, for callers that hand in their composer (the font size packed; the float they pass, 0, changes nothing). */
@Suppress("UNUSED_PARAMETER")
fun appendPrice(builder: d_2, size: Float, fontSize: Long, overrideColors: Boolean, price: PriceDomainModel, composer: Composer, changed: Int, defaults: Int) =
    inComposer(composer) { builder.builder.appendPrice(TextUnit(fontSize), overrideColors, price) }

/** [appendStock] onto the app's builder, for callers that hand in their composer. */
@Suppress("UNUSED_PARAMETER")
fun appendStock(builder: d_2, localisationService: LocalisationService, stock: Int, fontSize: Long, composer: Composer, changed: Int) =
    builder.builder.appendStock(localisationService, stock, TextUnit(fontSize))

/** [appendStock] with its "left" text, onto the app's builder, for callers that hand in their composer. */
@Suppress("UNUSED_PARAMETER")
fun appendStock(builder: d_2, stock: Int, stockLeft: String, fontSize: Long, composer: Composer, changed: Int, defaults: Int) =
    builder.builder.appendStock(stock, stockLeft, TextUnit(fontSize))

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
