/*
 * Renders a cash advance application form in Compose and turns view model state into dialogs,
 * bottom sheets and navigation. The state's navigation value is handled by onBeforeStateChange and
 * its action value by onAfterStateChange. Each branch that opens another screen also sets up the
 * return path. Bottom sheets and the person screen answer through FragmentResultBus keys, and the
 * business setup and bank activities answer through activity result launchers. Every answer is
 * passed to a view model method, which produces the next state. The primary button is enabled only
 * when the state is valid and the view model holds at least one statement.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import arguments.ScreenArguments
import app.presentation.events.CashApplicationState
import app.presentation.events.NavigateBackEvent.INSTANCE as NavigateBackEvent
import app.presentation.events.NoActionEvent.INSTANCE as NoActionEvent
import app.presentation.events.NoNavigationEvent.INSTANCE as NoNavigationEvent
import app.presentation.events.ShowCountrySelectorEvent
import app.presentation.events.ShowDatePickerEvent
import app.presentation.events.ShowEditAddress
import app.presentation.events.ShowStatements
import app.presentation.events.ToAdvanceOffersEvent.INSTANCE as ToAdvanceOffersEvent
import app.presentation.events.ToApplicationProgressEvent.INSTANCE as ToApplicationProgressEvent
import app.presentation.events.ToBankingEvent.INSTANCE as ToBankingEvent
import app.presentation.events.ToBusinessTypeSelection
import app.presentation.events.ToSolvoTroEvent.INSTANCE as ToSolvoTroEvent
import app.presentation.events.ToUpdateSolvoTro
import com.solsavan.core.base.isValid
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons as BottomButtons
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.formList
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel.CashApplicationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui.UploadStatementBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.common.AddressPurpose
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import app.analytics.ml.FragmentResultBus
import app.analytics.events.NoScreen
import app.theme.ColorScheme as AppColorScheme
import app.theme.CustomShapes as AppShapes
import app.theme.Spacing as AppSpacing
import app.theme.CustomTypography as AppTypography

/**
 * The generic arguments give the Hilt base class the state, screen argument and view model types
 * it works with.
 */
@AndroidEntryPoint
class CashApplicationFragment :
    Hilt_CashApplicationFragment<CashApplicationState, ScreenArguments, CashApplicationViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: CashApplicationViewModel by viewModels()

    /**
     * Being a getter, this reads localisationService again on every access instead of caching it.
     */
    private val localization get() = localisationService

    /**
     * Each non-empty action opens a sheet or dialog and sets up where its result goes, so the
     * result reaches the view model without this method being called again.
     */
    override fun onAfterStateChange(state: CashApplicationState) {
        when (val action = state.action) {
            NoActionEvent -> Unit

            is ShowCountrySelectorEvent -> {
                val bottomSheet = CountryCodeBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                // The lambda captures the state from when the sheet was opened, and that older
                // state is what onCountrySelected receives.
                FragmentResultBus.listen(this, "fragment_result_listener") { _, bundle ->
                    viewModel.onCountrySelected(state, bundle)
                }
            }

            is ShowEditAddress -> {
                val bottomSheet = AddressScreenBottomSheet()
                bottomSheet.arguments = bundleOf(
                    "updated_delivery_address" to action.currentAddress,
                    "SELECTED_TYPE" to if (action.isPerson) AddressPurpose.SolvoTro else AddressPurpose.CashAdvance
                )
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                FragmentResultBus.listen(this, "address_updated_listener") { _, bundle ->
                    viewModel.onAddressUpdated(state, bundle)
                }
            }

            is ShowStatements -> {
                val bottomSheet = UploadStatementBottomSheet()

                // With no statements yet the sheet only gets the open banking flag; once
                // statements exist it gets the list and the flag is not sent.
                if (action.statements.isEmpty()) {
                    bottomSheet.arguments =
                        bundleOf("FOR_OPEN_BANKING" to action.forOpenBanking)
                } else {
                    bottomSheet.arguments =
                        bundleOf("BANK_STATEMENTS" to action.statements)
                }

                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                FragmentResultBus.listen(this, "UPLOAD_STATEMENT_LISTENER") { _, result ->
                    viewModel.onStatementsUploaded(result)
                }
            }

            is ShowDatePickerEvent -> {
                // set(year, month, day) leaves the time of day unchanged. For day D of month M in
                // year Y the cutoff is D of M in Y minus 18. On 29 February the lenient Calendar
                // rolls a non-leap target year over to 1 March.
                val eighteenYearsAgo = Calendar.getInstance()
                eighteenYearsAgo.set(
                    eighteenYearsAgo.get(Calendar.YEAR) - 18,
                    eighteenYearsAgo.get(Calendar.MONTH),
                    eighteenYearsAgo.get(Calendar.DAY_OF_MONTH)
                )

                // The end bound, the opening month and the validator all use the same cutoff, so
                // dates of anyone younger than eighteen cannot be picked.
                val constraintsBuilder = CalendarConstraints.Builder()
                    .setEnd(eighteenYearsAgo.timeInMillis)
                    .setOpenAt(eighteenYearsAgo.timeInMillis)
                    .setValidator(DateValidatorPointBackward.before(eighteenYearsAgo.timeInMillis))
                    .build()
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(localization.cashAdvanceApplicationStepTwoFormTitlesDob)
                    .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                    .setSelection(action.selectedDate)
                    .setCalendarConstraints(constraintsBuilder)
                    .build()

                // Only a confirmed selection reaches updateDob; dismissing the picker leaves the
                // date of birth unchanged. MaterialDatePicker reports the day as UTC milliseconds.
                datePicker.addOnPositiveButtonClickListener { timestamp ->
                    viewModel.updateDob(timestamp)
                }
                datePicker.show(parentFragmentManager, datePicker.tag)
            }
        }
    }

    /**
     * Handles navigation actions specific to CashApplicationFragment.
     */
    override fun onBeforeStateChange(viewModelState: CashApplicationState) {
        // Returning on NoNavigationEvent leaves the screen as it is; every other branch leaves
        // this screen or starts another one.
        when (val navigation = viewModelState.navigation) {
            NoNavigationEvent -> return
            NavigateBackEvent -> {
                exitFragmentActivity()
            }

            is ToBusinessTypeSelection -> {
                // The current mcc preselects an item in BusinessSetupActivity, and the purpose
                // tells that activity which flow it serves.
                val bundle = bundleOf(
                    "SELECTED_ITEM" to navigation.mcc,
                    "PURPOSE" to BusinessInfoPurpose.CashAdvanceApplication
                )

                val intent = Intent(requireContext(), BusinessSetupActivity::class.java)
                    .putExtra("intent_bundle_extra", bundle)

                // The activity's result comes back through businessSetupLauncher to
                // onBusinessSetupResult.
                businessSetupLauncher.launch(intent)
            }

            ToSolvoTroEvent -> {
                // An empty bundle opens the person screen with nothing selected, so the returned
                // bundle is treated as a new person.
                navigateIfDestination(R.id.addPersonFragment, Bundle.EMPTY)
                FragmentResultBus.listen(
                    this,
                    "SIGNIFICANT_PERSON_LISTENER"
                ) { _, bundle ->
                    viewModel.addPerson(bundle)
                }
            }

            is ToUpdateSolvoTro -> {
                // This branch opens the same screen and uses the same result key as the add
                // branch. Passing the person and routing the result to updatePerson is what makes
                // it an edit.
                navigateIfDestination(
                    R.id.addPersonFragment,
                    bundleOf("SELECTED_ITEM" to navigation.person))

                FragmentResultBus.listen(this, "SIGNIFICANT_PERSON_LISTENER") { _, bundle ->
                    viewModel.updatePerson(bundle)
                }
            }

            ToBankingEvent -> {
                // The start destination opens BankActivity directly on account selection, and the
                // flag marks that the call came from this application.
                val bundle = bundleOf(
                    "start_destination_id" to R.id.bankAccountSelectionFragment,
                    "FROM_CASH_APPLICATION" to true
                )

                val intent = Intent(requireContext(), BankActivity::class.java)
                    .putExtra("intent_bundle_extra", bundle)

                // The selected account comes back through bankLauncher to onBankAccountResult.
                bankLauncher.launch(intent)
            }

            ToAdvanceOffersEvent -> {
                navigateTo(R.id.advanceOffersFragment)
            }

            ToApplicationProgressEvent -> {
                navigateTo(R.id.caApplicationProgressFragment)
            }
        }
    }

    /**
     * NoScreen is returned as this fragment's analytics screen.
     */
    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * Composable UI for the fragment using ConstraintLayout.
     */
    @Composable
    override fun MainContent(
        state: CashApplicationState,
        spacing: AppSpacing,
        isDarkTheme: Boolean,
        shapes: AppShapes,
        colorScheme: AppColorScheme,
        typography: AppTypography
    ) {
        (requireActivity() as CashAdvanceV2Activity).setToolbarTitle(localization.cashAdvanceProgressTitle)
        // Back presses go to the view model, so leaving the screen follows the state's navigation
        // value rather than a direct pop.
        handleBackPress { viewModel.onBackPressed() }
        // The screen's arguments (the open-banking link's connection ids) go to the view model once.
        arguments?.let { CashApplicationValueCallback(this, 0)(it); arguments = null }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The list sits between the top of the screen and the buttons, so the form scrolls
            // while the buttons stay at the bottom.
            val (listRef, buttonsRef) = createRefs()

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonsRef.top)
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The view model's form items come first, then four fixed items built by
                // CashApplicationItemContent with indices 0 to 3.
                ComposeWidgets.formList(this, formList = viewModel.uiItems)
                item(content = CashApplicationItemContent(this@CashApplicationFragment, spacing, 0))
                item(content = CashApplicationItemContent(this@CashApplicationFragment, spacing, 1))
                item(content = CashApplicationItemContent(this@CashApplicationFragment, spacing, 2))
                item(content = CashApplicationItemContent(this@CashApplicationFragment, spacing, 3))
            }

            // For example, a valid state with an empty statements list still leaves the primary
            // button disabled.
            BottomButtons(
                isLoading = viewModel.isLoading.value,
                secondaryText = localization.ctaCancel,
                isPrimaryEnabled = state.isValid() && viewModel.statements.isNotEmpty(),
                primaryText = localization.cashAdvanceApplicationCtaPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.screenPadding)
                    .constrainAs(buttonsRef) {
                        bottom.linkTo(parent.bottom)
                    },
                showSecondaryButton = true,
                onPrimaryClick = { viewModel.onContinueClicked() },
                onSecondaryClick = { viewModel.onCancelClicked() }
            )
        }
    }

    /**
     * Registering in a property initializer happens while the fragment is created, which
     * registerForActivityResult requires before the fragment is started.
     */
    private val businessSetupLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            viewModel.onBusinessSetupResult(result)
        })

    /**
     * Registered the same way, this launcher is used only by the ToBankingEvent branch.
     */
    private val bankLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result ->
            viewModel.onBankAccountResult(result)
        })
}
