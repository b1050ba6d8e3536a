/*
 * Empty marker interface, installed in FragmentComponent for CategoriesListFragment; injectFields
 * casts the component to it before reading dependencies.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CategoriesListFragment.class)
@GeneratedEntryPoint
public interface CategoriesListFragmentEntryPoint {
}
