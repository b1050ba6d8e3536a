package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import com.domain.domain.model.grid.FolderItemDomainModel

// Id 0 yields the product id as the grid item key; any other id is a no-op reorder callback.
class ReorderKeyLambda(
    val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // p2 must be a FolderItemDomainModel, or the cast throws. The product id gives
                // each grid item its key.
                return (p2 as FolderItemDomainModel).product.id
            }
        }
        // Every id other than 0 ignores both arguments and returns Unit.
        return Unit
    }

    companion object {
        @JvmField
        val ProductIdKey: ReorderKeyLambda = ReorderKeyLambda(0)

        @JvmField
        val NoOpReorder: ReorderKeyLambda = ReorderKeyLambda(1)

        /** The folder grid's item key, as the composed grid names it. */
        @JvmField
        val folderItemKey: ReorderKeyLambda = ProductIdKey
    }
}
