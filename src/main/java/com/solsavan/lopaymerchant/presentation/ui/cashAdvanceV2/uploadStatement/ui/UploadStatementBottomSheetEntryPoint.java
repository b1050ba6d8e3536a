/*
 * Empty marker interface that Hilt installs in the fragment component for the upload statement
 * sheet; injectMembers casts the component to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UploadStatementBottomSheet.class
)
public interface UploadStatementBottomSheetEntryPoint {
}
