/*
 * Acts as a three-argument composable lambda whose body is picked by kind: p1 is the inner
 * composable, p2 the Composer and p3 the changed flags. Kinds 0 and 1 emit a box node that shows
 * placeholder text only when the current text is empty, then pass the inner composable on with the
 * low flag bits. Kind 2 and every other kind build or fetch a selection callback tied to data and
 * state and pass it with the options to ComposeUiHelpers.renderOptionList. data and state are cast
 * to per-kind types where they are used, so a mismatch fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.*
import androidx.appcompat.widget.Y0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.v_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.TextStyle
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListActionHandler
import com.sybevex.core.ui.composables.inputs.StandardInputData
import app.ui.dropdown.DropdownItemData
import profile2.ProfileIndicatorData
import app.theme.AppTypography
import app.theme.CustomTypography

/**
 * kind chooses the branch of invoke, and data and state hold that branch's inputs: for kind 0 the
 * text and the placeholder string, for kind 1 a StandardInputData and the placeholder TextStyle,
 * for kind 2 a DropdownItemData and for any other kind a ProfileIndicatorData, each of the last
 * two with a MutableState for the selection.
 */
class ComposableSlotContent(
    val kind: Int,
    val data: Any?,
    val state: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composable = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()

                // When bits 1 and 2 (mask 6) are both clear, they are filled from
                // composerImpl.h(composable): 4 when it returns true, 2 otherwise. Flags that
                // already carry either bit are kept as passed.
                changedFlags =
                    if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerImpl).h(composable)) 4 else 2) else changedFlags

                // Mask 19 keeps bits 0, 1 and 4, and the body is skipped through R() only when the
                // result is exactly 18 and D() is true. For example flags 16 with h false become
                // 18, so skipping depends on D(), while flags 0 become 2 and the body always runs.
                if ((changedFlags and 19) == 18 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).R()
                } else {
                    // Box layout node wrapping the placeholder and the inner text field.
                    val modifier = Modifier
                    val measurePolicy = l_2.e(Alignment.TopStart, false)
                    val composerImpl = composer as ComposerImpl
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = g_2.b
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        v_2.C()
                        throw NullPointerException()
                    }
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    v_2.S(composer, measurePolicy, g_2.f)
                    v_2.S(composer, localMap, g_2.e)
                    val setCompositeKeyHash = g_2.g
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        Y0_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    v_2.S(composer, materializedModifier, g_2.d)
                    // Each kind calls X with its own constant before the empty-text check and
                    // p(false) after it, so the optional placeholder always sits between those two
                    // calls whether or not it is emitted.
                    composerImpl.X(-556189276)
                    // Only an empty string brings up the placeholder, whose text comes from state;
                    // a string of spaces counts as non-empty.
                    if ((data as String).isEmpty()) {
                        val placeholderStyle =
                            (composerImpl.k(AppTypography.LocalTypography) as CustomTypography).bodyLarge
                        val placeholderModifier = androidx.compose.ui.draw.a_2.a(modifier, 0.5f)
                        TextComposables.ConditionalText(
                            placeholderModifier, state as String, false, null, 0, 0, 0L, placeholderStyle,
                            composer, 6, 124
                        )
                    }
                    composerImpl.p(false)
                    // changedFlags and 14 keeps only bits 1 to 3, so flags 18 are passed on as 2.
                    androidx.compose.material.a_2.t(changedFlags and 14, composable, composer, composerImpl, true)
                }
            }

            1 -> {
                val composable = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()

                changedFlags =
                    if ((changedFlags and 6) == 0) changedFlags or (if ((composer as ComposerImpl).h(composable)) 4 else 2) else changedFlags

                if ((changedFlags and 19) == 18 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).R()
                } else {
                    // Box layout node wrapping the placeholder and the inner text field.
                    val modifier = Modifier
                    val measurePolicy = l_2.e(Alignment.TopStart, false)
                    val composerImpl = composer as ComposerImpl
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = g_2.b
                    if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                        v_2.C()
                        throw NullPointerException()
                    }
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    v_2.S(composer, measurePolicy, g_2.f)
                    v_2.S(composer, localMap, g_2.e)
                    val setCompositeKeyHash = g_2.g
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        Y0_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    v_2.S(composer, materializedModifier, g_2.d)
                    composerImpl.X(364568100)
                    // Unlike kind 0, both the text and the placeholder come from a
                    // StandardInputData, the style comes from state instead of
                    // composerImpl.k(AppTypography.LocalTypography), and the modifier factor is
                    // 0.3f rather than 0.5f.
                    val textFieldData = data as StandardInputData
                    if (textFieldData.text.isEmpty()) {
                        val placeholderModifier = androidx.compose.ui.draw.a_2.a(modifier, 0.3f)
                        TextComposables.ConditionalText(
                            placeholderModifier, textFieldData.placeholder, false, null, 0, 0, 0L, state as TextStyle,
                            composer, 6, 124
                        )
                    }
                    composerImpl.p(false)
                    androidx.compose.material.a_2.t(changedFlags and 14, composable, composer, composerImpl, true)
                }
            }

            2 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()

                // Mask 17 keeps bits 0 and 4, so flags 16 lead to R() when D() is true, while
                // flags 0 or 17 always run the body.
                if ((changedFlags and 17) == 16 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).R()
                } else {
                    val dropdownData = data as DropdownItemData
                    val options = dropdownData.options
                    val composerImpl = composer as ComposerImpl
                    composerImpl.X(-885071224)
                    val itemCallback = composerImpl.h(dropdownData)
                    var callback = composerImpl.M()
                    // A new TaxListActionHandler with 11, the item data and the selection state is
                    // built and passed to h0 when h(dropdownData) is true or M() returns
                    // Composer.Empty; otherwise the value M() returned is used as the callback.
                    if (itemCallback || callback === Composer.Empty) {
                        callback = TaxListActionHandler(11, dropdownData, state as MutableState<Any?>)
                        composerImpl.h0(callback)
                    }
                    val onItemSelected = callback as Function1<*, *>
                    composerImpl.p(false)

                    ComposeUiHelpers.renderOptionList(options, onItemSelected, composerImpl, 0)
                }
            }

            else -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()

                if ((changedFlags and 17) == 16 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).R()
                } else {
                    // Same flow as kind 2, except that data must be a ProfileIndicatorData, the X
                    // constant differs and the handler is built with 13.
                    val dropdownData = data as ProfileIndicatorData
                    val options = dropdownData.options
                    val composerImpl = composer as ComposerImpl
                    composerImpl.X(-981980597)
                    val itemCallback = composerImpl.h(dropdownData)
                    var callback = composerImpl.M()
                    if (itemCallback || callback === Composer.Empty) {
                        callback = TaxListActionHandler(13, dropdownData, state as MutableState<Any?>)
                        composerImpl.h0(callback)
                    }
                    val onItemSelected = callback as Function1<*, *>
                    composerImpl.p(false)

                    ComposeUiHelpers.renderOptionList(options, onItemSelected, composerImpl, 0)
                }
            }
        }
    }
}
