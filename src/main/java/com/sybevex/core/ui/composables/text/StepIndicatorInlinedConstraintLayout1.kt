/*
 * Sets the ConstraintLayout Measurer as the semantics design-info provider when invoked as a
 * semantics block, so tooling that reads semantics can query the layout's design information.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.sybevex.core.ui.composables.text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class StepIndicatorInlinedConstraintLayout1(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {

  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
