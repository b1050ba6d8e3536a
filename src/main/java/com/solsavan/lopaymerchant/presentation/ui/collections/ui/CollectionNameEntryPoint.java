/*
 * Empty marker interface installed in the fragment component for CollectionNameBottomSheet;
 * injectMembers casts that fragment's component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CollectionNameBottomSheet.class
)
public interface CollectionNameEntryPoint {

}
