package com.sybevex.core.ui.composables.pos

/** The cart menu's choices: start a new cart or switch to another one. */
enum class CartOption { NewCart, SwitchCart }
