/*
 * Empty Hilt entry point installed in the fragment component for FolderItemsBottomSheet.
 * injectSheet casts the sheet's component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = FolderItemsBottomSheet.class)
public interface FolderItemsEntryPoint {
}
