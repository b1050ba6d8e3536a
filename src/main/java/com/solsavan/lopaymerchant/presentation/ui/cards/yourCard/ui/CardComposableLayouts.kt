/*
 * Each alias is only another name for its target type, so both spellings denote one class, and
 * changing a target changes every use of that name.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

// The card composables' constraint-layout lambdas under the compiled names their content builders use.
typealias `CardItemComposableKt$CardItemComposable$2$invoke$$inlined$ConstraintLayout$1` = CardItemComposableInlinedConstraintLayout1
typealias `CardItemComposableKt$CardItemComposable$2$invoke$$inlined$ConstraintLayout$2` = CardItemComposableInlinedConstraintLayout2
/**
 * The confidence pair maps like the item pair: suffix 1 to the first layout, suffix 2 to the
 * second.
 */
typealias `CardConfidenceComposableKt$CardConfidenceComposable$1$invoke$$inlined$ConstraintLayout$1` = CardConfidenceComposableConstraintLayout1
typealias `CardConfidenceComposableKt$CardConfidenceComposable$1$invoke$$inlined$ConstraintLayout$2` = CardConfidenceComposableConstraintLayout2
