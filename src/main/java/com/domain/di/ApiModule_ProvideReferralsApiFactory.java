/*
 * Produces a RewardsApi for injection. get() resolves a Retrofit from the stored provider and
 * passes it through the static provideReferralsApi to ApiModule.INSTANCE, which builds the
 * service, and the result is null-checked before it is returned.
 */
package com.domain.di;

import com.domain.network.api.RewardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Binds RewardsApi, although the class and method names say referrals. The only dependency is
 * Retrofit, and its recorded qualifier is SybeVexNetworkQualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.solsavan.core.di.SybeVexNetworkQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideReferralsApiFactory implements Factory<RewardsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReferralsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardsApi get() {
    // Nothing is cached here, so each call repeats the Retrofit lookup and the module call.
    return provideReferralsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideReferralsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReferralsApiFactory(retrofitProvider);
  }

  public static RewardsApi provideReferralsApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReferralsApi(retrofit));
  }
}
