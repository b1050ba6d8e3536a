/*
 * Declares the Retrofit endpoints for a merchant's point-of-sale grid, all under the versioned
 * path pos/grid/v1. They read and write the whole grid, and create, rename and delete folders and
 * collections. Create and rename calls parse their reply as IdNameDTO, while grid writes and
 * deletes return an unparsed nullable body. Request bodies are built by callers.
 */
package com.domain.network.api

import com.domain.data.dto.grid.GridDTO
import com.domain.data.dto.grid.IdNameDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface GridApi {
    /**
     * A POST to the folders collection creates one, and the IdNameDTO reply is where the id used
     * by renameFolder and deleteFolder can be read.
     */
    @POST("merchant/{merchantId}/pos/grid/v1/folders")
    suspend fun createFolder(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<IdNameDTO?>

    @PUT("merchant/{merchantId}/pos/grid/v1/folders/{folderId}")
    suspend fun renameFolder(
        @Path("merchantId") merchantId: String,
        @Path("folderId") folderId: String,
        @Body requestBody: RequestBody,
    ): Response<IdNameDTO?>

    @PUT("merchant/{merchantId}/pos/grid/v1/collections/{collectionId}")
    suspend fun renameCollection(
        @Path("merchantId") merchantId: String,
        @Path("collectionId") collectionId: String,
        @Body requestBody: RequestBody,
    ): Response<IdNameDTO?>

    @GET("merchant/{merchantId}/pos/grid/v1")
    suspend fun getGrid(@Path("merchantId") merchantId: String): Response<GridDTO?>

    @POST("merchant/{merchantId}/pos/grid/v1/collections")
    suspend fun createCollection(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<IdNameDTO?>

    /**
     * updateGrid PUTs to the same path that getGrid reads, sending the grid as one body.
     */
    @PUT("merchant/{merchantId}/pos/grid/v1")
    suspend fun updateGrid(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody?>

    /**
     * Each delete addresses a single folder or collection by id, and both reply types are
     * nullable.
     */
    @DELETE("merchant/{merchantId}/pos/grid/v1/folders/{folderId}")
    suspend fun deleteFolder(
        @Path("merchantId") merchantId: String,
        @Path("folderId") folderId: String,
    ): Response<ResponseBody?>

    @DELETE("merchant/{merchantId}/pos/grid/v1/collections/{collectionId}")
    suspend fun deleteCollection(
        @Path("merchantId") merchantId: String,
        @Path("collectionId") collectionId: String,
    ): Response<ResponseBody?>
}
