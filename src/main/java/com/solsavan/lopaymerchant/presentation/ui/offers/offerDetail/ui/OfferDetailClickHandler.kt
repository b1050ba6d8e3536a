/*
 * Packs one click action and its arguments into a single callable object, so a screen can pass it
 * wherever a () -> Unit is expected. The constructors fill three untyped slots, and invoke casts
 * them back according to type. A value of the wrong kind in a slot throws ClassCastException only
 * when the click runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.mapper.common.isValid
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.home.AddHomeTileData
import app.ui.dropdown.DropdownOptionsItem
import app.analytics.events.StoreItemSelected
import app.analytics.events.TypeEvent

/**
 * Click action shared by several screens; [type] selects which action runs.
 */
@Suppress("UNCHECKED_CAST")
class OfferDetailClickHandler private constructor(
    private val type: Int,
    private val callback: Any?,
    private val payload: Any?,
    private val state: Any?
) : () -> Unit {

    /**
     * Type 5 puts the address in payload, the keyboard controller in state and the selection
     * callback in callback.
     */
    constructor(
        address: AddressDomainModel,
        keyboardController: SoftwareKeyboardController?,
        onAddressSelected: (AddressDomainModel) -> Unit
    ) : this(5, onAddressSelected, address, keyboardController)

    /**
     * This is the general form for the other types. Its parameter order puts callback before type,
     * unlike the primary constructor.
     */
    constructor(callback: Any?, type: Int, payload: Any?, state: Any?) : this(type, callback, payload, state)

    /**
     * Type 2 puts the dismiss lambda in state and the item in payload.
     */
    constructor(
        dismiss: () -> Unit,
        onSelected: (String) -> Unit,
        item: DropdownOptionsItem
    ) : this(2, onSelected, item, dismiss)

    override fun invoke() {
        when (this.type) {
            // The item callback runs before the Boolean state is set to false, which closes
            // whatever that state controls.
            0 -> {
                (this.callback as (DropdownOptionsItem) -> Unit).invoke(this.payload as DropdownOptionsItem)
                ((this.state) as MutableState<Boolean>).value = false
            }
            // Here callback holds the upsell item, payload holds the Context and state holds the
            // analytics service.
            1 -> {
                val item = this.callback as ReaderAccessoriesUpsell.UpsellItem
                // An item with no link opens nothing and records no event.
                val link = item.link ?: return
                openUrlInBrowser(this.payload as Context, link, false)
                // A missing analytics value is tracked as an empty string.
                val analytics = item.analytics ?: ""
                trackMixpanelEvent(this.state as AnalyticsService, StoreItemSelected, TypeEvent to analytics)
            }
            // Dismiss runs first, and then only the option tag, not the whole item, is passed on.
            2 -> {
                (this.state as () -> Unit).invoke()
                val optionTag = ((this.payload as DropdownOptionsItem)).optionTag
                (this.callback as (String) -> Unit).invoke(optionTag)
            }
            // Only the first element of the Pair payload reaches the callback, and the second is
            // ignored.
            3 -> {
                val data = this.callback as ButtonDropdownModel
                data.onOptionSelected.invoke(((this.payload as Pair<*, *>)).first as Any)
                ((this.state) as MutableState<Boolean>).value = false
            }
            // As with type 3, the Pair's first element is passed on and the state is set to false
            // afterwards.
            4 -> {
                val addRequest = this.callback as AddHomeTileData
                addRequest.onAddRequest.invoke(((this.payload as Pair<*, *>)).first)
                ((this.state) as MutableState<Boolean>).value = false
            }
            5 -> {
                val address = this.payload as AddressDomainModel
                // An invalid address does nothing: the keyboard stays open and no callback runs.
                if (address.isValid()) {
                    (this.state as SoftwareKeyboardController?)?.hide()
                    (this.callback as (AddressDomainModel) -> Unit).invoke(address)
                }
            }
            else -> {
                // Every type not listed above, including negative ones, lands here. The
                // coordinates are read when the click runs, so they are whatever the state holds
                // at that moment.
                val coordinates = ((this.state) as MutableState<LayoutCoordinates?>).value
                (this.callback as (ProductDomainModel, LayoutCoordinates?) -> Unit).invoke(
                    this.payload as ProductDomainModel,
                    coordinates
                )
            }
        }
    }
}
