/*
 * Sets the given Measurer as the designInfoProvider on each semantics receiver it is invoked with,
 * and changes nothing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ShopRetryAlertConstraintLayout1(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
  public final override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
