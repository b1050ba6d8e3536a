package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

// The payment methods list's item pieces under the names the list content calls them by.
typealias `PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$1` = NullItemContentType
typealias `PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$3` = IndexedItemContentType
typealias `PaymentMethodsComposableKt$PaymentMethodsComposable$1$4$1$invoke$$inlined$items$default$4` = PaymentMethodsItemContent
