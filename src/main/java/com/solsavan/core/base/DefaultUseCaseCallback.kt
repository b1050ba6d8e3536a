package com.solsavan.core.base

/** The execution options a use case runs under when its caller names none: DispatcherProvider. */
typealias DefaultUseCaseCallback = DispatcherProvider
