/*
 * Supplies a NetworkMonitor built by NetworkModule.provideNetworkMonitor from a Context. The
 * Context comes from a provider whose binding carries the ApplicationContext qualifier recorded in
 * the metadata. A null result is rejected, and the Singleton scope is recorded only as metadata,
 * not enforced here.
 */
package com.domain.di;

import android.content.Context;

import com.solsavan.core.network.monitor.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkMonitorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The Context is fetched anew on each call, and so is the monitor the module builds from it.
    return provideNetworkMonitor(contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkMonitorFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkMonitorFactory(contextProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkMonitor(context));
  }
}
