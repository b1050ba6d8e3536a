/*
 * Empty Hilt entry point installed in the fragment component for MemberListFragment. The fragment
 * base class casts its component to this type during injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MemberListFragment.class)
public interface MemberListFragmentEntryPoint {
}
