/*
 * Supplies an OffersRepository by handing an OfferRDS, drawn from the provider stored at
 * construction, to the shared RepositoryModule instance.
 */
package com.domain.di;

import com.domain.data.remote.OfferRDS;
import com.domain.data.repository.OffersRepository;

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
public final class RepositoryModule_ProvideOffersRepositoryFactory implements Factory<OffersRepository> {
  private final Provider<OfferRDS> offersRDSProvider;

  public RepositoryModule_ProvideOffersRepositoryFactory(Provider<OfferRDS> offersRDSProvider) {
    this.offersRDSProvider = offersRDSProvider;
  }

  @Override
  public OffersRepository get() {
    // The provider is queried and the module method rerun on each call, so this class does not
    // enforce the Singleton scope named in the annotation.
    return provideOffersRepository(offersRDSProvider.get());
  }

  public static RepositoryModule_ProvideOffersRepositoryFactory create(
      Provider<OfferRDS> offersRDSProvider) {
    return new RepositoryModule_ProvideOffersRepositoryFactory(offersRDSProvider);
  }

  public static OffersRepository provideOffersRepository(OfferRDS offersRDS) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOffersRepository(offersRDS));
  }
}
