/*
 * Assembles the second OkHttpClient from the application Context, a NetworkMonitor and an
 * OkHttpClient.Builder. It passes them to NetworkModule.provideOkHttpClientTokenLess and
 * null-checks the result. Its three provider types match the first three of the authenticated
 * client's factory, so both clients can draw on the same Context, monitor and builder bindings
 * while differing only in the interceptor. Each get() resolves the providers in argument order and
 * calls the module anew.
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

import okhttp3.OkHttpClient;

/**
 * Bound under SybeVexTokenLessQualifier, so it never satisfies requests for the
 * SybeVexNetworkQualifier client, even though both have the same type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.solsavan.core.di.SybeVexTokenLessQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientTokenLessFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // The builder binding has no scope, so this client and the authenticated one each ask the module
  // for a builder on their own get() calls.
  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkModule_ProvideOkHttpClientTokenLessFactory(Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // No AuthorisationInterceptor is requested here, unlike the SybeVexNetworkQualifier client.
    return provideOkHttpClientTokenLess(contextProvider.get(), networkMonitorProvider.get(), builderProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientTokenLessFactory create(
      Provider<Context> contextProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkModule_ProvideOkHttpClientTokenLessFactory(contextProvider, networkMonitorProvider, builderProvider);
  }

  public static OkHttpClient provideOkHttpClientTokenLess(Context context,
      NetworkMonitor networkMonitor, OkHttpClient.Builder builder) {
    // A null from the module becomes a NullPointerException here instead of an unusable client
    // downstream.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientTokenLess(context, networkMonitor, builder));
  }
}
