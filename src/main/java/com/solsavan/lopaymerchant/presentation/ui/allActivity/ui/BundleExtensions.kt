package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui

import android.os.Bundle
import com.domain.domain.model.activities.MerchantActivityType

/** The activity type put under "SELECTED_TYPE", read with the typed getter of API 33. */
fun Bundle.getMerchantActivityType(): MerchantActivityType? =
    getSerializable("SELECTED_TYPE", MerchantActivityType::class.java)
