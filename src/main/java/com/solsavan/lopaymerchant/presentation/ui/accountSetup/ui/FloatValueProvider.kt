package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

/** Hands a composable the float it was made with (a progress indicator's progress); [kind] is the caller's slot. */
class FloatValueProvider(private val value: Float, @Suppress("unused") private val kind: Int) : () -> Float {
    override fun invoke(): Float = value
}
