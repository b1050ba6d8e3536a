/*
 * Empty entry-point interface installed in the fragment component; the categories sheet's
 * injectMembers casts its component to this type before reading dependencies.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardCategoriesBottomSheet.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CardCategoriesBottomSheetEntryPoint {
}
