/*
 * Assembles an OkHttpClient with authorisation. get() resolves the application Context, a
 * NetworkMonitor, an OkHttpClient.Builder and the AuthorisationInterceptor from four providers, in
 * that argument order. It passes all four to NetworkModule.provideOkHttpClient and rejects a null
 * result. The builder binding is unscoped, so each call goes back to the module for a builder. The
 * Singleton scope is only metadata: caching one client must happen outside this factory.
 */
package com.domain.di;

import android.content.Context;

import com.solsavan.core.network.monitor.NetworkMonitor;
import com.domain.network.interceptors.AuthorisationInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * SybeVexNetworkQualifier keeps this OkHttpClient apart from the token-less client, which is bound
 * to the same type under SybeVexTokenLessQualifier. Without distinct qualifiers the two bindings
 * would clash.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.solsavan.core.di.SybeVexNetworkQualifier",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // Its Context dependency carries the ApplicationContext qualifier listed in the metadata above.
  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Unscoped upstream, so every get() here asks the module for a builder again rather than reusing
  // one held by this factory.
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<AuthorisationInterceptor> authorisationInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<AuthorisationInterceptor> authorisationInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.builderProvider = builderProvider;
    this.authorisationInterceptorProvider = authorisationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all four dependencies and calls the module again. A throw from an earlier
    // provider stops the later ones from being queried.
    return provideOkHttpClient(contextProvider.get(), networkMonitorProvider.get(), builderProvider.get(), authorisationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<OkHttpClient.Builder> builderProvider,
      Provider<AuthorisationInterceptor> authorisationInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, networkMonitorProvider, builderProvider, authorisationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, NetworkMonitor networkMonitor,
      OkHttpClient.Builder builder, AuthorisationInterceptor authorisationInterceptor) {
    // Static form for callers that already hold all four values. The same null check guards the
    // module's client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, networkMonitor, builder, authorisationInterceptor));
  }
}
