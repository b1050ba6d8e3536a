package com.solsavan.core.utils.extensions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/** The product form's name for handing the screen's arguments to [onArguments] once, when it is first composed. */
@Composable
fun Fragment.setupHelpers(onArguments: (Bundle) -> Any?) = AdvanceOfferExtensions.registerCallback(this) { onArguments(it) }
