package com.solsavan.core.utils.extensions

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cardinfo.CardInfoOpenEvent
import events.UiEvent

/** Hands the card info screen's arguments to [onEvent] once, as the event that opens it. */
@Composable
fun FragmentResultListener(fragment: Fragment, onEvent: (UiEvent) -> Unit) =
    fragment.observeNavigationResult { onEvent(CardInfoOpenEvent(it)) }

/** Hands the sheet's arguments to [onResult] once; null when the sheet was opened without any. */
@Composable
fun Fragment.observePaymentMethodCreateResult(onResult: (Bundle?) -> Unit) =
    AdvanceOfferExtensions.registerCallback(this) { onResult(arguments) }

/** The delivery payment sheet's name for [observeNavigationResult]. */
@Composable
fun Fragment.CollectEvents(dispatcher: (Bundle) -> Unit) = observeNavigationResult(dispatcher)
