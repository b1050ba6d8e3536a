package com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui

import androidx.compose.runtime.Composable
import com.domain.domain.model.pos.VariantDomainModel
import com.sybevex.core.ui.composables.pos.VariantRow

/** A variant's row of the picker, under the list content's name. */
@Composable
fun VariantItem(variant: VariantDomainModel) = VariantRow(null, variant)
