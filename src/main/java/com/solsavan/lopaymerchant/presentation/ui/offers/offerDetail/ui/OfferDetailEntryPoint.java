/*
 * Marker entry point with no members, installed in the fragment component for OfferDetailFragment;
 * Hilt_OfferDetailFragment casts the generated component to it during injection.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OfferDetailFragment.class)
@GeneratedEntryPoint
public interface OfferDetailEntryPoint {}
