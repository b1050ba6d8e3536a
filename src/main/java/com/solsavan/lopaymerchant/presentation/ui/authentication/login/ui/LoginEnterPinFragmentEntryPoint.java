package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui;

/**
 * @see com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginEnterPinFragment
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginEnterPinFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginEnterPinFragmentEntryPoint {
}
