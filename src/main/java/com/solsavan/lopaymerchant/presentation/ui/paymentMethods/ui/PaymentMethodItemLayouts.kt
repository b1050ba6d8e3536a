package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

// The payment method item's constraint-layout lambdas under the compiled names the list-item lambda uses.
typealias `PaymentMethodsItemKt$PaymentMethodItem$1$invoke$$inlined$ConstraintLayout$1` = ConstraintLayoutSemantics
