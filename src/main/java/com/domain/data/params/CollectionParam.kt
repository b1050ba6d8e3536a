/*
 * Three Request2 variants, Create, Rename and Delete, each wrapping one GridParam.GenericParam.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

/**
 * Being sealed, a when over these variants needs no else branch.
 */
sealed class CollectionParam : Request2() {
    data class Create(val param: GridParam.GenericParam) : CollectionParam()
    data class Rename(val param: GridParam.GenericParam) : CollectionParam()
    data class Delete(val param: GridParam.GenericParam) : CollectionParam()
}
