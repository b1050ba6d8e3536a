package com.sybevex.core.ui.base;

import androidx.compose.runtime.A;
import androidx.compose.runtime.v_2;

import com.domain.data.local.DefaultValueSupplier;

public abstract class ComposeStateHolder {
    /**
     * Built once at class initialization and shared by every caller.
     */
    public static final A stateHolder = v_2.s(new DefaultValueSupplier(4));
}
