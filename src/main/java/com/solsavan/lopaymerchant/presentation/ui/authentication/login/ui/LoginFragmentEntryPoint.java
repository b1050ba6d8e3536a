package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui;

/**
 * @see com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginFragmentEntryPoint {
}
