/*
 * Routes every callback of the receipt address screen through one class chosen by an integer code.
 * An instance with a code other than 0 or 1 fills the list with an info row and an address form.
 * That form is given two more instances of this class, with codes 0 and 1, as its save and change
 * callbacks, and these forward events to the fragment's view model. The type of the argument
 * depends on the code: it is ignored for 0, it must be an AddressDomainModel for 1, and it must be
 * a LazyListScope for any other code.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.domain.domain.model.common.AddressDomainModel
import com.sybevex.core.ui.composables.others.AddressForm
import com.sybevex.core.ui.composables.uiList.StandardItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.receipt.SaveAddressEvent
import app.receipt.UpdateReceiptAddress
import theme.InfoIconTint
import theme.LocalSpacing

/**
 * Actions of the receipt address screen: 0 saves the address, 1 updates it,
 * any other value fills the screen's LazyColumn.
 */
class ReceiptAddressActionLambda(
    val fragment: ReceiptAddressFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> fragment.viewModel.handleEvent(SaveAddressEvent)
            // The unchecked cast means code 1 must only be wired to a callback that passes an
            // AddressDomainModel; any other value throws ClassCastException.
            1 -> fragment.viewModel.handleEvent(UpdateReceiptAddress(value as AddressDomainModel))
            else -> {
                // Every code other than 0 and 1 lands here, so the caller must pass the
                // LazyListScope of the screen's list.
                val scope = value as LazyListScope
                scope.item {
                    StandardItem(
                        Modifier.padding(vertical = LocalSpacing.current.itemPadding),
                        StandardItemData(
                            itemTitle = fragment.localisationService.getReceiptAddressBody(),
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                            imageVectorTint = InfoIconTint,
                            imageVector = Icons.Outlined.Info
                        )
                    )
                }
                scope.item {
                    // remember keyed on fragment keeps the same two callback instances across
                    // recompositions while the fragment stays the same.
                    AddressForm(
                        Modifier.fillMaxSize(),
                        fragment.viewModel.address,
                        fragment.localisationService,
                        fragment.viewModel.isLoading,
                        onSave = remember(fragment) { ReceiptAddressActionLambda(fragment, 0) },
                        onAddressChange = remember(fragment) { ReceiptAddressActionLambda(fragment, 1) }
                    )
                }
            }
        }
    }
}
