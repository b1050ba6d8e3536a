/*
 * Create, rename and delete variants each wrap a GridParam.GenericParam, so only the subclass
 * selects the folder operation.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class FolderParam : Request2() {
    data class Create(
        val param : GridParam.GenericParam
    ) : FolderParam()

    data class Rename(
        val param: GridParam.GenericParam,
    ) : FolderParam()

    data class Delete(
        val param: GridParam.GenericParam,
    ) : FolderParam()
}
