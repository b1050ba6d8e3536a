/*
 * Wraps GridApi calls for the grid, its folders and its collections into single-value Flows of
 * ResultResponse. Each method casts its param to one expected subtype and calls one endpoint
 * inside safeApiCall from RemoteDataSource. A successful response becomes Success, and any other
 * becomes mapResponseError built from the status code, message and error body. The request runs
 * when the suspend function is called, because flowOf receives a result that is already computed;
 * collecting the flow only emits that value. The injected api is the only state.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.CollectionParam
import com.domain.data.params.FolderParam
import com.domain.data.params.GridParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.grid.GridDomainModel
import com.domain.mapper.grid.mapToDomainModel
import com.domain.network.api.GridApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.ResponseBody

/**
 * Holds only the injected api; safeApiCall and mapResponseError are taken from the
 * RemoteDataSource it implements.
 */
class GridRepository @Inject constructor(
    private val api: GridApi
): RemoteDataSource {

    suspend fun getGrid(params: GridParam): Flow<ResultResponse<*>> {
        // The safeApiCall argument is evaluated before flowOf is built, so the network call
        // happens here rather than when the flow is collected.
        return flowOf(
            safeApiCall {
                // Unlike the other methods, the cast runs inside the safeApiCall block, so a param
                // that is not GetGridParam throws ClassCastException within that block.
                val getGridParam = params as GridParam.GetGridParam
                val merchantId = getGridParam.merchantId
                val response = api.getGrid(merchantId)
                if (response.isSuccessful) {
                    // On success the body must be non-null; !! throws otherwise, and
                    // mapToDomainModel turns the body into the domain model that is emitted.
                    Success(response.body()!!.mapToDomainModel())
                } else {
                    // On a non-successful status, the code, the message and the raw error body go
                    // to mapResponseError, whose result is the emitted value.
                    mapResponseError(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }

    suspend fun updateGrid(params: GridParam): Flow<ResultResponse<*>> {
        // The cast happens before safeApiCall, so a wrong subtype throws from updateGrid itself
        // instead of inside the wrapped call.
        val updateGridParam = params as GridParam.UpdateGridParam
        return flowOf(
            safeApiCall {
                val merchantId = updateGridParam.merchantId
                val requestBody = updateGridParam.requestBody
                val response = api.updateGrid(merchantId, requestBody)
                if (response.isSuccessful) {
                    // The update response body is emitted as is, with no domain mapping, while the
                    // error branch fixes its type argument to GridDomainModel.
                    Success(response.body()!!)
                } else {
                    mapResponseError<GridDomainModel>(
                        response.code(),
                        response.message(),
                        response.errorBody()
                    )
                }
            }
        )
    }

    suspend fun createFolder(params: FolderParam): Flow<ResultResponse<*>> {
        // As in updateGrid, the cast runs outside safeApiCall, so passing Rename or Delete here
        // throws before any request is made.
        val createFolderParam = params as FolderParam.Create
        return flowOf(
            with(createFolderParam.param) {
                safeApiCall {
                    // Create needs a non-null requestBody; !! throws NullPointerException inside
                    // the safeApiCall block when it is absent.
                    val response = api.createFolder(merchantId, requestBody!!)
                    if (response.isSuccessful) {
                        Success(response.body()!!.mapToDomainModel())
                    } else {
                        mapResponseError(
                            response.code(),
                            response.message(),
                            response.errorBody()
                        )
                    }
                }
            }
        )
    }

    suspend fun renameFolder(params: FolderParam): Flow<ResultResponse<*>> {
        val renameFolderParam = params as FolderParam.Rename
        return flowOf(
            with(renameFolderParam.param) {
                safeApiCall {
                    // Rename needs folderId to address the folder as well as a non-null
                    // requestBody carrying the change.
                    val response = api.renameFolder(merchantId, folderId, requestBody!!)
                    if (response.isSuccessful) {
                        Success(response.body()!!.mapToDomainModel())
                    } else {
                        mapResponseError(
                            response.code(),
                            response.message(),
                            response.errorBody()
                        )
                    }
                }
            }
        )
    }

    suspend fun deleteFolder(params: FolderParam): Flow<ResultResponse<*>> {
        val deleteFolderParam = params as FolderParam.Delete
        return flowOf(
            with(deleteFolderParam.param) {
                safeApiCall {
                    // Delete sends only the merchant and folder ids, with no request body.
                    val response = api.deleteFolder(merchantId, folderId)
                    if (response.isSuccessful) {
                        // The raw ResponseBody is emitted unmapped, and the error branch's type
                        // argument is fixed to ResponseBody to match it.
                        Success(response.body()!!)
                    } else {
                        mapResponseError<ResponseBody>(
                            response.code(),
                            response.message(),
                            response.errorBody()
                        )
                    }
                }
            }
        )
    }

    /**
     * The collection methods follow the same cast, with and safeApiCall pattern as the folder
     * methods, using CollectionParam subtypes.
     */
    suspend fun createCollection(params: CollectionParam): Flow<ResultResponse<*>> {
        val createCollectionParam = params as CollectionParam.Create
        return flowOf(
            with(createCollectionParam.param) {
                safeApiCall {
                    val response = api.createCollection(merchantId, requestBody!!)
                    if (response.isSuccessful) {
                        Success(response.body()!!.mapToDomainModel())
                    } else {
                        mapResponseError(
                            response.code(),
                            response.message(),
                            response.errorBody()
                        )
                    }
                }
            }
        )
    }

    suspend fun renameCollection(params: CollectionParam): Flow<ResultResponse<*>> {
        val renameCollectionParam = params as CollectionParam.Rename
        return flowOf(
            with(renameCollectionParam.param) {
                safeApiCall {
                    // Rename addresses the collection by collectionId and requires a non-null
                    // requestBody.
                    val response = api.renameCollection(merchantId, collectionId, requestBody!!)
                    if (response.isSuccessful) {
                        Success(response.body()!!.mapToDomainModel())
                    } else {
                        mapResponseError(
                            response.code(),
                            response.message(),
                            response.errorBody()
                        )
                    }
                }
            }
        )
    }

    suspend fun deleteCollection(params: CollectionParam): Flow<ResultResponse<*>> {
        val deleteCollectionParam = params as CollectionParam.Delete
        return flowOf(
            with(deleteCollectionParam.param) {
                safeApiCall {
                    val response = api.deleteCollection(merchantId, collectionId)
                    if (response.isSuccessful) {
                        // As in deleteFolder, the body is emitted raw, and the error branch is
                        // typed as ResponseBody.
                        Success(response.body()!!)
                    } else {
                        mapResponseError<ResponseBody>(
                            response.code(),
                            response.message(),
                            response.errorBody()
                        )
                    }
                }
            }
        )
    }
}
