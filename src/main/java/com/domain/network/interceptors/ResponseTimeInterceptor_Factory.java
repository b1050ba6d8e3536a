/*
 * Builds ResponseTimeInterceptor instances for Dagger from a NetworkMonitor provider. The provider
 * is held from construction and is only asked for a monitor inside get. get passes that monitor to
 * newInstance, which creates a new interceptor on every call.
 */
package com.domain.network.interceptors;

import com.solsavan.core.network.monitor.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResponseTimeInterceptor_Factory implements Factory<ResponseTimeInterceptor> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ResponseTimeInterceptor_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public ResponseTimeInterceptor get() {
    // If the provider returns a shared monitor, every interceptor built here receives that same
    // monitor.
    return newInstance(networkMonitorProvider.get());
  }

  public static ResponseTimeInterceptor_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ResponseTimeInterceptor_Factory(networkMonitorProvider);
  }

  public static ResponseTimeInterceptor newInstance(NetworkMonitor networkMonitor) {
    return new ResponseTimeInterceptor(networkMonitor);
  }
}
