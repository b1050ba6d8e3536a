package com.solsavan.lopaymerchant.presentation.ui.intro.ui

//region Pager page content
data class HorizontalPagerContent(val body: String, val imageId: Int, val title: String, val highlights: List<String>)
//endregion
