package com.solsavan.core.utils.extensions

/**
 * Base of the action and navigation values that screen states carry (NavigateBackAction,
 * NoNavigationAction, CashApplicationState.action...).
 */
abstract class AdvanceOfferExtensions
