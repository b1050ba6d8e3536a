/*
 * Shows a bottom sheet, which cannot be dragged closed, where the merchant edits a delivery
 * address. The launch arguments go to the view model, and the sheet renders a country field, the
 * address form with region rows, and a done/cancel row. Taps become view model events, and the
 * view model owns the address, its validity and the loading state that the composable reads. State
 * changes come back through onAfterStateChange. That method either hands the saved address to the
 * caller through FragmentResultBus and closes, or opens a country picker and forwards the country
 * the user picks.
 */
package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.os.BundleCompat
import com.domain.domain.model.config.CountryDomainModel
import addressscreen.AddressLoadRequest
import addressscreen.AddressSaveRequest
import addressscreen.AddressScreenEvent as CountryFieldTapped
import addressscreen.CountrySelected
import addressscreen.DeliveryAddressResult
import addressscreen.NoAction
import addressscreen.SheetActionRetry
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountrySelectorBottomSheet
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.ClickableTextField

import dagger.hilt.android.AndroidEntryPoint

import app.analytics.events.AddressScreenEvent

import app.analytics.ml.FragmentResultBus

import app.ui.action.BaseScreenState

import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenSheetAction
import state.AddressUiState

import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes

@AndroidEntryPoint
class AddressScreenBottomSheet :
    Hilt_AddressScreenBottomSheet<AddressUiState, BaseScreenState, AddressScreenViewModel>() {
    /**
     * Resolved on first access; the overridden viewModel property below is the only reader.
     */
    private val viewModelLazy = viewModels<AddressScreenViewModel>()

    @Composable
    override fun MainContent(state: AddressUiState) {
        // A back press closes the sheet instead of passing to the host.
        handleBackPress { dismiss() }
        // Dragging is switched off on each composition, so a swipe cannot close the sheet; it
        // closes through back, cancel or a finished save.
        setDraggable(false)
        // The address and purpose the sheet was opened with go to the view model once.
        arguments?.let {
            viewModel.onEvent(DeliveryAddressResult(it))
            // Setting the arguments to null is what stops later recompositions from entering this
            // block again.
            arguments = null
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.sheet)
                .background(LocalAppColors.current.background)
                .fillMaxSize()
        ) {
            // The country field is pinned to the top, the list sits under it and the buttons are
            // pinned to the bottom.
            val (countryRef, listRef, buttonsRef) = createRefs()
            val dimens = LocalAppDimens.current
            // A country that is not yet set shows as empty text rather than null.
            val countryName = viewModel.deliveryAddress.country?.name.orEmpty()

            ClickableTextField(
                Modifier
                    .padding(dimens.padding)
                    .fillMaxWidth()
                    .constrainAs(countryRef) { top.linkTo(parent.top) },
                countryName,
                onClick = { viewModel.onEvent(CountryFieldTapped) }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) { top.linkTo(countryRef.bottom) },
                contentPadding = dimens.contentPadding
            ) {
                // The address form (street, town, postcode) is the item renderer's case 2; the region rows follow it.
                item { LazyItemRenderer(this@AddressScreenBottomSheet, 2).invoke(null, currentComposer, 0) }
                // The region rows come from view model state, so they change as that state
                // updates.
                addUIListItems(viewModel.editAddressRegionState)
            }

            // The done button shows progress while the screen state is loading, and it is enabled
            // only when the view model reports a valid address.
            val isLoading = state.isLoading()
            val isFormValid = viewModel.isValidAddress
            val ctaDone = localisation.ctaDone
            val ctaCancel = localisation.ctaCancel

            // Done only sends SheetActionRetry to the view model; closing after a save happens in
            // onAfterStateChange, while cancel dismisses right away.
            ButtonView(
                Modifier
                    .fillMaxWidth()
                    .padding(dimens.padding)
                    .constrainAs(buttonsRef) { bottom.linkTo(parent.bottom) },
                text = ctaDone,
                cancelText = ctaCancel,
                enabled = isFormValid,
                isLoading = isLoading,
                onClick = { viewModel.onEvent(SheetActionRetry) },
                onCancel = { dismiss() }
            )
        }
    }

    /**
     * Lets the base sheet class reach the lazily created view model.
     */
    override val viewModel: AddressScreenViewModel
        get() = viewModelLazy.value

    /**
     * Acts on the pending action in each new state; NoAction leaves the sheet as it is.
     */
    override fun onAfterStateChange(state: AddressUiState) {
        when (val action = state.action) {
            NoAction -> Unit
            is AddressSaveRequest -> {
                // The caller gets the updated address under address_updated_listener only when the
                // action was performed, but the sheet closes either way.
                if (action.actionPerformed)
                    FragmentResultBus.setResult(
                        fragment = this,
                        requestKey = "address_updated_listener",
                        result = bundleOf(Pair("updated_delivery_address", action.delivery))
                    )
                // Unlike plain dismiss, dismissAllowingStateLoss does not throw if the host has
                // already saved its state.
                this.dismissAllowingStateLoss()
            }

            AddressLoadRequest -> {
                // The picker opens in the parent fragment manager with ALL_COUNTRIES set to true.
                CountrySelectorBottomSheet().apply {
                    arguments = bundleOf(
                        Pair(
                            "ALL_COUNTRIES",
                            true
                        )
                    )
                }.let { sheet -> sheet.show(this.parentFragmentManager, sheet.tag) }

                // The listener is registered after the picker is shown. The chosen country is read
                // as the selected_country parcelable, and BundleCompat returns null when that key
                // is missing, so CountrySelected may receive null.
                FragmentResultBus.setResultListener(
                    listener = this,
                    requestKey = "fragment_result_listener",
                    onResult = { requestKey, bundle ->
                        viewModel.onEvent(CountrySelected(BundleCompat.getParcelable(bundle, "selected_country", CountryDomainModel::class.java)))
                    })
            }
        }
    }

    /**
     * The analytics screen reported for this sheet.
     */
    override val analyticsScreen get() = AddressScreenEvent.event

    /** Whether the user may drag the sheet closed. */
    private fun setDraggable(draggable: Boolean) {
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = draggable
    }
}
