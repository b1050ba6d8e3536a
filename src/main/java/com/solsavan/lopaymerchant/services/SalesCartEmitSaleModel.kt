package com.solsavan.lopaymerchant.services

// Emits the current sale to the sale state flow
internal suspend fun SalesCartService.emitSaleModel() {
    // Callers reassign sale first, so collectors receive the newest copy.
    mutableSaleState.emit(sale)
}
