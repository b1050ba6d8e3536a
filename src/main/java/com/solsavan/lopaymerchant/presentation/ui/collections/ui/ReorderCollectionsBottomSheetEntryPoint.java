/*
 * Empty Hilt entry point installed in FragmentComponent and linked to
 * ReorderCollectionsBottomSheet. It declares no methods, so it exposes no bindings of its own.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReorderCollectionsBottomSheet.class)
public interface ReorderCollectionsBottomSheetEntryPoint {
}
