package com.sybevex.core.ui.base

import androidx.compose.runtime.staticCompositionLocalOf

object ComposeStateHolder {
    /**
     * Built once at class initialization and shared by every caller. Its default is null.
     */
    @JvmField
    val stateHolder = staticCompositionLocalOf<BaseMarker?> { null }
}

/** The analytics marker the screens hand down (ProvideAppLocals), under the names the extensions use. */
typealias AuthTokens = BaseMarker

val LocalAuthTokens get() = ComposeStateHolder.stateHolder
