package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodRow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.domain.domain.model.grid.FolderDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel

/**
 * Base of the actions and navigation a card screen state carries.
 */
abstract class CardAction {
    companion object {
        /** The icons the report screens' rows read here: the report idea row, share, and card. */
        val reportIdeaIcon: ImageVector get() = Icons.Outlined.Lightbulb
        fun reportIdeaIcon(): ImageVector = reportIdeaIcon
        val shareLarge: ImageVector get() = Icons.Outlined.Share
        val cardIcon: ImageVector get() = Icons.Outlined.CreditCard

        /** A folder of the grid: its name, then its products; a tap on one hands it to [onClick]. */
        @JvmStatic
        @Composable
        fun FolderRow(modifier: Modifier, folder: FolderDomainModel, onClick: (FolderItemDomainModel) -> Unit) = Column(modifier) {
            Text(folder.name)
            folder.items.forEach { item -> Text(item.product.name, Modifier.clickable { onClick(item) }) }
        }

        /** The payment method item ([PaymentMethodRow]) in the compiler's form, as the restart lambdas call it. */
        @JvmStatic
        fun PaymentMethodItem(
            modifier: Modifier,
            data: com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsItemData,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = PaymentMethodRow(modifier, data, composer, changed)
    }
}
