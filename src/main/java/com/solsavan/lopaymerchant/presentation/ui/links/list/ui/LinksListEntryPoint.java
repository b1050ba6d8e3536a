/*
 * Empty entry-point interface binding the links-list fragment to the fragment component; injection
 * casts the component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LinksListFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LinksListEntryPoint {
}
