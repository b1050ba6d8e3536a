/*
 * Gives a ConstraintLayout child its constraints: an instance is itself a (ConstrainScope) ->
 * Unit, so it can be passed as the block for constrainAs. invoke picks one set of edge links by
 * caseIndex and ties the child's edges either to refs or to the parent.
 */
package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constraint blocks for constrainAs, chosen by caseIndex and anchored to refs.
class ConstraintBlock(val refs: ConstrainedLayoutReference, val caseIndex: Int) :
	(ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		// Inside with(scope), a bare top names the same anchor as scope.top, so both spellings
		// below act alike.
		with(scope) {
			when (caseIndex) {
				// Case 0 puts the child between the parent's top and the top of refs, spanning the
				// width of refs; case 1 mirrors this below refs.
				0 -> {
					scope.start.linkTo(refs.start)
					scope.end.linkTo(refs.end)
					scope.top.linkTo(parent.top)
					scope.bottom.linkTo(refs.top)
				}

				1 -> {
					scope.start.linkTo(refs.start)
					scope.end.linkTo(refs.end)
					scope.top.linkTo(refs.bottom)
					scope.bottom.linkTo(parent.bottom)
				}

				2 -> {
					top.linkTo(refs.bottom)
					start.linkTo(refs.start)
				}

				3 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				// All four edges match those of refs, so the child lies over it.
				4 -> {
					scope.start.linkTo(refs.start)
					scope.end.linkTo(refs.end)
					scope.bottom.linkTo(refs.bottom)
					scope.top.linkTo(refs.top)
				}

				5 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				6 -> {
					bottom.linkTo(refs.bottom)
					end.linkTo(refs.end)
				}

				7 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				// The child is centred vertically in the parent, just after the end of refs.
				8 -> {
					top.linkTo(parent.top)
					start.linkTo(refs.end)
					bottom.linkTo(parent.bottom)
				}

				9 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				10 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				11 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				12 -> {
					bottom.linkTo(refs.bottom)
					end.linkTo(refs.end)
				}

				13 -> {
					top.linkTo(parent.top)
					bottom.linkTo(parent.bottom)
					end.linkTo(refs.start)
				}

				14 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				15 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				16 -> {
					start.linkTo(refs.start)
					end.linkTo(parent.end)
					bottom.linkTo(parent.bottom)
				}

				else -> {
					// Any other index, negatives included, puts the child below refs and centres
					// it across the parent's width.
					top.linkTo(refs.bottom)
					start.linkTo(parent.start)
					end.linkTo(parent.end)
				}
			}
		}
	}
}
