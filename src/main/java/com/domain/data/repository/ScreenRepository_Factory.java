/*
 * Builds ScreenRepository instances from a ScreenApi and a local DeviceLDS, each drawn from its
 * own provider when get() runs; newInstance passes them to the constructor in that order.
 */
package com.domain.data.repository;

import com.domain.data.local.DeviceLDS;
import com.domain.network.api.ScreenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRepository_Factory implements Factory<ScreenRepository> {
  private final Provider<ScreenApi> apiProvider;

  private final Provider<DeviceLDS> deviceLDSProvider;

  public ScreenRepository_Factory(Provider<ScreenApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    this.apiProvider = apiProvider;
    this.deviceLDSProvider = deviceLDSProvider;
  }

  @Override
  public ScreenRepository get() {
    // Arguments are evaluated left to right, so the API provider is asked first; if it throws, the
    // device provider is never called.
    return newInstance(apiProvider.get(), deviceLDSProvider.get());
  }

  public static ScreenRepository_Factory create(Provider<ScreenApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    return new ScreenRepository_Factory(apiProvider, deviceLDSProvider);
  }

  public static ScreenRepository newInstance(ScreenApi api, DeviceLDS deviceLDS) {
    return new ScreenRepository(api, deviceLDS);
  }
}
