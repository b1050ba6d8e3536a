/*
 * Composes the body of a price entry sheet inside a constraint layout: a title, a price text sized
 * by screen size, a keypad and a primary and secondary call-to-action row. Each of the four is
 * placed by one of four references made from scope. Each placement block and click lambda is kept
 * in a composer slot and is replaced only on first use or when the value it captures changes. A
 * revision is read from scope before layout and compared afterwards, and onHelpersChanged runs
 * only when it differs. When the skip condition holds, only R is called.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.o_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui.ScopedCallback
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.others.TitleComposables
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.AppLocals
import app.theme.AppTypography
import app.theme.Spacing
import theme.TypographyLocals

class PriceEntrySheetConstraintContent(
    private val scope: o_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: PriceEntrySheetData
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // Recompose unless nothing changed and the composer can skip
        if ((changedFlags and 11) != 2 || !(composer as androidx.compose.runtime.Composer).D()) {
            // revision captures scope.b before scope.g() and all layout calls, so the check at the
            // end can tell whether building this content changed it.
            val revision = scope.b
            scope.g()
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.X(-651897503)
            // The four references come from the same refs object in a fixed order, and each is
            // attached to exactly one child via o_2.b. keypadRef and ctaRef are also captured by
            // the placement blocks of the price text and the keypad.
            val refs = scope.d().b_2 as o_2
            val titleRef = refs.c()
            val priceAmountRef = refs.c()
            val keypadRef = refs.c()
            val ctaRef = refs.c()

            val title = data.itemTitle
            val modifier = Modifier
            val spacingLocal = AppLocals.localSpacing
            val empty = Composer.Empty

            val titleModifier = d0_2.b(modifier, (composerImpl.k(spacingLocal) as Spacing).defaultSpacing, 1.0f, composerImpl, 1918640606)
            // The title block captures nothing, so it is stored only when the slot still holds
            // Composer.Empty and is reused on every later composition; the CTA block below follows
            // the same rule.
            var titleBlock = composerImpl.M()
            if (titleBlock === empty) {
                titleBlock = KeypadConstraintBlock.title
                composerImpl.h0(titleBlock)
            }
            val titleConstraints = titleBlock as (ConstrainScope) -> Unit
            composerImpl.p(false)
            val constrainedTitleModifier = o_2.b(titleModifier, titleRef, titleConstraints)
            composerImpl.X(1918644398)
            // The title click is rebuilt whenever composerImpl.h reports data as changed, so it
            // never keeps an older PriceEntrySheetData. Index 0 is used here, and the same class
            // gets 1, 2 and 3 for the keypad, primary and secondary actions.
            val titleDataChanged = composerImpl.h(data)
            var titleClick = composerImpl.M()
            if (titleDataChanged || titleClick === empty) {
                titleClick = PriceSheetActionClick(data, 0)
                composerImpl.h0(titleClick)
            }
            val onTitleClick = titleClick as () -> Unit
            composerImpl.p(false)
            TitleComposables.TitleWithSubTitle(
                constrainedTitleModifier, title, false, false, null, null, null, onTitleClick, composerImpl, 0, 124
            )

            val priceText = data.price.asUIText()
            // Font size follows data.largeScreen: 60 on a large screen, 50 otherwise, passed
            // through checkSpecified.
            val priceStyle = TextStyle.a(
                (composerImpl.k(TypographyLocals.localTypography) as AppTypography).baseStyle, 0L,
                OrderingComposablesKt.checkSpecified(if (data.largeScreen) 60 else 50), FontWeight.Normal,
                null, 0L, null, 0, 0L, null, null, 16777209
            )
            val priceModifier = a_2.v(modifier, (composerImpl.k(spacingLocal) as Spacing).defaultSpacing, 0.0f, 2)
            composerImpl.X(1918659165)
            // The price placement depends on keypadRef, so it is rebuilt when composerImpl.f
            // reports that reference changed or on first use; it is variant 2 of
            // KeypadConstraintVariant.
            val keypadRefChanged = composerImpl.f(keypadRef)
            var priceBlock = composerImpl.M()
            if (keypadRefChanged || priceBlock === empty) {
                priceBlock = KeypadConstraintVariant(keypadRef, 2)
                composerImpl.h0(priceBlock)
            }
            val priceConstraints = priceBlock as (ConstrainScope) -> Unit
            composerImpl.p(false)
            TextComposables.StyledText(
                o_2.b(priceModifier, priceAmountRef, priceConstraints), priceText, null, priceStyle, null, 0L,
                composerImpl, 0, 52
            )

            val largeScreen = data.largeScreen
            val keypadModifier = p0_2.e(a_2.v(modifier, (composerImpl.k(spacingLocal) as Spacing).defaultSpacing, 0.0f, 2), 1.0f)
            composerImpl.X(1918670611)
            val ctaRefChanged = composerImpl.f(ctaRef)
            var keypadBlock = composerImpl.M()
            // Same pattern for the keypad: its placement captures ctaRef and uses variant 3.
            if (ctaRefChanged || keypadBlock === empty) {
                keypadBlock = KeypadConstraintVariant(ctaRef, 3)
                composerImpl.h0(keypadBlock)
            }
            val keypadConstraints = keypadBlock as (ConstrainScope) -> Unit
            composerImpl.p(false)
            val constrainedKeypadModifier = o_2.b(keypadModifier, keypadRef, keypadConstraints)
            composerImpl.X(1918673494)
            val keypadDataChanged = composerImpl.h(data)
            var keypadAction = composerImpl.M()
            if (keypadDataChanged || keypadAction === empty) {
                keypadAction = PriceSheetActionClick(data, 1)
                composerImpl.h0(keypadAction)
            }
            val onKeypadAction = keypadAction as () -> Unit
            composerImpl.p(false)
            composerImpl.X(1918676031)
            val keyDataChanged = composerImpl.h(data)
            var keyPressed = composerImpl.M()
            if (keyDataChanged || keyPressed === empty) {
                // Key presses get their own (String) -> Unit callback, ScopedCallback with index
                // 11, which is also rebuilt whenever data changes.
                keyPressed = ScopedCallback(data, 11)
                composerImpl.h0(keyPressed)
            }
            val onKeyPressed = keyPressed as (String) -> Unit
            composerImpl.p(false)
            // largeScreen reaches the keypad as well as choosing the price font size.
            UiUtils.KeypadFragment(
                constrainedKeypadModifier, false, largeScreen, onKeypadAction, onKeyPressed, composerImpl, 0, 2
            )

            val sheetData = data
            val isLoading = sheetData.isLoading
            val ctaModifier = a_2.t(modifier, (composerImpl.k(spacingLocal) as Spacing).defaultSpacing)
            composerImpl.X(1918689039)
            var ctaBlock = composerImpl.M()
            if (ctaBlock === empty) {
                ctaBlock = KeypadConstraintBlock.ctaButtons
                composerImpl.h0(ctaBlock)
            }
            val ctaConstraints = ctaBlock as (ConstrainScope) -> Unit
            composerImpl.p(false)
            val constrainedCtaModifier = o_2.b(ctaModifier, ctaRef, ctaConstraints)
            composerImpl.X(1918694997)
            val primaryDataChanged = composerImpl.h(data)
            var primaryClick = composerImpl.M()
            if (primaryDataChanged || primaryClick === empty) {
                primaryClick = PriceSheetActionClick(data, 2)
                composerImpl.h0(primaryClick)
            }
            val onPrimaryCTAClick = primaryClick as () -> Unit
            composerImpl.p(false)
            composerImpl.X(1918698230)
            val secondaryDataChanged = composerImpl.h(data)
            var secondaryClick = composerImpl.M()
            if (secondaryDataChanged || secondaryClick === empty) {
                secondaryClick = PriceSheetActionClick(data, 3)
                composerImpl.h0(secondaryClick)
            }
            val onSecondaryCTAClick = secondaryClick as () -> Unit
            composerImpl.p(false)
            // priceValid and isLoading from the same data snapshot are passed to the CTA view
            // alongside the two titles and the two data-keyed click lambdas.
            ComposeWidgets.PrimaryNSecondaryCTAView(
                constrainedCtaModifier, sheetData.ctaTitle, sheetData.secondaryCTATitle, 0L, 0L, 0L, 0L, null,
                null, null, 0.0f, sheetData.priceValid, isLoading, false, true, onPrimaryCTAClick,
                onSecondaryCTAClick, composerImpl, 0, 24576, 10232
            )
            // This p(false) pairs with the X(-651897503) call made before the references were
            // created.
            composerImpl.p(false)
            // onHelpersChanged is called only when scope.b differs from the value read at the
            // start; if it is unchanged, nothing more happens.
            if (scope.b != revision) {
                onHelpersChanged()
            }
        } else {
            (composer as androidx.compose.runtime.Composer).R()
        }
    }
}
