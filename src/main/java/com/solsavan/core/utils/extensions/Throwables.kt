package com.solsavan.core.utils.extensions

import io.reactivex.exceptions.Exceptions

/** Rethrows errors no caller should catch (VirtualMachineError, ThreadDeath, LinkageError). */
object Throwables {
    fun throwIfFatal(th: Throwable) = Exceptions.throwIfFatal(th)
}
