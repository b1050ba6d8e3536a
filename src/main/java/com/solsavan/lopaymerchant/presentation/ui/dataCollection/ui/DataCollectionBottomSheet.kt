/*
 * Shows a bottom sheet with a header, a horizontal row of selectable option chips and one button,
 * and lets the view model own the selection. Options passed in through the arguments are handed to
 * the view model once. Each chip tap sends the chip's index, and the button sends either a Done or
 * a ClearAll event. The sheet closes when the state asks for it: through `navigation` in
 * `handleStateChange`, or through `action` at the end of `MainContent`. A `DismissWithSelection`
 * action first publishes the chosen items as a fragment result.
 */
package com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.viewModel.DataCollectionViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import app.datacollection.AddDataOptions
import datacollection.CardSelected
import datacollection.DataCollectionNavigation
import app.datacollection.DataCollectionState
import app.datacollection.DataCollectionAction.Dismiss
import app.datacollection.DismissWithSelection
import app.datacollection.DataCollectionAction.None as NoOp
import app.datacollection.DataCollectionEvent.ClearAll as OnClickClearAll
import app.datacollection.DataCollectionEvent.Done as OnClickSave
import com.solsavan.core.base.UiEvent
import app.analytics.ml.FragmentResultBus
import app.analytics.events.DataCollectionScreen
import app.theme.ButtonSpacing.padding as ButtonSpacing
import theme.LocalColorScheme
import theme.LocalShapes

@AndroidEntryPoint
internal class DataCollectionBottomSheet : Hilt_DataCollectionBottomSheet<DataCollectionState, UiEvent, DataCollectionViewModel>() {

    /**
     * The view model is scoped to this fragment through `viewModels()`, so it keeps the selection
     * for as long as the sheet lives.
     */
    override val viewModel: DataCollectionViewModel by viewModels()
    /**
     * Only the `navigation` field is looked at here: `NoOp` leaves the sheet open, and `Dismiss`
     * closes it with `dismissAllowingStateLoss`, which does not throw if the fragment's state has
     * already been saved.
     */
    override fun handleStateChange(viewModelState: DataCollectionState) {
        when (viewModelState.navigation) {
            DataCollectionNavigation.NoOp -> {
                //no Op
            }

            DataCollectionNavigation.Dismiss -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override val analyticsScreen: EventType
        get() = DataCollectionScreen.dataCollectionScreen

    @Composable
    override fun MainContent(state: DataCollectionState) {

        configureBottomSheet(true)

        // Options handed in by the caller are applied once, then the arguments are cleared
        arguments?.let { args ->
            args.getStringArray("selected_option")?.let {
                viewModel.onEvent(AddDataOptions(it.toList()))
            }
            // Without this reset, every recomposition would send `AddDataOptions` again and
            // re-apply the caller's options over the user's later changes.
            arguments = null
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(LocalColorScheme.current.surface)
                .fillMaxWidth()
        ) {
            // The three references stack vertically: the header is pinned to the top, the button
            // to the bottom, and the chip row sits between them.
            val (title, list, cta) = createRefs()
            val titleText = localisationService.customerDataTitle

            SybeVexComposables.BottomSheetHeader(
                modifier = Modifier
                    .padding(ButtonSpacing)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                title = titleText,
                onClose = { dismissAllowingStateLoss() }
            )

            LazyRow (
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        // Linking to both `title.bottom` and `cta.top` centres the row in the gap
                        // between the header and the button.
                        linkTo(title.bottom, cta.top)
                    },
                contentPadding = PaddingValues(horizontal = ButtonSpacing),
                reverseLayout = false
            ) {
                // The index is the chip's position in `listItems`, and it goes back unchanged in
                // `CardSelected`; tapping the third chip, for example, sends `CardSelected(2)`.
                itemsIndexed(viewModel.listItems.value) { index, item ->
                    val isSelected = item.isSelected
                    // This one colour is shared by the label and the icon tint, so a selected chip
                    // changes both together.
                    val textColor =
                        if (isSelected) LocalColorScheme.current.onPrimaryContainer else LocalColorScheme.current.onSurfaceVariant

                    Row(
                        modifier = Modifier
                            .height(48.dp)
                            .clickable {
                                viewModel.onEvent(CardSelected(index))
                            }
                            .background(LocalColorScheme.current.surfaceContainerHigh, CircleShape) // Fill color
                            .border(
                                1.dp,
                                if (isSelected) LocalColorScheme.current.primaryContainer else Color.Transparent,
                                CircleShape
                            ), // Border color
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Spacer to add left padding for text
                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = item.title,
                            style = MaterialTheme.typography.labelLarge,
                            color = textColor
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        androidx.compose.material3.Icon(
                            painter = painterResource(item.icon),
                            contentDescription = item.title,
                            tint = textColor,
                            modifier = Modifier.size(24.dp)
                        )

                        // Add right padding after the icon
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // This spacer is added after every chip, the last one included, which puts
                    // `ButtonSpacing` between chips on top of the row's horizontal content
                    // padding.
                    Spacer(modifier = Modifier.width(ButtonSpacing))
                }
            }

            val ctaText = localisationService.ctaDone
            // `ctaState.isSelected` is passed as the button role; `ButtonView` decides which of
            // the two handlers runs, and they map to the Done and ClearAll events respectively.
            ButtonView(
                label = ctaText,
                secondaryLabel = viewModel.secondaryLabel.value,
                enabled = true,
                buttonRole = state.ctaState.isSelected,
                fillWidth = true,
                onClickSelected = { viewModel.onEvent(OnClickSave) },
                onClickUnSelected = { viewModel.onEvent(OnClickClearAll) },
                modifier = Modifier
                    .padding(ButtonSpacing)
                    .constrainAs(cta) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }


        // This check runs on every composition of `MainContent`, after the layout is built, so a
        // dismissal can come from any state update the view model emits.
        when (val action = state.action) {
            Dismiss -> {
                dismissAllowingStateLoss()
            }

            NoOp -> {
                //No Op
            }

            is DismissWithSelection -> {
               // The chosen items go out under the result key "double_option_listener", as a
               // string array under "selected_option", which is the same key the sheet reads its
               // starting options from.
               FragmentResultBus.sendResult(
                    this,
                    "double_option_listener",
                    bundleOf(
                        "selected_option" to action.items.toTypedArray()
                    )
                )
                // Dismissing only after `sendResult` means the result is published before the
                // sheet closes.
                dismissAllowingStateLoss()
            }
        }
    }
}
