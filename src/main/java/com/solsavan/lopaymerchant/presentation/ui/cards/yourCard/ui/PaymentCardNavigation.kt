package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.sybevex.core.ui.composables.charge.DeviceStatusImageData

/**
 * Base of the navigation a screen state carries (reports, activity, savings and card screens).
 */
abstract class PaymentCardUtils {
    companion object {
        /** The reader-update swap icon, built on first use (UpdateCollector) and reused. */
        var swapIcon: ImageVector? = null

        /** [CreditCardItem] for its restart lambda (CardContentLambda), which hands in its composer: see YourCardKt.PaymentCard. */
        @JvmStatic
        fun CreditCardItem(
            cardIcon: Int, cardType: String, lastFour: String, modifier: Modifier?, elevation: Float, widthFraction: Double,
            isSelected: Boolean, shape: androidx.compose.foundation.shape.CornerBasedShape?, backgroundColor: Long,
            textStyle: androidx.compose.ui.text.TextStyle?, onClick: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = YourCardKt.PaymentCard(
            cardIcon, cardType, lastFour, modifier, elevation, widthFraction, isSelected, shape, backgroundColor, textStyle, onClick,
            composer, changed, changed1, defaults,
        )

        /** [ReceiptSection] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ReceiptSection(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.payment.ReceiptSectionData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.ReceiptSection(modifier, data) }
        }

        /** The expand arrow ([ExpandableArrow]) for callers that hand in their composer; defaults bit 2 leaves the tint at its own. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ExpandToggle(modifier: Modifier, tint: Long, expanded: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
            inComposer(composer) {
                if (defaults and 2 != 0) ExpandableArrow(modifier, expanded = expanded, onClick = onClick)
                else ExpandableArrow(modifier, Color(tint.toULong()), expanded, onClick)
            }

        /** The reader's status badge: its icon in its tint, on its background, ringed by its border tint. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun showDeviceStatus(modifier: Modifier, data: DeviceStatusImageData, composer: Composer, changed: Int) {
            inComposer(composer) {
                Box(
                    modifier.background(data.backgroundColor ?: Color.Transparent, CircleShape)
                        .border(1.dp, data.borderTint ?: Color.Transparent, CircleShape),
                    contentAlignment = Alignment.Center,
                ) { data.imageVector?.let { Icon(it, null, tint = data.imageTint) } }
            }
        }

        /** The shop's collection chip ([CollectionChip]), as its collection row calls it; no modifier is the plain one. */
        @JvmStatic
        @Composable
        fun CollectionChip(modifier: Modifier?, index: Int, collectionName: String, selectedIndex: Int, onClick: () -> Unit) =
            com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CollectionChip(modifier ?: Modifier, index, collectionName, selectedIndex, onClick)
    }
}
