/*
 * Empty marker interface tied to the fragment component; the accounts list fragment's injection
 * step casts its component to this type before reaching the services.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AccountsListFragment.class)
public interface AccountsListFragmentEntryPoint {
}
