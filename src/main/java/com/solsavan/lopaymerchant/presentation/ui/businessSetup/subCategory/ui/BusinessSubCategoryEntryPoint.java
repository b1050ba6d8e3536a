package com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject dependencies into {@link BusinessSubCategoryFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessSubCategoryFragment.class
)
@GeneratedEntryPoint
public interface BusinessSubCategoryEntryPoint {
}
