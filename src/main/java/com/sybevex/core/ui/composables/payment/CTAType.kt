/*
 * Which call-to-action buttons to show: none, primary, secondary or both.
 */
package com.sybevex.core.ui.composables.payment

enum class CTAType { None, Primary, Secondary, Both }
