/*
 * Maps one untyped input to a result, with the integer fixed at construction choosing the branch.
 * Every branch first casts the input to the type it expects, so an input of any other type throws
 * at the cast. Branches return a string, a boolean, the cast input itself, or Unit after changing
 * the input in place.
 */
package app.countryselection

import androidx.compose.runtime.*
import android.graphics.Bitmap
import androidx.compose.ui.graphics.J_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.layout.X_2
import app.payment.configuration.PaymentConfigurationItem
import app.shape.BubbleShape
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.o_2
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.HomeTileType
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import kotlin.text.StringsKt

/** Several small lambdas sharing one class; [variant] selects which one runs. */
class ResultMapper(val variant: Int) : Function1<Any?, Any?> {

    /**
     * Any variant outside 0 to 28 falls to the last branch, which reads an option set name.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        // Builds the string for a Unicode code point, so 0x41 gives "A" and 0x1F600 gives a
        // two-char surrogate pair. An invalid code point throws.
        0 -> String(Character.toChars(value as Int))
        1 -> {
            value as X_2
            Unit
        }
        2 -> value as coil.compose.h_2
        3 -> {
            value as X_2
            Unit
        }
        4 -> value as String
        5 -> (value as TaxDomainModel).name
        6 -> (value as TaxDomainModel).name
        7 -> {
            // Mutates the crop options in place and returns Unit, so the caller sees the changes
            // only through the object it passed.
            val options = value as o_2
            val cropOptions: CropImageOptions = options.b
            cropOptions.a = true
            cropOptions.b = true
            cropOptions.p = true
            cropOptions.o = true
            cropOptions.t = 3
            cropOptions.u = 1
            cropOptions.s = true
            val outputOptions: CropImageOptions = options.b
            // Guidelines.OFF hides the crop grid overlay, and PNG output is lossless.
            outputOptions.h = CropImageView.Guidelines.OFF
            outputOptions.O = Bitmap.CompressFormat.PNG
            Unit
        }
        // Variants 8 to 12 match optionTag by exact, case-sensitive equality, so "fixed" does not
        // match "Fixed".
        8 -> (value as PaymentConfigurationItem).optionTag == "Fixed"
        9 -> (value as PaymentConfigurationItem).optionTag == "Default"
        10 -> (value as PaymentConfigurationItem).optionTag == "Disabled"
        11 -> (value as PaymentConfigurationItem).optionTag == "Percentages"
        12 -> (value as PaymentConfigurationItem).optionTag == "Smart"
        13 -> {
            val graphicsLayer = value as J_2
            val layerScope = graphicsLayer as d0_2
            // Sizes scale with density, so at density 2.0 the three values are 50, 180 and 20,
            // passed to BubbleShape in that order.
            val first = layerScope.density * 25
            val second = layerScope.density * 90
            val third = layerScope.density * 10
            layerScope.p(BubbleShape(first, second, third))
            layerScope.d(true)
            Unit
        }
        // lowercase() uses the invariant locale, so the result does not depend on the device
        // language.
        14 -> (value as HomeTileType).name.lowercase()
        15 -> (value as StandardItemData).itemTag == "ReaderUpdateAvailable"
        16 -> (value as StandardItemData).itemTag == "CardIssuingWaitList"
        17 -> value as String
        18 -> StringsKt.N((value as UiItem).title, "Settings")
        19 -> (value as UiItem).title
        20 -> (value as UiItem).title
        21 -> (value as UiItem).title == "SchedulePayout"
        22 -> (value as ProductDomainModel.CategoryDomainModel).name
        23 -> (value as ProductDomainModel.CategoryDomainModel).name
        24 -> (value as OptionSetDomainModel).name
        25 -> value as String
        26 -> (value as TagDomainModel).name
        27 -> (value as ProductDomainModel.CategoryDomainModel).name
        // True only for a zero-length string, so a single space gives false.
        28 -> (value as String).isEmpty()
        else -> (value as OptionSetDomainModel).name
    }
}
