/*
 * Creates FeesBreakdownRepository objects for Dagger from three providers: a DeviceLDS, a
 * FeesBreakdownApi and a NetworkMonitor. Unlike the other factories here, the local data source
 * comes first. That order is kept the same in the fields, the constructor, create, get and
 * newInstance. Nothing is resolved until get runs.
 */
package com.domain.data.repository;

import com.solsavan.core.network.monitor.NetworkMonitor;
import com.domain.data.local.DeviceLDS;
import com.domain.network.api.FeesBreakdownApi;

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
public final class FeesBreakdownRepository_Factory implements Factory<FeesBreakdownRepository> {
  private final Provider<DeviceLDS> deviceLDSProvider;

  private final Provider<FeesBreakdownApi> apiProvider;

  // NetworkMonitor comes from a separate core network package, not from the domain API package
  // that the other dependency comes from.
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public FeesBreakdownRepository_Factory(Provider<DeviceLDS> deviceLDSProvider,
      Provider<FeesBreakdownApi> apiProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.deviceLDSProvider = deviceLDSProvider;
    this.apiProvider = apiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public FeesBreakdownRepository get() {
    // Arguments are evaluated left to right, so the DeviceLDS is resolved first and the
    // NetworkMonitor last, and then a new repository is built.
    return newInstance(deviceLDSProvider.get(), apiProvider.get(), networkMonitorProvider.get());
  }

  public static FeesBreakdownRepository_Factory create(Provider<DeviceLDS> deviceLDSProvider,
      Provider<FeesBreakdownApi> apiProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new FeesBreakdownRepository_Factory(deviceLDSProvider, apiProvider, networkMonitorProvider);
  }

  // The parameters must stay in this order, DeviceLDS, API, then monitor, to match the
  // FeesBreakdownRepository constructor.
  public static FeesBreakdownRepository newInstance(DeviceLDS deviceLDS, FeesBreakdownApi api,
      NetworkMonitor networkMonitor) {
    return new FeesBreakdownRepository(deviceLDS, api, networkMonitor);
  }
}
