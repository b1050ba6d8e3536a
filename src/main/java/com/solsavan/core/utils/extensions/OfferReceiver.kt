package com.solsavan.core.utils.extensions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/** Hands the sheet's arguments to [onArguments] once, when it is first composed. */
@Composable
fun Fragment.setupOfferReceiver(onArguments: (Bundle) -> Unit) = AdvanceOfferExtensions.registerCallback(this, onArguments)
