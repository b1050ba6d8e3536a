/*
 * Three plain values, None, Primary and Secondary, with no data or behaviour of their own.
 */
package com.sybevex.core.ui.composables.button

enum class DropdownCTA { None, Primary, Secondary }
