/*
 * Shows a bottom sheet in Compose for naming a new collection or renaming an existing one, with a
 * view model doing the work. Fragment arguments go to the view model once as ParseArgs, and they
 * also choose the header title. The text input and the save button's enabled flag come from the
 * view model's formState and canSave, and taps go back to it as BackPressed or SaveCollection
 * events. The view model replies through state.action: Dismiss closes the sheet, while
 * DismissWithResult first posts the collection id and name under "NEW_COLLECTION_LISTENER" and
 * then closes it.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.velvelix.base.CollectionAction
import androidx.core.os.bundleOf
import collections.CollectionNameState
import collections.Dismiss
import collections.DismissWithResult
import collections.Idle
import collections.ParseArgs
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CollectionChip
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionNameViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OtherEvent
import androidx.fragment.app.setFragmentResult
import extensions.setFragmentResult
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing

@AndroidEntryPoint
class CollectionNameBottomSheet : Hilt_CollectionNameBottomSheet<CollectionNameState, CollectionAction, CollectionNameViewModel>() {


    /**
     * viewModels() scopes the view model to this fragment, so the same instance outlives
     * recompositions and configuration changes.
     */
    override val viewModel: CollectionNameViewModel by viewModels()

    /**
     * Left empty, so nothing runs before a new state reaches MainContent.
     */
    override fun onBeforeStateChange(viewModelState: CollectionNameState) {

    }

    override val analyticsScreen: EventType get() {
        return OtherEvent.OTHER
    }

    @Composable
    override fun MainContent(state: CollectionNameState) {
        // rememberSaveable keeps the chosen title across recreation, because arguments are cleared
        // below and the edit title could not be worked out again from them.
        var screenTitle by rememberSaveable {
            mutableStateOf(localizations.newCollectionTitle)
        }
        arguments?.let {
            viewModel.onEvent(ParseArgs(it))
            // A non-empty bundle means an existing collection is being renamed
            if (it != Bundle.EMPTY)
                screenTitle = localizations.headerEditCollectionName
            // Clearing arguments limits this block to the first composition, so later
            // recompositions do not send ParseArgs again.
            arguments = null

        }

        setupBottomSheet(false)
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background)
                .padding(LocalAppSpacing.current.medium)
                .fillMaxWidth()
        ) {
            // The three references place the header at the top, the input below it and the buttons
            // at the bottom of the sheet.
            val (lblTitle, collectionInput, btnFunction) = createRefs()

            BottomSheetHeader(
                title = screenTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(lblTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                onClose = {
                    onCloseClicked()
                }
            )

            // While formState is null the input chip is left out, and the header and buttons keep
            // their own constraints.
            viewModel.formState.value?.let {
                CollectionChip(
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(collectionInput) {
                            top.linkTo(lblTitle.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    it
                )
            }

            // Save is enabled by the view model's canSave flag, and isLoading comes from the
            // state, so the button can reflect a save in progress.
            ButtonView(
                Modifier.constrainAs(btnFunction) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                localizations.ctaSave,
                localizations.ctaCancel,
                isSaveEnabled = viewModel.canSave.value,
                isLoading = state.isLoading,
                isCancelVisible = true,
                onSave = {
                    onSaveClicked()
                }, onCancel = {
                    onCancelClicked()
                })
        }
        // This runs once per new action, after the pass that shows it has been composed.
        LaunchedEffect(state.action) {
            when (val action = state.action) {
                Idle -> {
                }
                Dismiss -> {
                    // dismissAllowingStateLoss lets the sheet close even when the action arrives
                    // after the fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
                is DismissWithResult -> {
                    // The result is posted before the dismiss, so the listener receives the id and
                    // name while the sheet is still attached.
                    setFragmentResult(
                        this@CollectionNameBottomSheet, "NEW_COLLECTION_LISTENER", bundleOf(
                            "NEW_COLLECTION_ID" to action.id,
                            "NEW_COLLECTION_NAME" to action.name,
                        )
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /** The header's close and the two buttons: leave, or save the typed name. */
    private fun onCloseClicked() = viewModel.onEvent(collections.BackPressed)

    /**
     * The sheet does not close here; it waits for the view model to answer with an action.
     */
    private fun onSaveClicked() = viewModel.onEvent(collections.SaveCollection)

    /**
     * Cancel sends the same BackPressed event as the header's close button, so both follow one
     * path in the view model.
     */
    private fun onCancelClicked() = viewModel.onEvent(collections.BackPressed)
}
