package com.solsavan.lopaymerchant.presentation.ui.featureIntro.state

/** The feature a feature-intro sheet presents. */
enum class FeatureType {
    MyAccount,
    Savings,
}
