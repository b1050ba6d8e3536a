/*
 * Supplies a MerchantRepository built from a MerchantApi and a DateUtils, which are passed to the
 * shared RepositoryModule instance. Both providers are fixed when the factory is built through
 * create() or the constructor. get() resolves them and calls the static provide method, which can
 * also be called directly with values already in hand.
 */
package com.domain.di;

import com.domain.data.repository.MerchantRepository;
import com.domain.network.api.MerchantApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.report.DateUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideMerchantRepositoryFactory implements Factory<MerchantRepository> {
  private final Provider<MerchantApi> apiProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public RepositoryModule_ProvideMerchantRepositoryFactory(Provider<MerchantApi> apiProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public MerchantRepository get() {
    // The api is fetched before the date helper, and because nothing is cached here, every call
    // yields a newly built repository.
    return provideMerchantRepository(apiProvider.get(), dateUtilsProvider.get());
  }

  public static RepositoryModule_ProvideMerchantRepositoryFactory create(
      Provider<MerchantApi> apiProvider, Provider<DateUtils> dateUtilsProvider) {
    return new RepositoryModule_ProvideMerchantRepositoryFactory(apiProvider, dateUtilsProvider);
  }

  public static MerchantRepository provideMerchantRepository(MerchantApi api,
      DateUtils dateUtils) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMerchantRepository(api, dateUtils));
  }
}
