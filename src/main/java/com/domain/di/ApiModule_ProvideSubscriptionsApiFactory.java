/*
 * Supplies SubscriptionsApi objects by resolving a Retrofit in get() and routing it through the
 * static provideSubscriptionsApi to ApiModule.INSTANCE. The returned service must pass a not-null
 * check before it is injected.
 */
package com.domain.di;

import com.domain.network.api.SubscriptionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SubscriptionsApi from a Retrofit recorded with SybeVexNetworkQualifier. The constructor
 * just stores the provider, and nothing is resolved before get().
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSubscriptionsApiFactory implements Factory<SubscriptionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSubscriptionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionsApi get() {
    // Each call asks the provider again and runs the module method again, since this factory holds
    // no instance of its own.
    return provideSubscriptionsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSubscriptionsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSubscriptionsApiFactory(retrofitProvider);
  }

  public static SubscriptionsApi provideSubscriptionsApi(Retrofit retrofit) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSubscriptionsApi(retrofit));
  }
}
