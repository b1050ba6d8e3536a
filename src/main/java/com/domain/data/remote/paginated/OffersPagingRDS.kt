/*
 * Loads offers page by page for the Paging library, using a string offset id as the page key. Each
 * load calls OffersApi with the merchant, page size, one-use flag and search text from the
 * injected GetAllOffersParam, then maps the body to domain offers. The next key comes from the
 * returned items, and paging runs forward only. IO and HTTP exceptions become LoadResult.Error
 * instead of propagating.
 */
package com.domain.data.remote.paginated

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.domain.data.params.OffersParams
import com.domain.domain.model.offers.OfferDomainModel
import com.domain.mapper.offers.getNextOffsetId
import com.domain.mapper.offers.mapToDomainModel
import com.domain.network.api.OffersApi
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class OffersPagingRDS @Inject constructor(
    private val api: OffersApi,
    private val networkParam: OffersParams.GetAllOffersParam
) : PagingSource<String, OfferDomainModel>() {

    /**
     * Returning null makes every refresh start over from the first page rather than near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<String, OfferDomainModel>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, OfferDomainModel> {
        return try {
            // The first load has a null key, which is sent as an empty offset id.
            val pageNumber = params.key
            val response = api.getAllOffers(
                merchantId = networkParam.merchantId,
                pageSize = networkParam.pageSize.toString(),
                offsetId = pageNumber ?: "",
                oneUseOnly = networkParam.oneUseOnly,
                searchBar = networkParam.query
            )
            // A null body, as Retrofit gives for an unsuccessful response, ends paging with an
            // empty page rather than an error.
            val responseData = response.body()
            if (responseData != null) {
                val response = responseData.mapToDomainModel()
                val additional = response?.items
                if (response != null && additional != null) {
                    // A short page marks the end: with pageSize 20, a count of 12 gives nextKey
                    // null, while a count of 20 asks the items for the next offset id.
                    val nextPageNumber = if (response.count < networkParam.pageSize
                    ) {
                        null
                    } else {
                        additional.getNextOffsetId()
                    }
                    LoadResult.Page(
                        additional,
                        prevKey = null, 
                        nextKey = nextPageNumber
                    )
                } else {
                    // Missing mapped data or a null item list is treated as an empty final page.
                    LoadResult.Page(emptyList(), null, null)
                }
            } else {
                LoadResult.Page(emptyList(), null, null)
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
