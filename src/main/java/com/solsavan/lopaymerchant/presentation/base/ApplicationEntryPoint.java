/*
 * Empty marker interface installed in the singleton component for SybevexApplication.
 * Hilt_SybevexApplication casts the generated component to this type before injecting the
 * application.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SybevexApplication.class)
@GeneratedEntryPoint
public interface ApplicationEntryPoint {
}
