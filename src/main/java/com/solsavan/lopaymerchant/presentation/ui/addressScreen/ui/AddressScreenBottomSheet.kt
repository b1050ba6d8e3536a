package com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.DoneCancelButtons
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
    private val viewModelLazy = viewModels<AddressScreenViewModel>()

    @Composable
    override fun MainContent(state: AddressUiState) {
        handleBackPress { dismiss() }
        // With dragging off, the sheet closes only through back, Cancel, or an AddressUpdated
        // action.
        setDraggable(false)

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.sheet)
                .background(LocalAppColors.current.background)
                .fillMaxSize()
        ) {
            val (countryRef, listRef, buttonsRef) = createRefs()
            val dimens = LocalAppDimens.current
            val countryName = viewModel.countryName.value

            ClickableTextField(
                Modifier
                    .padding(dimens.padding)
                    .fillMaxWidth()
                    .constrainAs(countryRef) { top.linkTo(parent.top) },
                countryName,
                onClick = { viewModel.onCountryClick() }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) { top.linkTo(countryRef.bottom) },
                contentPadding = dimens.contentPadding
            ) {
                addressFormItems(viewModel, dimens)
            }

            val isLoading = state.isLoading()
            val isFormValid = viewModel.isFormValid.value
            val ctaDone = localization.ctaDone
            val ctaCancel = localization.ctaCancel

            // Done stays disabled while isFormValid is false. Cancel is always visible.
            DoneCancelButtons(
                Modifier
                    .fillMaxWidth()
                    .padding(dimens.padding)
                    .constrainAs(buttonsRef) { bottom.linkTo(parent.bottom) },
                ctaDone,
                ctaCancel,
                isEnabled = isFormValid,
                isLoading = isLoading,
                isCancelVisible = true,
                onDone = { viewModel.onDoneClick() },
                onCancel = { dismiss() }
            )
        }
    }

    override val viewModel: AddressScreenViewModel
        get() = viewModelLazy.value

    override fun onAfterStateChange(state: AddressUiState) {
        when (state.action) {
            // No action yet, so there is nothing to do.
            AddressScreenSheetAction.NotStartedStatus -> Unit
            is AddressScreenSheetAction.AddressUpdated -> {
                // The delivery goes to the "address_updated_listener" key only when
                // actionPerformed is true. Otherwise the sheet closes without a result.
                if (state.action.actionPerformed)
                    FragmentResultBus.setResult(
                        listener = this,
                        requestKey = "address_updated_listener",
                        result = bundleOf(Pair("updated_delivery_address", state.action.delivery))
                    )
                // The sheet closes whether or not a result was sent. The state-loss variant avoids
                // an exception when state has already been saved.
                this.dismissAllowingStateLoss()
            }

            AddressScreenSheetAction.OnboardingStatus -> {
                // ALL_COUNTRIES set to true is passed as the country sheet's argument.
                CountrySelectorBottomSheet().apply {
                    arguments = bundleOf(
                        Pair(
                            "ALL_COUNTRIES",
                            true
                        )
                    )
                }.let { sheet -> sheet.show(this.parentFragmentManager, sheet.tag) }

                // This is registered just after the country sheet is shown, so its pick on
                // "fragment_result_listener" is handled by countryListener.
                FragmentResultBus.setResultListener(
                    listener = this,
                    requestKey = "fragment_result_listener",
                    onResult = { requestKey, bundle ->
                        countryListener(viewModel, requestKey, bundle) {}
                    })
            }
        }
    }

    override val analyticsScreen get() = AddressScreenEvent
}
