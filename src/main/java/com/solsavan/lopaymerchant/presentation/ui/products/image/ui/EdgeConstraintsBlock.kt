package com.solsavan.lopaymerchant.presentation.ui.products.image.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

// Links each anchor of the constrained element to the matching anchor of the reference.
val EdgeConstraintsBlock: (ConstrainScope) -> Unit = { refs: ConstrainScope ->
  l_2.b(refs.e, refs.c.c, 0.0f, 6)
  l_2.c(refs.d, refs.c.b, 0.0f, 6)
  l_2.c(refs.f, refs.c.d, 0.0f, 6)
  l_2.b(refs.g, refs.c.e, 0.0f, 6)
}
