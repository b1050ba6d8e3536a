/*
 * Pages reward activities for the Paging library through RewardsApi, filtered by the merchant,
 * page size and date range in the injected GetRewardsActivitiesList param. The page key is a
 * RewardActivityResponseDTO.Offset whose id and type go out as two separate query values. The next
 * key is taken from the items just loaded. Paging only moves forward, and refresh restarts at the
 * first page.
 */
package com.domain.data.remote.paginated

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.domain.data.dto.rewards.RewardActivityResponseDTO
import com.domain.data.params.RewardsParams
import com.domain.mapper.rewards.getOffset
import com.domain.mapper.rewards.mapToDomainModel
import com.domain.network.api.RewardsApi
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

class RewardsActivitiesPagingRDS @Inject constructor(
    private val api: RewardsApi,
    private val networkParam: RewardsParams.GetRewardsActivitiesList
) : PagingSource<RewardActivityResponseDTO.Offset, Any>() {

    /**
     * Null here means a refresh always reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<RewardActivityResponseDTO.Offset, Any>): RewardActivityResponseDTO.Offset? {
        return null
    }

    override suspend fun load(params: LoadParams<RewardActivityResponseDTO.Offset>): LoadResult<RewardActivityResponseDTO.Offset, Any> {
        return try {
            // With no key, on the first load, both offsetId and offsetType are sent as empty
            // strings.
            val response = api.getRewardsActivitiesList(
                merchantId = networkParam.merchantId,
                pageSize = networkParam.pageSize,
                offsetId = params.key?.id?:"",
                offsetType = params.key?.type?:"",
                startDate = networkParam.startDate,
                endDate = networkParam.endDate
            )
            val responseData = response.body()
            if (responseData != null) {
                val dataObj =  responseData.mapToDomainModel()
                // The end test uses count and pageSize from the mapped response: with pageSize 25,
                // a count of 25 continues from items.getOffset(), while 24 ends paging.
                if (dataObj.count < dataObj.pageSize) {
                    LoadResult.Page(
                        dataObj.items,
                        prevKey = null, 
                        nextKey = null
                    )
                } else {
                    LoadResult.Page(
                        dataObj.items,
                        prevKey = null,
                        nextKey = dataObj.items.getOffset()
                    )
                }

            } else {
                // A null body produces an empty last page rather than an error.
                LoadResult.Page(
                    emptyList(),
                    prevKey = null, 
                    nextKey = null
                )
            }
        } catch (exception: IOException) {
            // Only IO and HTTP exceptions become LoadResult.Error; anything else thrown while
            // loading or mapping propagates.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
