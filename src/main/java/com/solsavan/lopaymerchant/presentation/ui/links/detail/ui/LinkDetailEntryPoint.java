/*
 * Empty entry-point interface linking the link-detail fragment to the fragment component;
 * injection casts the component to this type.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.detail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LinkDetailFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LinkDetailEntryPoint {
}
