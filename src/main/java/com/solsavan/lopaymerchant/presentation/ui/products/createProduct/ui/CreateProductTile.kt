/*
 * Draws the grid's create-product tile as a square, full-width box with a centred add icon, and
 * hands the whole keys list to the callback on a tap.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The grid's create-product tile: an add icon; a tap hands the grid's keys to [onClick]. */
@Composable
fun CreateProductComposable(keys: ArrayList<Any?>, onClick: (Any?) -> Unit) {
    // aspectRatio(1f) after fillMaxWidth gives the tile a height equal to its width, and the click
    // passes the list itself, not one of its keys.
    Box(Modifier.fillMaxWidth().aspectRatio(1f).clickable { onClick(keys) }, contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}
