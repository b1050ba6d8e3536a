/*
 * Declares an empty final class with no members.
 */
package com.sybevex.core.ui.composables.merchant;

public final class MerchantDefaults {}
