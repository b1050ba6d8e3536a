/*
 * Draws one folder item as a tile through UiUtils.PosGrid, taking a BoxScope, three flags, a
 * Composer and a change mask p6. It first works the change flags for p2 and p4 into i, and may
 * take the R() path instead of drawing. Otherwise it reads reorder mode from sheet.viewModel and
 * wraps the item in a CollectionItemDomainModel. It then sets up one state value and five
 * callbacks in X/p groups, reusing what M() returns unless that is Composer.Empty or an h() key
 * check returns true. These callbacks link the tile to the sheet, folderItem and reorderState.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.s

import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui.FieldStateLambda
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsListContent
import com.solsavan.lopaymerchant.presentation.ui.home.home.ui.ReorderCallbackLambda as HomeActionLambda
import com.solsavan.lopaymerchant.presentation.ui.profile.ui.UiLambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui.FolderItemsActionCallback as FolderItemsSheetAction
import com.domain.data.local.LocalisationService
import com.domain.domain.model.grid.CollectionItemDomainModel
import com.domain.domain.model.grid.FolderItemDomainModel
import com.sybevex.core.ui.reorder.ReorderModifiers
import com.sybevex.core.ui.reorder.ReorderState

// Content of a single reorderable item in the folder items grid.
class ReorderGridItemContent(
    val sheet: FolderItemsBottomSheet,
    val reorderState: ReorderState,
    val folderItem: FolderItemDomainModel
) : Function6<BoxScope, Boolean, Boolean, Boolean, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: BoxScope, p2: Boolean, p3: Boolean, p4: Boolean, p5: Composer, p6: Int) {
        val changedValue: Int = p6
        val composerOtherVar = p5 as Composer

        // Bits 0x30 of p6 hold p2's flags. When the caller sent none, g(p2) fills them in with 32
        // or 16; for example, p6 = 0 with g(p2) true gives i = 32 (0x20).
        var i = if ((changedValue and 0x30) == 0) {
            (if (composerOtherVar.g(p2)) 32 else 16) or changedValue
        } else {
            changedValue
        }
        // The same happens for p4 in bits 0xc00, using 2048 or 1024. p3 gets no flags at all.
        if ((changedValue and 0xc00) == 0) {
            i = i or (if (composerOtherVar.g(p4)) 2048 else 1024)
        }
        // Skip when the used arguments are unchanged and the composer allows skipping
        if ((i and 0x2411) == 0x2410 && composerOtherVar.D()) {
            composerOtherVar.R()
        } else {
            // Reorder mode decides the tile's modifier here and, again below, whether p4 reaches
            // PosGrid. When it is off, the tile gets plain Modifier and false.
            val H: Boolean = sheet.viewModel.reorderMode.isEnabled()
            val modifierCompanion: Modifier = if (H) {
                ReorderModifiers.reorderModifier(reorderState)
            } else {
                Modifier
            }

            // This is built anew on each pass through this branch from folderItem. It goes both to
            // PosGrid and, with the state below, into the SettingsListContent callback.
            val collectionItemDomainModel = CollectionItemDomainModel(
                id = "",
                product = folderItem.product,
                itemType = folderItem.itemType
            )
            // Each X(...)/p(false) pair holds one stored value. M() gives back what h0 stored at
            // the same position, and a new value is created only when M() returns Composer.Empty. Keep
            // these groups in the same order.
            composerOtherVar.X(-1151020851)
            var mutableBooleanStateD = composerOtherVar.M()
            val cVar = Composer.Empty
            if (mutableBooleanStateD === cVar) {
                mutableBooleanStateD = v_2.I(null)
                composerOtherVar.h0(mutableBooleanStateD)
            }
            // This one state object is handed to both FieldStateLambda and SettingsListContent, so
            // both receive the same instance.
            val mutableBooleanStateD_2 = mutableBooleanStateD as MutableState<Any?>
            composerOtherVar.p(false)
            val gridHelper: LocalisationService = sheet.localisationService
            val bool2 = if (sheet.viewModel.reorderMode.isEnabled()) p4 else false
            val modifierH: Modifier = a_2.h(modifierCompanion, 1.0f)
            composerOtherVar.X(-1151001623)
            var mutableBooleanStateD_3 = composerOtherVar.M()
            if (mutableBooleanStateD_3 === cVar) {
                mutableBooleanStateD_3 = FieldStateLambda(mutableBooleanStateD_2, 1)
                composerOtherVar.h0(mutableBooleanStateD_3)
            }
            val mutableBooleanStateD_3_2 = mutableBooleanStateD_3 as Function1<Any?, Unit>
            composerOtherVar.p(false)
            val padding: Modifier = s.o(modifierH, mutableBooleanStateD_3_2)

            composerOtherVar.X(-1150984948)

            // Each h() check on sheet, folderItem and reorderState runs on every pass, because the
            // results are combined only afterwards. Any true result, or an Empty slot, rebuilds
            // the UiLambdaDispatcher.
            var bVar: Boolean = composerOtherVar.h(sheet)
            val boolH: Boolean = composerOtherVar.h(folderItem)
            bVar = (bVar or boolH)
            val boolH2: Boolean = composerOtherVar.h(reorderState)
            bVar = (bVar or boolH2)
            var mutableBooleanStateD_4 = composerOtherVar.M()
            if (bVar || mutableBooleanStateD_4 === cVar) {
                mutableBooleanStateD_4 = UiLambdaDispatcher(sheet, 4, folderItem, reorderState)
                composerOtherVar.h0(mutableBooleanStateD_4)
            }
            val mutableBooleanStateD_4_2 = mutableBooleanStateD_4 as Function1<Any?, Unit>
            composerOtherVar.p(false)
            composerOtherVar.X(-1150974887)

            val sheetChanged: Boolean = composerOtherVar.h(sheet)
            var mutableBooleanStateD_5 = composerOtherVar.M()
            if (sheetChanged || mutableBooleanStateD_5 === cVar) {
                mutableBooleanStateD_5 = FolderItemsSheetAction(sheet, 3)
                composerOtherVar.h0(mutableBooleanStateD_5)
            }
            val mutableBooleanStateD_5_2 = mutableBooleanStateD_5 as Function0<Unit>
            composerOtherVar.p(false)
            composerOtherVar.X(-1151012774)

            val stateChanged: Boolean = composerOtherVar.h(reorderState)
            var mutableBooleanStateD_6 = composerOtherVar.M()
            if (stateChanged || mutableBooleanStateD_6 === cVar) {
                mutableBooleanStateD_6 = HomeActionLambda(reorderState, 1)
                composerOtherVar.h0(mutableBooleanStateD_6)
            }
            val reorderAction = mutableBooleanStateD_6 as Function0<Unit>
            composerOtherVar.p(false)
            composerOtherVar.X(-1150996523)
            // (i and 0x1c00) == 2048 reads p4's flags. With i = 0x820 it gives 0x800, which is
            // true; with i = 0x410 it gives 0x400, which is false. A true value rebuilds
            // SettingsListContent, which captures p4 itself.
            val z2: Boolean = ((i and 0x1c00) == 2048) or composerOtherVar.h(sheet)
            val mutableBooleanStateD_7: Boolean = composerOtherVar.h(collectionItemDomainModel)
            val z3 = z2 or mutableBooleanStateD_7
            var mutableBooleanStateD_7_2 = composerOtherVar.M()
            if (z3 || mutableBooleanStateD_7_2 === cVar) {
                mutableBooleanStateD_7_2 =
                    SettingsListContent(3, sheet, collectionItemDomainModel, mutableBooleanStateD_2, p4)
                composerOtherVar.h0(mutableBooleanStateD_7_2)
            }
            val onFieldState = mutableBooleanStateD_7_2 as Function1<Any?, Unit>
            composerOtherVar.p(false)
            // Only i and 0x70, the bits holding p2's flags, are passed on. p4 reaches PosGrid only
            // through bool2 and the SettingsListContent callback.
            UiUtils.PosGrid(
                padding,
                p2,
                false,
                bool2,
                gridHelper,
                collectionItemDomainModel,
                mutableBooleanStateD_4_2,
                mutableBooleanStateD_5_2,
                reorderAction,
                onFieldState,
                composerOtherVar,
                i and 0x70,
                4
            )
        }
    }
}
