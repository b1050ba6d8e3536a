/*
 * Supplies LocationProvider instances for Dagger from a Context provider. get resolves the context
 * and passes it to newInstance, so each call constructs a new LocationProvider rather than
 * returning a shared one.
 */
package com.domain.network.interceptors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  public LocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LocationProvider_Factory create(Provider<Context> contextProvider) {
    return new LocationProvider_Factory(contextProvider);
  }

  /**
   * Can be called directly with a Context when no provider is at hand.
   */
  public static LocationProvider newInstance(Context context) {
    return new LocationProvider(context);
  }
}
