package com.solsavan.core.utils.extensions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/** The category list's and card transactions' name for [observeNavigationResult]: hands [fragment]'s arguments to [onArguments] once. */
@Composable
fun observeEvents(fragment: Fragment, onArguments: (Bundle) -> Unit) = fragment.observeNavigationResult(onArguments)
