/*
 * Shows a full-screen bottom sheet for picking a date filter, with a header, a list of items taken
 * from DateFilterViewModel, and confirm and clear buttons. On the first composition that has
 * fragment arguments, it reads a start and end Calendar from them and sends both to the view model
 * as one DateRangeChanged event. The view model replies through DateFilterState. Its action field
 * makes the sheet open a single-date or range picker, dismiss itself, or hand back a result
 * bundle, and its navigation field is checked in onBeforeStateChange. Dates chosen in a picker go
 * back to the view model as more DateRangeChanged events.
 */
package com.solsavan.lopaymerchant.presentation.ui.filter.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.core.util.Pair as CorePair
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.google.android.material.datepicker.MaterialDatePicker
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import theme.LocalAppShapes
import theme.LocalSpacing
import theme.LocalThemeColors
import datefilter.DateFilterAction
import datefilter.DateFilterNavigation
import datefilter.DateFilterState
import datefilter.DateRangeChanged
import datefilter.DateFilterEvent
import datefilter.DateRangeFilterEvent
import datefilter.DismissWithResult
import app.analytics.events.DateFilter
import app.analytics.events.DateTimeFilterFailedEvent
import app.analytics.events.TypeEvent
import androidx.fragment.app.setFragmentResult
import java.util.Calendar
import com.domain.data.local.LocalisationService

@AndroidEntryPoint
class DateTimeFilterBottomSheet : Hilt_DateTimeFilterBottomSheet<DateFilterState, DateFilterEvent, DateFilterViewModel>() {
    /**
     * Scoped to this fragment through viewModels(). Every button press and picker selection is
     * routed through its handleEvent.
     */
    override val viewModel: DateFilterViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = DateFilter

    @Composable
    override fun MainContent(state: DateFilterState) {
        configureBottomSheet(fullScreen = true)
        val bundles = this.arguments
        // The initial range passed in the arguments is consumed only once
        bundles?.let {
            // From API 33 (TIRAMISU) on, the typed getSerializable is used; older versions use the
            // untyped call with a safe cast, so a value of another type becomes null. In both
            // cases the !! means that, once arguments exist, start_date must hold a Calendar; the
            // same holds for end_date below.
            val startDate: Calendar = (if (it.containsKey("start_date")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("start_date", Calendar::class.java)
                } else {
                    it.getSerializable("start_date") as? Calendar
                }
            } else {
                null
            })!!
            val endDate: Calendar = (if (it.containsKey("end_date")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("end_date", Calendar::class.java)
                } else {
                    it.getSerializable("end_date") as? Calendar
                }
            } else {
                null
            })!!
            // Only the epoch-millisecond values reach the view model, so the Calendars' time zone
            // settings are not passed on.
            viewModel.handleEvent(
                DateRangeChanged(
                    start = startDate.timeInMillis,
                    end = endDate.timeInMillis
                )
            )
            // Clearing the arguments makes this let block run once; without it, every
            // recomposition would send the initial range again.
            this.arguments = null
        }

        val spacing = LocalSpacing.current

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheetShape)
                .background(LocalThemeColors.current.surface)
                .fillMaxWidth()
        ) {
            // The list is constrained between the header and the buttons, so it fills the space
            // between them.
            val (header, content, button) = createRefs()

            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    },
                title = translations.dateTimeFilterTitle,
                onClose = { dismissAllowingStateLoss() },
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.medium)
                    .constrainAs(content) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(button.top)
                    },
            ) {
                // Items are read straight from the view model rather than from the state passed
                // into MainContent.
                addUIListItems(viewModel.items)
            }

            ActionButtons(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                    },
                primaryText = LocalisationService.ctaConfirm(translations),
                secondaryText = translations.clearAppliedLinkFilter,
                onPrimaryClick = { viewModel.handleEvent(DateRangeFilterEvent.Apply) },
                onSecondaryClick = { viewModel.handleEvent(DateRangeFilterEvent.Clear) }
            )
        }

        // Actions are handled during composition, after the layout is emitted; Ignored leaves the
        // sheet as it is.
        when (val action = state.action) {
            DateFilterAction.Ignored -> {}

            DateFilterAction.Dismiss -> {
                dismissAllowingStateLoss()
            }

            is DateFilterAction.SingleDateSelection -> {
                // The action's date stays the range start, and the picker's pick becomes the end.
                // For example, date = 1000 and a picked 5000 send DateRangeChanged(start = 1000,
                // end = 5000).
                val selectedDate = action.date

                val dateRangePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setTitleText(translations.filterEndDate)
                    .setSelection(selectedDate)
                    .build()
                val listener: (Long) -> Unit = { endDate ->
                    viewModel.handleEvent(DateRangeChanged(start = selectedDate, end = endDate))
                }
                dateRangePicker.addOnPositiveButtonClickListener(listener)
                // Shown through parentFragmentManager, so the picker is not a child fragment of
                // this sheet.
                dateRangePicker.show(parentFragmentManager, dateRangePicker.tag)
            }

            is DateFilterAction.RangeSelection -> {
                val startDate = action.start
                val endDate = action.end

                // Any exception thrown while building or showing the range picker is caught here,
                // including one caused by the given start and end.
                try {
                    val dateRangePicker = MaterialDatePicker.Builder
                        .dateRangePicker()
                        .setTitleText(translations.filterInfoBody)
                        .setSelection(CorePair(startDate, endDate))
                        .build()

                    // The pair's first and second values map directly to the start and end of the
                    // new range.
                    val listener: (CorePair<Long, Long>) -> Unit = { selection ->
                        viewModel.handleEvent(DateRangeChanged(start = selection.first, end = selection.second))
                    }
                    dateRangePicker.addOnPositiveButtonClickListener(listener)
                    dateRangePicker.show(parentFragmentManager, dateRangePicker.tag)
                } catch (e: Exception) {
                    // If e.message is null, toString sends the text "null" as the TypeEvent value.
                    analyticsService.trackMixpanelEvent(
                        DateTimeFilterFailedEvent,
                        TypeEvent to e.message.toString()
                    )
                    // Falls back to a zero-length range at the current time; the two getInstance
                    // calls may differ by a few milliseconds.
                    viewModel.handleEvent(
                        DateRangeChanged(Calendar.getInstance().timeInMillis, Calendar.getInstance().timeInMillis)
                    )
                }

            }

            is DismissWithResult -> {
                // The bundle is posted under the fragment_result_listener key before the sheet
                // dismisses, so a listener registered for that key receives it.
                setFragmentResult("fragment_result_listener", action.bundle)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Navigation is a separate field from action, and both can dismiss the sheet; here only
     * Dismiss does anything, and Ignored is a no-op.
     */
    override fun onBeforeStateChange(viewModelState: DateFilterState) {
        when (viewModelState.navigation) {
            DateFilterNavigation.Ignored -> {}

            DateFilterNavigation.Dismiss -> {
                dismissAllowingStateLoss()
            }
        }
    }

}
