/*
 * Creates MerchantRepository objects for Dagger from a MerchantApi provider and a DateUtils
 * provider. get resolves the API first and the date helper second, and then newInstance builds the
 * repository.
 */
package com.domain.data.repository;

import com.domain.network.api.MerchantApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.report.DateUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantRepository_Factory implements Factory<MerchantRepository> {
  private final Provider<MerchantApi> apiProvider;

  // Holds a provider of DateUtils from the app.report package, which reaches the repository under
  // the name dateTimeUtils.
  private final Provider<DateUtils> dateTimeUtilsProvider;

  public MerchantRepository_Factory(Provider<MerchantApi> apiProvider,
      Provider<DateUtils> dateTimeUtilsProvider) {
    this.apiProvider = apiProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public MerchantRepository get() {
    return newInstance(apiProvider.get(), dateTimeUtilsProvider.get());
  }

  public static MerchantRepository_Factory create(Provider<MerchantApi> apiProvider,
      Provider<DateUtils> dateTimeUtilsProvider) {
    return new MerchantRepository_Factory(apiProvider, dateTimeUtilsProvider);
  }

  public static MerchantRepository newInstance(MerchantApi api, DateUtils dateTimeUtils) {
    // Every call returns a distinct MerchantRepository built from the two supplied values.
    return new MerchantRepository(api, dateTimeUtils);
  }
}
