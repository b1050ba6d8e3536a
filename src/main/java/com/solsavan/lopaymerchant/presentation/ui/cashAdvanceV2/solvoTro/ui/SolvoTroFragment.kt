/*
 * Shows a scrolling form for one person in the cash advance flow, with a confirm button pinned
 * under it, and hosts it in CashAdvanceV2Activity. The fragment arguments go to the view model,
 * which supplies the form rows, the button subtitle, the loading flag and the flag that picks the
 * button colour. Taps and dialog results flow back through viewModel.dispatchEvent(). Each new
 * state is read twice: its navigation field posts a result under "SIGNIFICANT_PERSON_LISTENER" and
 * pops back, while its action field opens a date picker, a country code sheet or an address sheet
 * whose answers return by request key.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui

import app.login.ActionBase
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.state.ParseArgs
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.ScreenCallbackDispatcher
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.buttonGeneral
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.formList
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.viewModel.SolvoTroViewModel
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.common.AddressPurpose
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.ml.FragmentResultBus
import app.analytics.events.NoScreen
import app.ui.state.NavigateBack as CloseFlow
import app.ui.state.NavigateBackWithDelete
import app.ui.state.NavigateBackWithResult
import app.navigation2.NoNavigation.instance as NoNavigation
import app.ui.state.ProgressIdle
import app.ui.state.ShowSolvoTroPicker as ShowCountryCodes
import app.ui.state.ShowDatePicker
import app.ui.state.ShowEditPersonAddress
import app.ui.state.SolvoTroState
import app.theme.ColorPalette
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import theme.LocalColorScheme
import app.theme.Spacing
import java.util.Calendar

@AndroidEntryPoint
class SolvoTroFragment : Hilt_SolvoTroFragment<SolvoTroState,ActionBase,SolvoTroViewModel>() {

    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * Scoped to this fragment, so the form state lasts across configuration changes but not beyond
     * the fragment.
     */
    override val viewModel: SolvoTroViewModel by viewModels()

    /** The person to edit (none for a new one) goes to the view model, which builds the form's rows. */
    override fun initViews() {
        super.initViews()
        // A missing arguments bundle is replaced by an empty one, so ParseArgs always gets a
        // non-null Bundle.
        viewModel.handleEvent(ParseArgs(arguments ?: Bundle.EMPTY))
    }

    @Composable
    override fun MainContent(
        state: SolvoTroState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {

        (requireActivity() as CashAdvanceV2Activity).setToolbarTitle(localisationService.cashAdvanceSolvoTro)
        ScreenCallbackDispatcher {
            // The lambda passed here sends the back press to the activity.
            requireActivity().onBackPressed()
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ){

            val (formList, ctaPrimary) = createRefs()

            // Read inside composition, so changes to uiState or isLoading recompose the button;
            // uiState's value is shown as the button subtitle.
            val ctaPrimaryTxt = viewModel.uiState.value
            val isLoading = viewModel.isLoading.value

            // Stretched between the parent top and the button top, so the list scrolls in the
            // space left above the pinned button.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(formList) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints

                        top.linkTo(parent.top)
                        bottom.linkTo(ctaPrimary.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentPadding = spacing.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                ComposeWidgets.formList(
                    this, formList = viewModel.uiItems
                )
            }

            // dispatcher holds a nullable Boolean, so null counts as false and gives the onSurface
            // colour; only true gives the primary colour.
            val primaryBtnColor = if(viewModel.dispatcher.value == true) ColorPalette.primary else LocalColorScheme.current.onSurface

            ComposeWidgets.buttonGeneral(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(ctaPrimary) {
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent

                        // Only the bottom is linked, so the button sits at the bottom edge and its
                        // height follows its content.
                        bottom.linkTo(parent.bottom)
                    },
                title = localisationService.cashAdvanceApplicationCtaPrimary,
                subtitle = ctaPrimaryTxt,
                backGroundColor = primaryBtnColor,
                isLoading = isLoading,
                enabled = true,
                onClick = {
                    viewModel.dispatchEvent().confirmSolvoTro()
                },
                onDisabledClick = {
                    viewModel.dispatchEvent().showValidationErrors()
                }
            )
        }

    }



    /**
     * Handles only the navigation field of each state; every branch except ProgressIdle ends by
     * popping back.
     */
    override fun onBeforeStateChange(viewModelState: SolvoTroState) {
        when(viewModelState.navigation){
            is NavigateBackWithDelete ->{
                // Posts the id to delete to whoever listens on "SIGNIFICANT_PERSON_LISTENER", and
                // only then pops back.
                FragmentResultBus.setResult(
                    fragment = this,
                    requestKey = "SIGNIFICANT_PERSON_LISTENER",
                    result = BundleBuilder.of(
                        "SIGNIFICANT_PERSON_TO_DELETE" to viewModelState.navigation.idToDelete
                    )
                )
                (requireActivity() as CashAdvanceV2Activity).navigateBack()
            }
            // Leaves without posting any result.
            CloseFlow -> {
                (requireActivity() as CashAdvanceV2Activity).navigateBack()
            }
            ProgressIdle ->{}
            is NavigateBackWithResult ->{
                // Same request key as the delete branch, but the bundle carries "SELECTED_ITEM"
                // with the person instead of an id, so the listener tells the two apart by key.
                FragmentResultBus.setResult(
                    fragment = this,
                    requestKey = "SIGNIFICANT_PERSON_LISTENER",
                    result = BundleBuilder.of(
                        "SELECTED_ITEM" to viewModelState.navigation.person
                    )
                )
                (requireActivity() as CashAdvanceV2Activity).navigateBack()
            }
        }
    }

    /**
     * Handles only the action field, opening at most one picker or sheet per state.
     */
    override fun onAfterStateChange(state: SolvoTroState) {
        when(state.action){
            is ShowDatePicker ->{

                // Calendar.set keeps the current time of day and is lenient, so on Feb 29 in a
                // year whose year minus 18 is not a leap year, the cutoff rolls over to Mar 1.
                val calendar = Calendar.getInstance()
                calendar.set(
                   calendar.get(Calendar.YEAR) - 18, // Year 18 years ago
                   calendar.get(Calendar.MONTH),
                   calendar.get(Calendar.DAY_OF_MONTH)
               )
                val constraintsBuilder = CalendarConstraints.Builder()
                // Ends the picker's browsable range at the cutoff month, and the validator below
                // only enables days before the cutoff, so a person under 18 cannot be picked.
                constraintsBuilder.setEnd(calendar.timeInMillis)
                constraintsBuilder.setValidator(DateValidatorPointBackward.before(calendar.timeInMillis))

                val constraints = constraintsBuilder.build()

                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTitleText(localisationService.cashAdvanceApplicationStepTwoFormTitlesDob)
                builder.setCalendarConstraints(constraints)
                // Opens on the date already in the state; the picker is built fresh each time this
                // action arrives.
                builder.setSelection(state.action.selectedDateMillis)

                val picker = builder.build()
                // Only a positive button click sends the chosen millis to the view model;
                // dismissing changes nothing.
                picker.addOnPositiveButtonClickListener { selection ->
                    viewModel.dispatchEvent().onDateOfBirthSelected(selection)
                }

                picker.show(parentFragmentManager, picker.tag)
            }
            ShowCountryCodes ->{
                val countryCodeSheet = CountryCodeBottomSheet()
                countryCodeSheet.show(parentFragmentManager,countryCodeSheet.tag)
                // The listener is registered right after the sheet is shown and passes the raw
                // result bundle under "fragment_result_listener" to the view model.
                FragmentResultBus.setResultListener(
                    fragment = this,
                    requestKey = "fragment_result_listener"
                ) { result ->
                    viewModel.dispatchEvent().onCountryCodeResult(result)
                }
            }
            // No-op branch.
            NoNavigation -> { }
            is ShowEditPersonAddress -> {
                val addressBottomSheet = AddressScreenBottomSheet()
                // The sheet gets the SolvoTro address purpose and the current address, so it can
                // open already filled in.
                addressBottomSheet.arguments = BundleBuilder.of(
                    "SELECTED_TYPE" to AddressPurpose.SolvoTro,
                    "updated_delivery_address" to state.action.currentAddress
                )
                addressBottomSheet.show(parentFragmentManager, addressBottomSheet.tag)
                // Results come back under "address_updated_listener" and go to the view model as
                // they arrive.
                FragmentResultBus.setResultListener(
                    fragment = this,
                    requestKey = "address_updated_listener"
                ) { result ->
                    viewModel.dispatchEvent().onAddressResult(result)
                }
            }
        }
    }
}
