/*
 * Builds SalesPagingRDS objects for Dagger from a SaleApi provider and a GetSalesListParam
 * provider. The constructor and create only capture the providers. get resolves them and
 * newInstance performs the construction.
 */
package com.domain.data.remote.paginated.pos;

import com.domain.data.params.SaleParam;
import com.domain.network.api.SaleApi;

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
public final class SalesPagingRDS_Factory implements Factory<SalesPagingRDS> {
  // Named saleApiProvider rather than apiProvider, matching the saleApi parameter of newInstance.
  private final Provider<SaleApi> saleApiProvider;

  private final Provider<SaleParam.GetSalesListParam> networkParamProvider;

  public SalesPagingRDS_Factory(Provider<SaleApi> saleApiProvider,
      Provider<SaleParam.GetSalesListParam> networkParamProvider) {
    this.saleApiProvider = saleApiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public SalesPagingRDS get() {
    // Resolves the SaleApi before the list parameter and returns a fresh SalesPagingRDS on each
    // call.
    return newInstance(saleApiProvider.get(), networkParamProvider.get());
  }

  public static SalesPagingRDS_Factory create(Provider<SaleApi> saleApiProvider,
      Provider<SaleParam.GetSalesListParam> networkParamProvider) {
    return new SalesPagingRDS_Factory(saleApiProvider, networkParamProvider);
  }

  public static SalesPagingRDS newInstance(SaleApi saleApi,
      SaleParam.GetSalesListParam networkParam) {
    return new SalesPagingRDS(saleApi, networkParam);
  }
}
