/*
 * Empty marker interface installed in Hilt's fragment component for TagsListFragment;
 * Hilt_TagsListFragment casts the component to it before injecting.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TagsListFragment.class)
@GeneratedEntryPoint
public interface TagsListFragmentEntryPoint {
}
