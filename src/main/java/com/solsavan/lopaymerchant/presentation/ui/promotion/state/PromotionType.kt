package com.solsavan.lopaymerchant.presentation.ui.promotion.state

/** The kinds of promotion the sheet shows; passed to it in its arguments (SELECTED_TYPE). */
enum class PromotionType { Profiles, TapOnPhone, OpenBanking }
