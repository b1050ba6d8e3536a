package com.sybevex.core.ui.composables.pos.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.domain.domain.model.grid.FolderItemDomainModel

/** One product tile of a folder's grid: the product's name; a tap hands the item to [onClick]. */
@Composable
fun FolderProductItem(item: Any?, onClick: (Any?) -> Unit) {
    Box(Modifier.fillMaxWidth().aspectRatio(1f).clickable { onClick(item) }.padding(8.dp), contentAlignment = Alignment.Center) {
        Text((item as FolderItemDomainModel).product.name)
    }
}
