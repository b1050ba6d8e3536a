package com.solsavan.lopaymerchant.presentation.ui.intro.ui

import com.sybevex.core.ui.composables.text.Highlight

//region Pager page content
data class HorizontalPagerContent(val body: String, val imageId: Int, val title: String, val highlights: List<Highlight>)
//endregion
