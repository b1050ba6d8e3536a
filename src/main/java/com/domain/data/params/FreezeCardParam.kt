/*
 * Freeze and unfreeze variants of CardParams each wrap a CardParams.IdParam, differing only by
 * subclass.
 */
package com.domain.data.params

sealed class FreezeCardParam : CardParams() {
    data class Freeze(
        val innerParam: CardParams.IdParam
    ) : FreezeCardParam()

    data class UnFreeze(
        val innerParam: CardParams.IdParam
    ) : FreezeCardParam()
}
