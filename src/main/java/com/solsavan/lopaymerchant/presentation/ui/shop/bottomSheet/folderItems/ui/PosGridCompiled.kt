package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.solsavan.core.utils.extensions.UiUtils

/**
 * [UiUtils.PosGrid] in the compiled form the folder tile calls; a tap on the tile goes to [onClick].
 * [onItem] takes a grid entry, not the text PosGrid's own callback takes, so it is not handed on.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun UiUtils.Companion.PosGrid(
    modifier: Modifier, activeColorProgress: Boolean, activeColorText: Boolean, activeColorNumber: Boolean,
    localisationService: LocalisationService, collectionItem: CollectionItemDomainModel, onItem: (Any?) -> Unit,
    onAmountFilled: () -> Unit, onDecimalKeyPressed: () -> Unit, onClick: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        UiUtils.PosGrid(
            modifier, activeColorProgress, activeColorText, activeColorNumber, localisationService, collectionItem,
            null, onAmountFilled, onDecimalKeyPressed
        ) { onClick(it) }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
