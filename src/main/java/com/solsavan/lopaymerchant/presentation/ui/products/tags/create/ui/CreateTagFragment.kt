/*
 * Shows a form for creating or editing a tag in Compose, with a save button and a second button
 * below it. On its first composition it reads the launch arguments once and sends the view model
 * either FromCreateIntent or SetTagAction. State actions open a delete confirmation dialog.
 * Navigation entries post a fragment result and call exitFragmentActivity.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomButtons
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.tags.create.viewModel.CreateTagViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.pos.TagDomainModel
import app.tags.presentation.AskDeleteConfirmation
import app.tags.presentation.CreateTagState
import app.tags.presentation.FromCreateIntent
import app.tags.presentation.IdleAction
import app.tags.presentation.NavigateBackWithTitle
import app.tags.presentation.NavigateToCreateProduct
import app.tags.presentation.NoEffect
import app.tags.presentation.RefreshListEffect
import app.tags.presentation.SetTagAction
import dagger.hilt.android.AndroidEntryPoint
import intent.CreateTagIntent
import theme.LocalColors
import theme.LocalDimens
import theme.Red

@AndroidEntryPoint
class CreateTagFragment : Hilt_CreateTagFragment<CreateTagState, CreateTagIntent, CreateTagViewModel>() {
    /**
     * The fragment reads its state flags and sends all intents and clicks through this
     * Hilt-provided view model.
     */
    override val viewModel: CreateTagViewModel by viewModels()

    override val analyticsScreen: EventType
        get() = EventType.CreateTag

    @Composable
    override fun MainContent(state: CreateTagState) {
        arguments?.let { bundle ->
            if (bundle.containsKey("FROM_CREATE")) {
                viewModel.onEvent(FromCreateIntent)
            } else {
                // SetTagAction always gets a value: the tag parsed from the bundle, or null when
                // SELECTED_ITEM is missing or cannot be read.
                viewModel.onEvent(SetTagAction(
                    if (bundle.containsKey("SELECTED_ITEM")) {
                        // From API 33 the read goes through the CollectionBundleArgs helper. Below
                        // API 33 it uses the untyped getParcelable, and the safe cast turns any
                        // object that is not a TagDomainModel into null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            CollectionBundleArgs.getSelectedItem(bundle) as TagDomainModel?
                        } else {
                            bundle.getParcelable<Parcelable>("SELECTED_ITEM") as? TagDomainModel
                        }
                    } else {
                        null
                    }
                ))
            }

            arguments = null
        }

        (requireActivity() as ProductsActivity).setToolbarTitle(viewModel.navItemIds.value)

        ConstraintLayout(
            modifier = Modifier
                .background(LocalColors.current.background, RectangleShape)
                .fillMaxSize()
        ) {
            // The list runs from the parent's top to the top of the buttons, so the form fills
            // only the space above the button row.
            val (listRef, buttonsRef) = createRefs()
            val dimens = LocalDimens.current

            LazyColumn(
                contentPadding = PaddingValues(horizontal = dimens.screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonsRef.top)
                    },
            ) {
                item {
                    // The form is one list item, so the whole form scrolls as a single block.
                    CreateTagForm(viewModel = viewModel)
                }
            }

            // In edit mode the second button reads delete and uses Red text. Otherwise it reads
            // cancel in the primary colour. Both cases call onSecondaryClick, and the view model
            // chooses what happens.
            BottomButtons(
                primaryText = localisationService.ctaSave,
                secondaryText = if (viewModel.isEditMode.value) {
                    localisationService.ctaDelete
                } else {
                    localisationService.ctaCancel
                },
                isPrimaryEnabled = viewModel.isSaveEnabled.value,
                isLoading = state.baseState.loading,
                secondaryTextColor = if (viewModel.isEditMode.value) Red else LocalColors.current.primary,
                modifier = Modifier
                    .padding(dimens.screenPadding)
                    .constrainAs(buttonsRef, ParentEdgeConstraints),
                onPrimaryClick = { viewModel.onSaveClick() },
                onSecondaryClick = { viewModel.onSecondaryClick() },
                showSecondaryButton = true,
            )
        }
    }

    /**
     * Runs after each state change. AskDeleteConfirmation opens a dialog whose body replaces the
     * {{name}} placeholder with the tag name; for example, a tag named Drinks appears wherever
     * {{name}} was. Only the positive button calls deleteTag.
     */
    override fun onAfterStateChange(state: CreateTagState) {
        when (val action = state.action) {
            is AskDeleteConfirmation -> {
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.deleteTagAlertTitle,
                    message = localisationService.deleteTagAlertBodyNew.replaceAllPairs("{{name}}" to action.tagName),
                    context = requireContext(),
                    positiveButton = localisationService.deleteTagAlertCTA,
                    negativeButton = localisationService.ctaCancel,
                    isUpsideDownPositiveDesign = true,
                    onPositiveClick = { viewModel.deleteTag() },
                )
            }
            IdleAction -> Unit
        }
    }

    /**
     * Reacts to the navigation entry before the state change takes effect. Each branch posts a
     * fragment result and calls exitFragmentActivity, except NoEffect, which does nothing.
     */
    override fun onBeforeStateChange(viewModelState: CreateTagState) {
        when (val navigation = viewModelState.navigation) {
            is NavigateToCreateProduct -> {
                // The isAdded check keeps setFragmentResult and the exit call from running when
                // the fragment is detached. The selected tags are sent as an array under
                // SELECTED_TAGS.
                if (isAdded) {
                    setFragmentResult(
                        "fragment_result_listener",
                        bundleOf(
                            "SELECTED_TAGS" to navigation.selectedTags.toTypedArray(),
                        ),
                    )
                    exitFragmentActivity()
                }
            }
            is NavigateBackWithTitle -> {
                // The title is sent as deleted_title under REFRESH_LIST_LISTENER, so the listener
                // receives the name of the deleted tag.
                setFragmentResult(
                    "REFRESH_LIST_LISTENER",
                    bundleOf(
                        "deleted_title" to navigation.title,
                    ),
                )
                exitFragmentActivity()
            }
            // An empty bundle under REFRESH_LIST_LISTENER only tells the listener to refresh. Here
            // exitFragmentActivity is called before the result is set.
            RefreshListEffect -> {
                exitFragmentActivity()
                setFragmentResult(
                    "REFRESH_LIST_LISTENER",
                    bundleOf(),
                )
            }
            NoEffect -> Unit
        }
    }
}
