@file:JvmName("ReaderKinds")

package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import java.util.Date

/** The phone itself taking contactless payments, rather than a card reader. */
val Reader.isTapToPayReader: Boolean
    get() = deviceType == DeviceType.TAP_TO_PAY_DEVICE

/** The date by which the reader must install this update. */
fun ReaderSoftwareUpdate.toRequiredDate(): Date = requiredAt
