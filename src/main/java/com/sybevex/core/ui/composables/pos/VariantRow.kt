package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.pos.VariantDomainModel

/** A variant's row in the variant picker: its name, and its price where it has one. */
@Composable
fun VariantRow(modifier: Modifier?, variant: VariantDomainModel) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(variant.name)
        Text(variant.salesInfo.price?.asUIText().orEmpty())
    }
}

/** A variant's row of the picker's list (the view model's rows): the variant's name and price, and its quantity stepper. */
@Composable
fun VariantRow(modifier: Modifier?, data: VariantItemData) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        VariantRow(Modifier.weight(1f), data.variant)
        QuantityControllerProxy(Modifier, data.quantity ?: 0) { data.onUpdateQuantity(it as Int) }
    }
}
