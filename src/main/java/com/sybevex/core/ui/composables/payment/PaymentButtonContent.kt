/*
 * Draws the inside of a payment button row from a PaymentCTAData, choosing the layout by the $id
 * given at construction. Id 0 shows the optional imageVector and then itemTitle, both in
 * Color.White. Every other id shows only secondaryLabel and passes 0L as ConditionalText's colour
 * argument. In both branches, when ($changed and 0x11) equals 0x10 and D() returns true, R() is
 * called instead of drawing.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.payment

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.T_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sybevex.core.ui.composables.text.TextComposables
import app.theme.Spacing
import theme.SpacingLocals

class PaymentButtonContent(
  val ctaData: PaymentCTAData,
  val `$id`: Int,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    p1: RowScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    when (`$id`) {
      0 -> {
        // Primary CTA: optional icon followed by the title
        if ((`$changed` and 0x00000011) == 0x00000010 && (`$composer` as ComposerImpl).D()) `$composer`.R() else {
          // This cast runs on every pass through this branch, so a Composer that is not a
          // ComposerImpl throws ClassCastException here.
          val composer = `$composer` as ComposerImpl
          composer.X(88625033)
          val imageVector = ctaData.imageVector
          // The icon is optional. The title still renders in Color.White when imageVector is null.
          if (imageVector != null) {
            // The icon's modifier takes extraSmall, from the Spacing read through LocalSpacing, as
            // its third argument.
            T_2.b(
              imageVector,
              "ButtonImage",
              androidx.compose.foundation.layout.a_2.x(
                Modifier, 0.0f, 0.0f, (composer.k(SpacingLocals.LocalSpacing) as Spacing).extraSmall, 0.0f, 11),
              Color.White,
              composer,
              3120,
              0)
          }
          // p(false) is reached whether imageVector is null or not, so the X(88625033) call above
          // is followed by it on both paths.
          composer.p(false)
          TextComposables.ConditionalText(
            null,
            ctaData.itemTitle,
            false,
            null,
            0,
            0,
            Color.White.value.toLong(),
            null,
            composer,
            1572864,
            189)
        }
      }
      else -> {
        // Secondary CTA
        if ((`$changed` and 0x00000011) == 0x00000010 && (`$composer` as ComposerImpl).D()) `$composer`.R() else TextComposables.ConditionalText(
          null,
          ctaData.secondaryLabel,
          false,
          null,
          0,
          0,
          0L,
          null,
          `$composer`,
          0,
          253)
      }
    }
  }
}
