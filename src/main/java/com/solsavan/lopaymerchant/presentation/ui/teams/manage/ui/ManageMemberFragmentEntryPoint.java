/*
 * Hilt entry point for ManageMemberFragment in the fragment component; inject casts the fragment's
 * component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ManageMemberFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ManageMemberFragmentEntryPoint {
}
