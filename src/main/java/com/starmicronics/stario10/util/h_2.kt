package com.starmicronics.stario10.util

/** The USB permission requester under the short name the accessory lister gives it. */
typealias h_2 = UsbPermissionRequester
