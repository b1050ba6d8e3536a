package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui;

/**
 * @see com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginOTPFragment
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginOTPFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginOTPFragmentEntryPoint {
}
