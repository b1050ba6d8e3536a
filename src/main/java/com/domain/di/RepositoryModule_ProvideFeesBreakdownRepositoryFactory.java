/*
 * Supplies a FeesBreakdownRepository built from a DeviceLDS, a FeesBreakdownApi and a
 * NetworkMonitor, which the shared RepositoryModule instance receives in that order. The three
 * providers are fixed at construction. get() resolves each one and hands the results to the static
 * provide method, which callers can also invoke directly. The constructor and create() take the
 * providers in the same order in which the module method takes its values.
 */
package com.domain.di;

import com.solsavan.core.network.monitor.NetworkMonitor;
import com.domain.data.local.DeviceLDS;
import com.domain.data.repository.FeesBreakdownRepository;
import com.domain.network.api.FeesBreakdownApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideFeesBreakdownRepositoryFactory implements Factory<FeesBreakdownRepository> {
  private final Provider<DeviceLDS> deviceLDSProvider;

  private final Provider<FeesBreakdownApi> apiProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public RepositoryModule_ProvideFeesBreakdownRepositoryFactory(
      Provider<DeviceLDS> deviceLDSProvider, Provider<FeesBreakdownApi> apiProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.deviceLDSProvider = deviceLDSProvider;
    this.apiProvider = apiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public FeesBreakdownRepository get() {
    // Each call resolves all three providers, device store first and network monitor last, and
    // builds a new repository through the module; this class keeps no instance.
    return provideFeesBreakdownRepository(deviceLDSProvider.get(), apiProvider.get(), networkMonitorProvider.get());
  }

  public static RepositoryModule_ProvideFeesBreakdownRepositoryFactory create(
      Provider<DeviceLDS> deviceLDSProvider, Provider<FeesBreakdownApi> apiProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new RepositoryModule_ProvideFeesBreakdownRepositoryFactory(deviceLDSProvider, apiProvider, networkMonitorProvider);
  }

  public static FeesBreakdownRepository provideFeesBreakdownRepository(DeviceLDS deviceLDS,
      FeesBreakdownApi api, NetworkMonitor networkMonitor) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeesBreakdownRepository(deviceLDS, api, networkMonitor));
  }
}
