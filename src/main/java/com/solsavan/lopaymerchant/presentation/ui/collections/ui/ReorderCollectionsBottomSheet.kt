/*
 * Shows a bottom sheet where the user drags collections into a new order and confirms it with a
 * button. The starting order is read from the fragment arguments under "REORDERED_COLLECTIONS".
 * Each drag reorders a remembered state list, writes the new order back under the same argument
 * key and enables the button. Pressing the button gives a copy of the list to the view model,
 * whose state then reaches onBeforeStateChange. A SaveReorderedCollections navigation closes the
 * sheet and publishes the list as a fragment result, while CloseReorderCollectionBottomSheet only
 * closes it.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui

import app.velvelix.base.CollectionAction
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import collections.CloseReorderCollectionBottomSheet
import collections.ReorderCollectionsBottomSheetState
import collections.SaveReorderedCollections
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.isLoading
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.ReorderCollectionsBottomSheetViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.grid.CollectionDigestDomainModel
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.reorder.ReorderableItem
import com.sybevex.core.ui.reorder.rememberReorderableLazyListState
import com.sybevex.core.ui.reorder.reorderable
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.OtherEvent
import androidx.fragment.app.setFragmentResult as sendFragmentResult
import extensions.setFragmentResult as sendFragmentResult
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class ReorderCollectionsBottomSheet :
    Hilt_ReorderCollectionsBottomSheet<ReorderCollectionsBottomSheetState, CollectionAction, ReorderCollectionsBottomSheetViewModel>() {

    /**
     * Scoped to this fragment, so the sheet's own view model instance backs both the overridden
     * viewModel and the Done button's call.
     */
    private val reorderViewModel: ReorderCollectionsBottomSheetViewModel by viewModels()
    override val viewModel get() = reorderViewModel
    /** The view model, as the reorder callback reads it. */
    val viewModelLazy get() = lazyOf(reorderViewModel)

    @Composable
    override fun MainContent(
        state: ReorderCollectionsBottomSheetState,
        spacing: Spacing,
        flag: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // rememberSaveable keeps the enabled flag across recreation. The list below uses plain
        // remember, so after recreation it starts empty and is refilled from the arguments.
        val btnEnabled = rememberSaveable { mutableStateOf(false) }
        val collectionsList =
            remember { mutableStateListOf<CollectionDigestDomainModel>() }

        // The order is taken from the arguments only while the list is empty; the arguments keep the current order
        arguments?.let {
            val listCollections = if (it.containsKey("REORDERED_COLLECTIONS")) {
                // Above S_V2 the typed getParcelableArray overload is used. Older levels use the
                // untyped call and drop any element that is not a CollectionDigestDomainModel. A
                // missing key or a null array leaves listCollections null, and nothing is added.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    it.getParcelableArray("REORDERED_COLLECTIONS", CollectionDigestDomainModel::class.java)
                        ?.toList()
                } else {
                    it.getParcelableArray("REORDERED_COLLECTIONS")
                        ?.filterIsInstance<CollectionDigestDomainModel>()
                }
            } else null

            listCollections?.takeIf { collectionsList.isEmpty() }?.let { collections ->
                collectionsList.addAll(collections)
                // Filling only an empty list stops later recompositions from appending the same
                // collections again to the remembered list, which would also give the lazy list
                // duplicate keys.
            }
        }

        configureBottomSheet(false)

        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxSize()
        ) {
            val (headerRef, listRef, buttonRef) = createRefs()

            BottomSheetHeader(
                Modifier
                    .padding(
                        start = spacing.defaultSpacing,
                        top = spacing.defaultSpacing,
                        end = spacing.defaultSpacing,
                        bottom = spacing.extraSmall
                    )
                    .fillMaxWidth()
                    .constrainAs(headerRef) { top.linkTo(parent.top) },
                localisationService.headerArrangeCollections,
            ) { dismissAllowingStateLoss() }

            val reorderableList = rememberReorderableLazyListState { from, to ->
                collectionsList.add(to.index, collectionsList.removeAt(from.index))
                // Writing the order back means a recreated sheet, whose remembered list starts
                // empty, reloads the dragged order rather than the one it was opened with.
                arguments?.putParcelableArray("REORDERED_COLLECTIONS", collectionsList.toTypedArray())
                // Once any move happens, the button stays enabled even if the items are dragged
                // back to their first order.
                btnEnabled.value = true
            }

            LazyColumn(
                modifier = Modifier
                    .reorderable(reorderableList)
                    .fillMaxWidth()
                    .constrainAs(listRef) {
                        // The list is constrained between the header's bottom and the button's
                        // top, so it fills only the space left between them.
                        top.linkTo(headerRef.bottom)
                        bottom.linkTo(buttonRef.top)
                    },
                state = reorderableList.listState,
                contentPadding = PaddingValues(vertical = spacing.defaultSpacing),
                verticalArrangement = Arrangement.spacedBy(spacing.small)
            ) {
                // Items are keyed by collection id, so ids must be unique, because Compose's lazy
                // list rejects duplicate keys. ReorderableItem is given the same id to match the
                // item being dragged.
                items(collectionsList, key = { item -> item.id }) { collection ->
                    ReorderableItem(reorderableList, collection.id) {
                        CollectionReorderItem(
                            colorScheme,
                            shapes,
                            reorderableList,
                            collection,
                            spacing
                        ).invoke(this, it, false, false)
                    }
                }
            }

            ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(buttonRef) { bottom.linkTo(parent.bottom) },
                value = localisationService.ctaDone,
                enabled = btnEnabled.value,
                loading = state.isLoading,
                onActivate = { reorderViewModel.reorderCollections(collectionsList.toList()) }
            )
        }
    }

    override fun onBeforeStateChange(viewModelState: ReorderCollectionsBottomSheetState) {
        with(viewModelState) {
            // Any other navigation value, including none, leaves the sheet open.
            when (navigation) {
                is CloseReorderCollectionBottomSheet -> dismissAllowingStateLoss()
                is SaveReorderedCollections -> {
                    // The sheet is dismissed before the result is sent. The list goes out under
                    // the same "REORDERED_COLLECTIONS" key it was read from, keeping only
                    // CollectionDigestDomainModel elements.
                    dismissAllowingStateLoss()
                    sendFragmentResult(
                        this@ReorderCollectionsBottomSheet,
                        "SAVE_REORDERED_COLLECTIONS_LISTENER",
                        bundleOf(
                            "REORDERED_COLLECTIONS" to navigation.listCollections.filterIsInstance<CollectionDigestDomainModel>().toTypedArray()
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Analytics for this sheet are reported under the generic OtherEvent.OTHER type.
     */
    override val analyticsScreen: EventType get() = OtherEvent.OTHER
}
