/*
 * Draws the savings home's referrals card in a ConstraintLayout and offers it, with the savings
 * header, as functions that take an explicit Composer. Each of these functions wraps its
 * composable call in a lambda and runs that lambda with the given composer. The card remembers its
 * measurer, scope and remeasure flag across recompositions and hands them to l_2.d. One of the two
 * results of l_2.d goes to the content and the other to ConstraintLayoutHost.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui

import androidx.constraintlayout.compose.ConstraintLayoutHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.o_2
import androidx.constraintlayout.compose.v_2
import app.theme.AppLocals
import com.domain.domain.model.common.PriceDomainModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.SavingsHeader
import com.sybevex.core.ui.composables.savings.ReferralsCardConstraintLayout1
import com.sybevex.core.ui.composables.savings.ReferralsCardConstraintLayout2
import com.sybevex.core.ui.composables.savings.ReferralsCardData

/** The referrals card, for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeUiHelpers.Companion.SavingsCard(modifier: Modifier, data: ReferralsCardData, composer: Composer, changed: Int) {
    // ReferralsCard is private, so this is the only way in from outside this file; changed is not
    // used and 0 is passed.
    val content: @Composable () -> Unit = { ReferralsCard(modifier, data) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** An inlined ConstraintLayout whose content is ReferralsCardConstraintLayout2. */
@Composable
private fun ReferralsCard(modifier: Modifier, data: ReferralsCardData) {
    val density = LocalDensity.current
    // remember with no keys keeps the measurer built with the density of the first composition,
    // and a later density change does not rebuild it.
    val measurer = remember { v_2(density) }
    val scope = remember { o_2() }
    val remeasure = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = l_2.d(scope, remeasure, measurer, currentComposer)
    val content = ReferralsCardConstraintLayout2(scope, 0, onHelpersChanged, data, AppLocals.LocalDimens.current)
    val composer = currentComposer
    // content runs with the composer captured above, not with one handed to the lambda.
    ConstraintLayoutHost({ content(composer, 0) }, modifier.semantics { ReferralsCardConstraintLayout1(measurer)(this) }, policy)
}

/** The savings header, for callers that hand in their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposeWidgets.Companion.SavingsHeader(
    model: PriceDomainModel?, title: String, subtitle: String, modifier: Modifier, composer: Composer, changed: Int
) {
    val content: @Composable () -> Unit = { ComposeWidgets.SavingsHeader(model, title, subtitle, modifier) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
