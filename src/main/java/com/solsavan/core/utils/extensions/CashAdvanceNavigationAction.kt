package com.solsavan.core.utils.extensions

/** The cash-advance list's navigations (back, none), which stand in its state's ComposeLayouts field. */
abstract class CashAdvanceNavigationAction : ComposeLayouts()
