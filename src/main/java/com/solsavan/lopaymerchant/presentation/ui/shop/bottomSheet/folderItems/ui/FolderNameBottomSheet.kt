/*
 * A bottom sheet fragment that lets the user edit a folder (collection) name and save it, tied to
 * FolderItemsViewModel through its parent class, which supplies state, intents, theming and
 * localised strings. During composition it reads a collection from the fragment arguments, hands
 * it to the view model and clears the arguments so the load happens once. The text field and
 * buttons send intents through actionCallback. The view model's state drives the UI, and
 * onAfterStateChange reacts to its view actions by dismissing, or by publishing the saved
 * collection under a result key and then dismissing.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import events.FolderItemsIntent
import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.viewModel.FolderItemsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.FolderName
import app.analytics.events.NoScreen
import folderstate.CollectionSaved
import folderstate.Dismiss
import folderstate.ErrorMessage
import folderstate.Idle
import app.analytics.ml.FragmentResultBus
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class FolderNameBottomSheet : Hilt_FolderNameBottomSheet<ErrorMessage, FolderItemsIntent, FolderItemsViewModel>() {

    /**
     * The viewModels delegate creates the view model lazily and scopes it to this fragment, so it
     * survives recomposition and configuration changes.
     */
    private val viewModelDelegate by viewModels<FolderItemsViewModel>()

    /**
     * The parent class reads this property to send intents and observe state, so it must return
     * the same fragment-scoped instance each time.
     */
    override val viewModel: FolderItemsViewModel
        get() = viewModelDelegate

    override val analyticsScreen: EventType
        get() = NoScreen

    @Composable
    override fun MainContent(
        state: ErrorMessage,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current

        configureBottomSheet(true)

        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(color = colorScheme.surface)
                .fillMaxSize()
        ) {
            val (title, folderName, button) = createRefs()

            // This block sits inside composition and runs on every recomposition. Setting
            // arguments to null after a load means later passes find no arguments and skip
            // loadCollectionItem.
            arguments?.let {
                val newCollection = if (it.containsKey("SELECTED_COLLECTION")) {
                    // From API 33 the untyped getParcelable is deprecated, so newer devices go
                    // through the SalesReportBundleArgs helper. Older ones use the deprecated call
                    // with a safe cast, which turns a value of another type into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        SalesReportBundleArgs.getSelectedCollection(it) as CollectionItemDomainModel?
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("SELECTED_COLLECTION") as? CollectionItemDomainModel
                    }
                } else {
                    null
                }
                // If the key is absent or the value is not a CollectionItemDomainModel, the
                // arguments are left as they are and nothing is loaded.
                if (newCollection != null) {
                    viewModel.loadCollectionItem(newCollection)
                    arguments = null
                }
            }

            // The title comes from the view model's folderTitle state. Closing sends OnClose
            // rather than dismissing directly, so the view model decides the outcome.
            SybeVexComposables.BottomSheetHeader(
                modifier = Modifier
                    .padding(all = spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                title = viewModel.folderTitle.value,
                onClose = { actionCallback(OnClose) }
            )

            //Folder Name
            PaymentCardUtils.ConstrainedTextField(
                modifier = Modifier
                    .padding(horizontal = spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(folderName) {
                        // Only the top edge is constrained, which places the field below the
                        // header. fillMaxWidth supplies its width.
                        top.linkTo(title.bottom)
                    },
                textFieldData = TextFieldData(
                    value = viewModel.folderName.value,
                    hint = localisationService.formRequiredPlaceholder,
                    title = localisationService.posFormNameTitle,
                    analyticsEvent = FolderName,
                    rowType = UIRowType.Single,
                    imeAction = ImeAction.Done,
                    onKeyboardAction = {
                        keyboardController?.hide()
                    },
                    onValueChange = { newValue, _ ->
                        actionCallback(FolderNameUpdated(value = newValue))
                    }
                )
            )

            // The button reads state and the folder name on each recomposition. It shows loading
            // while state.isLoading() is true, and is enabled only while matchesPattern(null)
            // holds for the current name.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .padding(all = spacing.defaultSpacing)
                    .constrainAs(button) {
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                primaryButton = localisationService.ctaSave,
                secondaryButton = localisationService.ctaCancel,
                isBottomSheet = true,
                onPrimaryButtonPressed = {
                    actionCallback(OnSave)
                },
                onSecondaryButtonPressed = {
                    actionCallback(OnCancel)
                },
                isLoading = state.isLoading(),
                isEnabled = viewModel.folderName.value.matchesPattern(null)
            )
        }
    }

    /**
     * Each new state is checked for a one-off view action. dismissAllowingStateLoss does not throw
     * if the instance state has already been saved.
     */
    override fun onAfterStateChange(state: ErrorMessage) {
        when (val viewAction = state.viewAction) {
            Dismiss -> {
                dismissAllowingStateLoss()
            }

            is CollectionSaved -> {
                // The saved collection goes out under the same "SELECTED_COLLECTION" key used for
                // incoming arguments. It is sent before the dismiss, while the fragment is still
                // attached.
                FragmentResultBus.sendResult(
                    this,
                    "FOLDER_ACTION_LISTENER",
                    BundleBuilder.bundleOf("SELECTED_COLLECTION" to viewAction.newCollection)
                )
                dismissAllowingStateLoss()
            }

            // Idle and any other action leave the sheet open and unchanged.
            Idle -> {}
            else -> {}
        }
    }
}
