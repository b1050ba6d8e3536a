/*
 * Draws one of two home screen sections chosen by ordinal, and the type of item depends on that
 * choice. Ordinal 0 casts item to HomeFragment and draws a section header. Any other ordinal casts
 * item to AccountSetupProgressState and draws the account setup progress content inside a
 * constraint layout. invoke reads the Composer from its second argument and the change flags from
 * its third, and ignores the first.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.s
import androidx.constraintlayout.compose.l_2
import androidx.constraintlayout.compose.v_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CtaHeaderComposables
import com.sybevex.core.ui.composables.home.CTAHeaderItemData
import com.sybevex.core.ui.composables.onboarding.AccountSetupProgressState
import com.sybevex.core.ui.composables.onboarding.`AccountSetupProgressKt$AccountSetupProgress$2$invoke$$inlined$ConstraintLayout$1`
import com.sybevex.core.ui.composables.onboarding.`AccountSetupProgressKt$AccountSetupProgress$2$invoke$$inlined$ConstraintLayout$2`
import app.theme.ColorPalette
import app.theme.Spacing

class HomeFragmentSectionContent(val spacing: Spacing, val item: Any, val editable: Boolean, val ordinal: Int) : (Any?, Any?, Any?) -> Unit {
	override operator fun invoke(value: Any?, value2: Any?, value3: Any?) {
		when (ordinal) {
			0 -> {
				val composer = value2 as Composer
				// This uses the same 0x11 mask test as HomeFragmentOfflinePillContent, so bit 0x10
				// set with bit 0x01 clear lets composer.D() decide.
				val changed = (value3 as Number).toInt()
				// Nothing changed: skip recomposition
				if ((changed and 0x11) == 16 && (composer as Composer).D()) {
					(composer as Composer).R()
				} else {
					// spacing.large is the fourth float argument, and spacing.regular is passed
					// for the other three.
					val bottom = spacing.large
					val padding = spacing.regular
					val modifier = a_2.w(
						Modifier,
						padding,
						padding, padding, bottom
					)
					// Throws ClassCastException if ordinal 0 was constructed with an item that is
					// not a HomeFragment.
					val fragment = item as HomeFragment
					val title = fragment.localization.getHomeSectionDash()
					// With tiles unlocked and editable true, the action text is ctaEdit. With
					// tiles locked, or with editable false, it is null, so the header shows no
					// action label.
					val actionText =
						if (!fragment.viewModel.tilesLocked.value && editable) fragment.localization.ctaEdit
						else null
					val composerImpl = composer as Composer
					// Remembers the click handler keyed on the fragment
					composerImpl.X(1830842080)
					// A new HomeHeaderAction with ordinal 0 is created only when fragmentChanged
					// is true or the slot holds Composer.Empty; otherwise the stored one is reused.
					val fragmentChanged = composerImpl.h(fragment)
					var remembered = composerImpl.M()
					if (fragmentChanged || remembered === Composer.Empty) {
						// Ordinal 0 is used here, against ordinal 1 in the announcements header of
						// HomeFragmentOfflinePillContent.
						remembered = HomeHeaderAction(fragment, 0)
						composerImpl.h0(remembered)
					}
					@Suppress("UNCHECKED_CAST")
					val onActionClick = remembered as () -> Unit
					composerImpl.p(false)
					// No crossText is passed, so CTAHeaderItemData falls back to its own default
					// for it.
					CtaHeaderComposables.ctaHeader(
						modifier,
						CTAHeaderItemData(
							title = title,
							actionText = actionText,
							onActionClick = onActionClick,
						),
						composerImpl,
						64
					)
				}
			}

			else -> {
				val composer = value2 as Composer
				val changed = (value3 as Number).toInt()
				// Nothing changed: skip recomposition
				if ((changed and 0x11) == 16 && (composer as Composer).D()) {
					(composer as Composer).R()
				} else {
					val modifier = p0_2.e(
						a_2.t(
							androidx.compose.foundation.d_2.f(Modifier, ColorPalette.cardBackground, I_2.a),
							spacing.regular
						),
						1.0f
					)
					val composerImpl = composer as Composer
					// Constraint layout: remembered measurer, scope and remeasure flag
					val measurerSlot = androidx.compose.material.a_2.g(composerImpl, -270267587, -3687241)
					val empty = Composer.Empty
					val measurerValue = if (measurerSlot === empty) d0_2.f(composerImpl) else measurerSlot
					composerImpl.p(false)
					val measurer = measurerValue as v_2
					composerImpl.Y(-3687241)
					val scopeSlot = composerImpl.M()
					val scopeValue = if (scopeSlot === empty) d0_2.e(composerImpl) else scopeSlot
					composerImpl.p(false)
					val scope = scopeValue as androidx.constraintlayout.compose.o_2
					composerImpl.Y(-3687241)
					var remeasureRequested = composerImpl.M()
					if (remeasureRequested === empty) {
						remeasureRequested = androidx.compose.runtime.v_2.I(false)
						composerImpl.h0(remeasureRequested)
					}
					composerImpl.p(false)
					// l_2.d returns the measure policy first and a no-argument callback second,
					// and that callback is passed into the content lambda built below.
					val pair = l_2.d(scope, remeasureRequested as MutableState<Boolean>, measurer, composerImpl)
					val measurePolicy = pair.component1() as MeasurePolicy
					@Suppress("UNCHECKED_CAST")
					val onHelpersChanged = pair.component2() as () -> Unit
					// The content lambda receives the same scope, spacing, editable and the item
					// cast to AccountSetupProgressState, so a wrong item type throws
					// ClassCastException here.
					s.a(
						androidx.compose.ui.semantics.l_2.a(
							modifier,
							false,
							`AccountSetupProgressKt$AccountSetupProgress$2$invoke$$inlined$ConstraintLayout$1`(measurer)
						),
						androidx.compose.runtime.internal.b.b(
							-819894182,
							composerImpl,
							`AccountSetupProgressKt$AccountSetupProgress$2$invoke$$inlined$ConstraintLayout$2`(
								scope,
								0,
								onHelpersChanged,
								item as AccountSetupProgressState,
								spacing,
								editable
							)
						),
						measurePolicy,
						composerImpl,
						48,
						0
					)
					composerImpl.p(false)
				}
			}
		}
	}
}
