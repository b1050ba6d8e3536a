package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

/** The payment methods layout's fixed blocks: the header at the top, the buttons at the bottom. */
object PaymentMethodsConstraintBlocks {
    val headerConstraints = ConstrainAsBlock.verticalInstance
    val bottomButtonConstraints = ConstrainAsBlock.horizontalInstance
}
