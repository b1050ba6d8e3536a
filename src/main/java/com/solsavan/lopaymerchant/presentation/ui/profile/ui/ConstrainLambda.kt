/*
 * Runs one of two fixed groups of l_2 calls on a ConstrainScope, picked by the constructor
 * integer. Each call passes a scope member, a member of params.c, 0.0f and 6.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

@Suppress("UNUSED")
class ConstrainLambda(val currentValue: Int) : Function1<ConstrainScope, Unit> {

  override fun invoke(params: ConstrainScope) {
    // Only 1 takes the two-call group. 0 and every other value run the same three calls, so the
    // instances built with 0, 2 and 3 act alike.
    when (currentValue) {
      1 -> {
        val reference = params.c
        l_2.b(params.e, reference.c, 0.0f, 6)
        l_2.c(params.d, reference.b, 0.0f, 6)
      }
      0 -> {
        val reference = params.c
        l_2.c(params.d, reference.b, 0.0f, 6)
        l_2.c(params.f, reference.d, 0.0f, 6)
        l_2.b(params.g, reference.e, 0.0f, 6)
      }
      else -> {
        val reference = params.c
        l_2.c(params.d, reference.b, 0.0f, 6)
        l_2.c(params.f, reference.d, 0.0f, 6)
        l_2.b(params.g, reference.e, 0.0f, 6)
      }
    }
  }
  companion object {
    val TOP_CONSTRAINT = ConstrainLambda(0)
    val START_CONSTRAINT = ConstrainLambda(1)
    val BOTTOM_CONSTRAINT = ConstrainLambda(2)
    val END_CONSTRAINT = ConstrainLambda(3)
  }
}
