package com.solsavan.lopaymerchant.presentation.ui.taxes.add.state

/** Whether a tax is included in the price or added on top of it. */
enum class TaxType { Inclusive, Exclusive }
