package com.solsavan.lopaymerchant.services

import app.ui.dropdown.DropdownOptionsItem
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the profile dropdown options last published by ProfileService, for the screens to read. */
class DropdownOptionsStore {
    val items = MutableStateFlow<List<DropdownOptionsItem>>(emptyList())

    fun mapItemsToStore(options: List<DropdownOptionsItem>) {
        items.value = options
    }

    companion object {
        val shared = DropdownOptionsStore()
    }
}
