package com.solsavan.lopaymerchant.presentation.ui.myAccount.viewModel

import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel

/** A row's key in the account list: a header's tag, else the row's tag, which its title holds. */
internal val UiItem.id: String
    get() = (this as? HeaderItemModel)?.id ?: title.orEmpty()
