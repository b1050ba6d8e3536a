/*
 * Empty Hilt entry point installed in the fragment component for BusinessInfoFragment;
 * injectFields casts the generated component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BusinessInfoFragment.class)
@InstallIn(FragmentComponent.class)
public interface BusinessInfoFragmentEntryPoint {
}
