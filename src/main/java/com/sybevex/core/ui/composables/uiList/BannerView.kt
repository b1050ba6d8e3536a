package com.sybevex.core.ui.composables.uiList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A row shown as a banner: its title and subtitle in its colours on its background; a tap runs its click. */
@Composable
fun BannerView(modifier: Modifier, data: UIRowModel) {
    Column(modifier.background(data.backgroundColor).clickable(onClick = data.onClick).padding(16.dp)) {
        Text(text = data.title, color = data.titleColor, fontWeight = FontWeight.Bold)
        Text(text = data.subtitle, color = data.subtitleColor)
    }
}
