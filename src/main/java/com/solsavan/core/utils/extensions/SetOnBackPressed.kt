package com.solsavan.core.utils.extensions

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/** The add-tax sheet's name for [setupBackHandler]. */
@Composable
fun Fragment.setOnBackPressed(onBack: () -> Unit) = setupBackHandler(onBack)
