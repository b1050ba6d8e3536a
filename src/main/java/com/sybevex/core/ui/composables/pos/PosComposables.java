/*
 * Holds one static composable lambda, built once when the class loads, around
 * AnimatedQuantityText.INSTANCE.
 */
package com.sybevex.core.ui.composables.pos;

import androidx.compose.runtime.internal.a_2;

public abstract class PosComposables {
    public static final a_2 contentLambda = new a_2(false, 383996277, AnimatedQuantityText.INSTANCE);
}
