/*
 * Drives a settings screen where the user turns smart selection on or off and, when it is on,
 * chooses which payment options it may use. On creation it reads the saved options and the enabled
 * flag from SmartSelectionStore, then fills rowsState, the list the UI observes. Switch rows call
 * back into onEvent. Turning the ability on or off saves the flag and rebuilds every row. Toggling
 * an option flips only that switch in place, saves the option set to preferences and to the store,
 * and logs an analytics event.
 */
package com.solsavan.lopaymerchant.presentation.ui.smartSelection.viewModel

import app.velvelix.base.CollectionAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setSwitchChecked
import com.solsavan.lopaymerchant.services.SmartSelectionStore
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SmartSelectionParams
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import smartselection.AbilityToggled
import smartselection.SmartSelectionState as CashAdvanceOverviewState
import smartselection.OptionToggled
import smartselection.SmartSelectionDefaults
import app.theme.ColorPalette
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

/**
 * The screen's rows live in rowsState, not in the state object; all three state methods start from
 * SmartSelectionDefaults.
 */
@HiltViewModel
class SmartSelectionViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val smartSelectionService: SmartSelectionStore
) : BaseViewModel<CashAdvanceOverviewState, CollectionAction>() {
    /**
     * Cleared and refilled by buildRows; OptionToggled instead edits one entry in place, keyed by
     * the option's name.
     */
    val rowsState = SnapshotStateList<UiItem>()
    /**
     * Working set of chosen options; OptionToggled adds and removes entries here, and buildRows
     * reads it to set each option switch.
     */
    private val selectedOptions = smartSelectionService.loadSavedSmartOptions().toMutableSet()
    /**
     * Read once at construction; after that only AbilityToggled changes it.
     */
    private var smartSelectionEnabled = smartSelectionService.preferences.isSmartSelectionEnabled()

    /**
     * Property initializers run in declaration order before init, so selectedOptions and
     * smartSelectionEnabled are already loaded when the first rows are built.
     */
    init {
        buildRows()
    }

    private fun createInitialState(): CashAdvanceOverviewState =
        CashAdvanceOverviewState(SmartSelectionDefaults.primary, SmartSelectionDefaults.secondary, BaseState())

    override fun initialState(): CashAdvanceOverviewState =
        createInitialState()

    override fun loadingState(): CashAdvanceOverviewState =
        createInitialState().copy(state = createInitialState().state.loading())

    override fun idleState(): CashAdvanceOverviewState =
        createInitialState().copy(state = BaseState(NoError, false, true))

    /**
     * Reached from the onCheck callbacks of the switch rows; any action other than the two handled
     * types throws.
     */
    fun onEvent(event: CollectionAction) {
        when (event) {
            is OptionToggled -> {
                val option = event.option
                val selected = event.selected
                // Only the toggled switch is updated, so the other rows and their order stay as
                // they are.
                rowsState.setSwitchChecked(option.name, selected)
                // Adding an option that is already present, or removing one that is absent, leaves
                // the set unchanged.
                if (selected)
                    selectedOptions.add(option) else
                    selectedOptions.remove(option)
                val param = SmartSelectionParams.SavePreferencesParam(selectedOptions)
                val savedOptions = param.selectedOptions
                // Collects each option's key in the set's iteration order; for example, Readers
                // and Links selected give their two keys, and duplicate keys collapse.
                val optionNames = LinkedHashSet<String>()
                for (savedOption in savedOptions) {
                    optionNames.add(savedOption.key)
                }
                // The keys are persisted, and the option set is also handed to the store so
                // in-memory readers see the change.
                smartSelectionService.preferences.setSmartSelectionOptions(optionNames)
                smartSelectionService.selectedOptions = savedOptions
                // Records which option changed and whether it is now on.
                analyticsService.trackMixpanelEvent(
                    FormEntry,
                    FieldTypeProperty to option.name,
                    HasData to selected
                )
            }
            is AbilityToggled -> {
                // Must be set before buildRows, which reads this field to decide which rows exist.
                smartSelectionEnabled = event.enabled
                val param = SmartSelectionParams.SmartAbilityParam(smartSelectionEnabled)
                val enabled = param.isEnabled
                smartSelectionService.preferences.setSmartSelectionAbility(enabled)
                // A full rebuild is needed because turning the ability on or off adds or removes
                // the option rows and changes the master switch's row type.
                buildRows()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Lowercases the option name with Locale.ROOT so the match does not depend on device locale,
     * then looks it up in the configured list; for example, Readers is checked as "readers".
     */
    private fun isOptionAvailable(option: SmartSelectionOptions): Boolean {
        val param = SmartSelectionParams.SelectedOptionParam(option)
        var available = false
        try {
            val optionsAvailable = smartSelectionService.configuration.optionsAvailable
            val optionName = param.smartSelectionOption.name.lowercase(Locale.ROOT)
            // Any exception while reading the configuration leaves available false, so that
            // option's row is hidden.
            available = optionsAvailable.contains(optionName)
        } catch (e: Exception) {
            // A failing lookup counts as the option not being available
        }
        return available
    }

    private fun buildRows() {
        // Clearing first keeps repeated rebuilds from stacking duplicate rows.
        rowsState.clear()
        // The info row is always first, whatever the toggle state.
        rowsState.add(
            StandardItemData(
                itemTitle = localisationService.infoSmartSelectionBody,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.SmallWrappedText,
                    UIRowOption.NoVerticalPadding
                ),
                uiRowType = UIRowType.Single,
                imageVector = Icons.Outlined.Info,
                imageVectorTint = ColorPalette.tertiary
            )
        )
        val emptyRowOptions = emptyList<UIRowOption>()
        // When disabled, the master switch is a standalone Single row with nothing after it. When
        // enabled, it becomes the First row of a group followed by the available option rows.
        if (smartSelectionEnabled.not()) {
            rowsState.add(
                SwitchItemData(
                    itemTitle = localisationService.formSmartSelection,
                    uiRowType = UIRowType.Single,
                    isChecked = false,
                    onCheck = { checked -> onEvent(AbilityToggled(checked as Boolean)) },
                    itemTag = "SmartSelectionEnabled",
                    uiRowOptions = listOf(UIRowOption.TopPadding)
                )
            )
        } else {
            rowsState.add(
                SwitchItemData(
                    itemTitle = localisationService.formSmartSelection,
                    uiRowType = UIRowType.First,
                    isChecked = true,
                    onCheck = { checked -> onEvent(AbilityToggled(checked as Boolean)) },
                    itemTag = "SmartSelectionEnabled",
                    uiRowOptions = listOf(UIRowOption.TopPadding)
                )
            )

            // Each option row is shown only if the configuration lists it; its switch starts
            // checked when the option is in selectedOptions.
            if (isOptionAvailable(SmartSelectionOptions.Readers)) {
                rowsState.add(
                    SwitchItemData(
                        itemTitle = localisationService.formSmartReader,
                        uiRowType = UIRowType.Between,
                        itemSubtitle = "Readers",
                        isChecked = selectedOptions.contains(SmartSelectionOptions.Readers),
                        onCheck = { checked -> onEvent(OptionToggled(SmartSelectionOptions.Readers, checked as Boolean)) },
                        itemTag = "SmartSelectionReader",
                        uiRowOptions = emptyRowOptions
                    )
                )
            }

            if (isOptionAvailable(SmartSelectionOptions.Phone)) {
                rowsState.add(
                    SwitchItemData(
                        itemTitle = localisationService.formSmartTapToPay,
                        uiRowType = UIRowType.Between,
                        itemSubtitle = "Phone",
                        isChecked = selectedOptions.contains(SmartSelectionOptions.Phone),
                        onCheck = { checked -> onEvent(OptionToggled(SmartSelectionOptions.Phone, checked as Boolean)) },
                        itemTag = "SmartSelectionTapToPay",
                        uiRowOptions = emptyRowOptions
                    )
                )
            }

            if (isOptionAvailable(SmartSelectionOptions.Device)) {
                rowsState.add(
                    SwitchItemData(
                        itemTitle = localisationService.formSmartDevice,
                        uiRowType = UIRowType.Between,
                        itemSubtitle = "Device",
                        isChecked = selectedOptions.contains(SmartSelectionOptions.Device),
                        onCheck = { checked -> onEvent(OptionToggled(SmartSelectionOptions.Device, checked as Boolean)) },
                        itemTag = "SmartSelectionDevice",
                        uiRowOptions = emptyRowOptions
                    )
                )
            }

            // Links is styled as the Last row of the group that the master switch opens.
            if (isOptionAvailable(SmartSelectionOptions.Links)) {
                rowsState.add(
                    SwitchItemData(
                        itemTitle = localisationService.formSmartLinks,
                        uiRowType = UIRowType.Last,
                        itemSubtitle = "Links",
                        isChecked = selectedOptions.contains(SmartSelectionOptions.Links),
                        onCheck = { checked -> onEvent(OptionToggled(SmartSelectionOptions.Links, checked as Boolean)) },
                        itemTag = "SmartSelectionLinks",
                        uiRowOptions = emptyRowOptions
                    )
                )
            }
        }
    }
}
