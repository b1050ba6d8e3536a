package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import app.velvelix.base.CollectionAction

/** The name typed into the create-category form. */
data class SetCategoryTitle(val title: String) : CollectionAction()
