package com.starmicronics.stario10.rawport

import android.content.Context
import android.hardware.usb.UsbAccessory

/** Finds the attached Star accessory by its identifier, for the port factory. */
object UsbAccessoryFinder {
    fun findUsbAccessory(context: Context, identifier: String): UsbAccessory? =
        com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.findUsbAccessory(context, identifier)
}
