/*
 * Declares the Retrofit endpoints for a merchant's point-of-sale catalogue: products and their
 * images, option sets, generated variants, categories and tags. Retrofit builds the implementation
 * at runtime. Each suspend call fills {merchantId}, and often a second id, from its @Path
 * arguments. Each returns a Response that does not throw on HTTP error codes, so callers check
 * isSuccessful before reading body(). Write calls take a RequestBody that the caller has already
 * built, so the caller chooses the serialization and content type.
 */
package com.domain.network.api

import com.domain.data.dto.config.ImageResponseDTO
import com.domain.data.dto.images.ImageLibraryListDTO
import com.domain.data.dto.images.ImageToProcessDTO
import com.domain.data.dto.pos.CategoryListDTO
import com.domain.data.dto.pos.GenerateVariantsDTO
import com.domain.data.dto.pos.OptionSetDTO
import com.domain.data.dto.pos.OptionSetListDTO
import com.domain.data.dto.pos.ProductDTO
import com.domain.data.dto.pos.ProductListDTO
import com.domain.data.dto.pos.TagDTO
import com.domain.data.dto.pos.TagsListDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface POSApi {
    /**
     * Sent as multipart. The MultipartBody.Part carries its own form-field name and content type.
     * productId goes in the query string here, not in the path as in the other product calls.
     */
    @Multipart
    @POST("merchant/{merchantId}/pos/products/image")
    suspend fun uploadProductImage(
        @Path(value = "merchantId") merchantId: String,
        @Query("productId") productId: String,
        @Part file: MultipartBody.Part,
    ): Response<ImageResponseDTO>

    /**
     * The server receives exactly the bytes and media type the caller put in requestBody; nothing
     * here checks their shape.
     */
    @POST("merchant/{merchantId}/pos/products")
    suspend fun createProduct(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ProductDTO>

    @PUT("merchant/{merchantId}/pos/products/{productId}")
    suspend fun updateProduct(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "productId") productId: String,
        @Body requestBody: RequestBody,
    ): Response<ProductDTO>

    @GET("merchant/{merchantId}/pos/products/{productId}")
    suspend fun getProductDetails(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "productId") productId: String,
    ): Response<ProductDTO>

    /**
     * Returns the raw ResponseBody, which the caller should close even if it does not read it, so
     * OkHttp can release the connection.
     */
    @DELETE("merchant/{merchantId}/pos/products/{productId}")
    suspend fun deleteProduct(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "productId") productId: String,
    ): Response<ResponseBody>

    @POST("merchant/{merchantId}/pos/products/{productId}/display-order")
    suspend fun updateProductDisplayOrder(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "productId") productId: String,
        @Body requestBody: RequestBody,
    ): Response<ResponseBody>

    @GET("merchant/{merchantId}/pos/products/suggest-images")
    suspend fun getAllImages(
        @Path(value = "merchantId") merchantId: String,
        @Query("query") query: String,
    ): Response<ImageLibraryListDTO>

    /**
     * An absolute URL replaces the base URL for this one call; a relative one is resolved against
     * the base URL.
     */
    @GET
    suspend fun getImageToProcess(@Url url: String): Response<ImageToProcessDTO>

    /**
     * Kotlin fills the empty default before Retrofit sees the call, so the request still carries
     * query= with an empty value; Retrofit omits only null query values.
     */
    @GET("merchant/{merchantId}/pos/option-sets/")
    suspend fun getOptionSets(
        @Path(value = "merchantId") merchantId: String,
        @Query("query") query: String = "",
    ): Response<OptionSetListDTO>

    @POST("merchant/{merchantId}/pos/option-sets/")
    suspend fun createOptionSet(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<OptionSetDTO>

    @PUT("merchant/{merchantId}/pos/option-sets/{optionSetId}")
    suspend fun updateOptionSet(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "optionSetId") optionSetId: String,
        @Body requestBody: RequestBody,
    ): Response<OptionSetDTO>

    @DELETE("merchant/{merchantId}/pos/option-sets/{optionSetId}")
    suspend fun deleteOptionSet(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "optionSetId") optionSetId: String,
    ): Response<ResponseBody>

    /**
     * No product id goes in the path; everything the server needs to generate variants travels in
     * the body.
     */
    @POST("merchant/{merchantId}/pos/variants/generate")
    suspend fun generateVariants(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<GenerateVariantsDTO>

    /**
     * For example, getCategories("m1", pageOffset = 40) requests
     * merchant/m1/pos/categories/?pageSize=20&pageOffset=40&query=. pageSize is a String here but
     * an Int in fetchProductTags, and both are sent as 20.
     */
    @GET("merchant/{merchantId}/pos/categories/")
    suspend fun getCategories(
        @Path(value = "merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("pageOffset") pageOffset: Int,
        @Query("query") query: String = "",
    ): Response<CategoryListDTO>

    /**
     * The response reuses the category type nested in ProductDTO, so categories and products share
     * one category shape.
     */
    @POST("merchant/{merchantId}/pos/categories")
    suspend fun createCategory(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<ProductDTO.CategoryDTO>

    @PUT("merchant/{merchantId}/pos/categories/{categoryId}")
    suspend fun updateCategory(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "categoryId") categoryId: String,
        @Body requestBody: RequestBody,
    ): Response<ProductDTO.CategoryDTO>

    @DELETE("merchant/{merchantId}/pos/categories/{categoryId}")
    suspend fun deleteCategory(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "categoryId") categoryId: String,
    ): Response<ResponseBody>

    /**
     * The parameter order differs from getCategories (query comes first, pageSize last), so use
     * named arguments when relying on defaults.
     */
    @GET("merchant/{merchantId}/pos/tags")
    suspend fun fetchProductTags(
        @Path(value = "merchantId") merchantId: String,
        @Query("query") query: String,
        @Query("pageOffset") pageOffset: Int,
        @Query("pageSize") pageSize: Int = 20,
    ): Response<TagsListDTO>

    /**
     * Tag create, update and delete follow the same pattern as the category calls, differing only
     * in path and return type.
     */
    @POST("merchant/{merchantId}/pos/tags")
    suspend fun createProductTag(
        @Path(value = "merchantId") merchantId: String,
        @Body requestBody: RequestBody,
    ): Response<TagDTO>

    @PUT("merchant/{merchantId}/pos/tags/{tagId}")
    suspend fun updateProductTag(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "tagId") tagId: String,
        @Body requestBody: RequestBody,
    ): Response<TagDTO>

    @DELETE("merchant/{merchantId}/pos/tags/{tagId}")
    suspend fun deleteProductTag(
        @Path(value = "merchantId") merchantId: String,
        @Path(value = "tagId") tagId: String,
    ): Response<ResponseBody>

    /**
     * Each list element becomes its own repeated parameter: categoryIds = listOf("a", "b") sends
     * categoryIds[]=a and categoryIds[]=b. The empty defaults send no filter at all. pageOffset is
     * a String here, unlike the Int offsets for categories and tags.
     */
    @GET("merchant/{merchantId}/pos/products/")
    suspend fun getProducts(
        @Path(value = "merchantId") merchantId: String,
        @Query(value = "pageSize") pageSize: String = "20",
        @Query("pageOffset") pageOffset: String,
        @Query("sortOrder") sortOrder: String,
        @Query(value = "query") query: String = "",
        @Query(value = "categoryIds[]") categoryIds: List<String> = emptyList(),
        @Query("tagIds[]") tagIds: List<String> = emptyList(),
    ): Response<ProductListDTO>

}
