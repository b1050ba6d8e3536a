/*
 * Renders one shop grid cell through UiUtils.ShopGridItem from a six-argument Compose content
 * lambda. It first folds the three Boolean arguments p2 to p4 into the flag integer n. It then
 * either skips the work through composer.R() or builds a display model and four remembered
 * callbacks and passes them on with part of n. The displayed model and the drag setting both
 * depend on the view model's offline flag.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsListContent
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.ReorderCallbackLambda
import com.solsavan.lopaymerchant.presentation.ui.products.list.ui.ListUiLambda
import com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.ShopViewModelAction
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.GridItemType
import com.sybevex.core.ui.reorder.ReorderState
import app.velvelix.base.ShopState

class ReorderGridItemContent(
    val item: CollectionItemDomainModel,
    val viewModel: ShopViewModel,
    val scope: Modifier,
    val localisation: LocalisationService,
    val reorderState: ReorderState,
    val dragState: ShopState,
    val expandedState: MutableState
) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?) {
        // p5 must be a ComposerImpl and p6 a Number, otherwise these casts throw.
        val composer = p5 as ComposerImpl
        // n keeps two bits for each argument, in the groups 0x30, 0x180 and 0xC00. A group the
        // caller has already set is left unchanged.
        var n = (p6 as Number).toInt()
        if (n and 0x30 == 0) {
            // Sets bit 32 when composer.g returns true for p2, otherwise 16. The next two steps do
            // the same with 256 or 128 for p3 and 2048 or 1024 for p4.
            n = n or if (composer.g(p2 as Boolean)) 32 else 16
        }
        if (n and 0x180 == 0) {
            n = n or if (composer.g(p3 as Boolean)) 256 else 128
        }
        if (n and 0xC00 == 0) {
            n = n or if (composer.g(p4 as Boolean)) 2048 else 1024
        }
        // 9361 covers bits 1, 16, 128, 1024 and 8192. The xor is zero only when the last four are
        // set and bit 1 is clear, for example n = 9360. Only then, and only if composer.D() is
        // true, is rendering skipped.
        if (((n and 9361) xor 9360) != 0 || !composer.D()) {
            var model = item
            // Unless offline is enabled, an AddItem cell is shown as an EmptyItem. Only the copy
            // changes; item itself is left as it is.
            if (item.itemType == GridItemType.AddItem && !(viewModel.isOfflineEnabled.value as Boolean)) {
                model = model.copy(itemType = GridItemType.EmptyItem)
            }
            // Dragging follows p4 only while offline is enabled; otherwise it is off.
            val dragEnabled = if (viewModel.isOfflineEnabled.value as Boolean) p4 as Boolean else false

            // Each callback is remembered and only recreated when its captured values change
            composer.X(-2147263146)
            val itemEventChanged = composer.h(viewModel) or composer.h(reorderState)
            var itemEvent = composer.M()
            if (itemEventChanged || itemEvent === Composer.Empty) {
                itemEvent = ListUiLambda(17, viewModel, reorderState)
                composer.h0(itemEvent)
            }
            val onItemEvent = itemEvent as Function1<*, *>
            composer.p(false)

            composer.X(-2147241374)
            val shopActionChanged = composer.h(viewModel)
            var shopAction = composer.M()
            if (shopActionChanged || shopAction === Composer.Empty) {
                shopAction = ShopViewModelAction(viewModel, 7)
                composer.h0(shopAction)
            }
            val onShopAction = shopAction as Function0<*>
            composer.p(false)

            composer.X(-2147265778)
            val reorderActionChanged = composer.h(reorderState)
            var reorderAction = composer.M()
            if (reorderActionChanged || reorderAction === Composer.Empty) {
                reorderAction = ReorderCallbackLambda(reorderState, 2)
                composer.h0(reorderAction)
            }
            val onReorderAction = reorderAction as Function0<*>
            composer.p(false)

            composer.X(-2147254365)
            // Masking with 0x1C00 keeps p4's group and bit 4096. The result equals 2048 when only
            // the 2048 bit is set, as the p4 step above does when composer.g returns true. In that
            // case this callback, which captures p4, is rebuilt.
            val dragActionChanged = ((n and 0x1C00) == 2048) or composer.h(dragState) or composer.h(viewModel)
            var dragAction = composer.M()
            if (dragActionChanged || dragAction === Composer.Empty) {
                dragAction = SettingsListContent(4, dragState, viewModel, expandedState, p4 as Boolean)
                composer.h0(dragAction)
            }
            val onDragAction = dragAction as Function1<*, *>
            composer.p(false)

            // Masking with 0x3F0 passes on bits 16 to 512, which covers the p2 and p3 groups but
            // not p4's. For example, n = 2336 (32|256|2048) becomes 288.
            UiUtils.ShopGridItem(
                scope, p2 as Boolean, p3 as Boolean,
                dragEnabled,
                localisation, model,
                onItemEvent,
                onShopAction,
                onReorderAction,
                onDragAction,
                composer, n and 0x3F0, 0
            )
        } else {
            composer.R()
        }
    }
}
