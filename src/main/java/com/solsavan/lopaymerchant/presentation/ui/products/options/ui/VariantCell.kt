package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.domain.domain.model.pos.OptionSetDomainModel

/** The option set's name as the list screen filters it. */
val OptionSetDomainModel.optionName: String get() = name

/** One option set in the list: its name, then edit and remove buttons. */
@Composable
fun VariantCell(option: OptionSetDomainModel, onEdit: () -> Unit, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(option.optionName, Modifier.weight(1f))
        IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, contentDescription = "edit") }
        IconButton(onClick = onRemove) { Icon(Icons.Default.Delete, contentDescription = "remove") }
    }
}
