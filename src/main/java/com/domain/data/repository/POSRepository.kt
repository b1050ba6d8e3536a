/*
 * Wraps the point-of-sale and image-library endpoints of POSApi so that each request returns its
 * outcome as a result. Every method narrows its sealed params argument to the one subtype it needs
 * and calls the api. On a successful response it maps the body to a domain model wrapped in
 * Success; otherwise it passes the status code, message and error body to mapResponseError, typed
 * to the same model. All calls run inside safeApiCall, inherited from RemoteDataSource. Only
 * getProductsList returns that result directly; every other method wraps it in a single-value
 * flow.
 */
package com.domain.data.repository

import com.solsavan.core.base.Success
import com.domain.data.params.ImageLibraryParams
import com.domain.data.params.POSParams
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.config.ImageResponseDomainModel
import com.domain.domain.model.images.ImageLibraryListDomainModel
import com.domain.domain.model.images.ImageToProcessDomainModel
import com.domain.domain.model.pos.CategoryListDomainModel
import com.domain.domain.model.pos.GenerateVariantsDomainModel
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.OptionSetListDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.ProductListDomainModel
import com.domain.domain.model.pos.TagDomainModel
import com.domain.domain.model.pos.TagsListDomainModel
import com.domain.mapper.config.mapToDomainModel
import com.domain.mapper.images.mapToDomainModel
import com.domain.mapper.pos.mapToDomainModel
import com.domain.network.api.POSApi
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import okhttp3.ResponseBody

/**
 * Injected with the api client, the only state it holds, and implements RemoteDataSource to use
 * its safeApiCall and mapResponseError helpers.
 */
class POSRepository @Inject constructor(private val api: POSApi) : RemoteDataSource {
    /**
     * Unlike the other methods, returns the safeApiCall result itself rather than a Flow, so
     * callers get the outcome straight from the suspend call.
     */
    suspend fun getProductsList(params: POSParams) = safeApiCall {
        // A passed POSParams of any other subtype throws ClassCastException here, inside the
        // safeApiCall block; the same holds for every cast below.
        params as POSParams.ProductsListParam
        // The page offset is sent as a string and the sort order as its key, while categoryIds,
        // tagIds and query pass through unchanged.
        api.getProducts(
            merchantId = params.merchantId,
            pageOffset = params.pageOffset.toString(),
            sortOrder = params.sortOrder.key,
            categoryIds = params.categoryIds,
            tagIds = params.tagIds,
            query = params.query
        ).let {
            // Success requires a non-null body: the !! throws NullPointerException when a
            // successful response carries no body, the same in every branch below that uses it.
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                // The type argument matches the success model so both branches share one result
                // type, ProductListDomainModel here.
                mapResponseError<ProductListDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    }

    /**
     * flowOf receives an already computed value, so the request runs when this function is called,
     * not when the flow is collected; each collector then gets that one stored result and the flow
     * completes. Every flowOf method below behaves the same way.
     */
    suspend fun fetchProductTags(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.TagListParams
        // Tag paging passes pageOffset as given, unlike the product list, which converts it to a
        // string.
        api.fetchProductTags(
            merchantId = params.merchantId,
            query = params.query,
            pageOffset = params.pageOffset
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<TagsListDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * Needs a ProductIdParam; the same subtype is reused by deleteProduct and deleteOptionSet.
     */
    suspend fun getProductDetails(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.ProductIdParam
        api.getProductDetails(
            merchantId = params.merchantId,
            productId = params.productId,
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ProductDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    suspend fun updateProduct(params: POSParams) = flowOf(safeApiCall {
        // POSBodyParam supplies both the product id and the request body sent to the update
        // endpoint.
        params as POSParams.POSBodyParam
        api.updateProduct(
            merchantId = params.merchantId,
            productId = params.productId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ProductDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * Returns the raw body unmapped, so the error branch is typed Any.
     */
    suspend fun updateProductDisplayOrder(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.POSBodyParam
        api.updateProductDisplayOrder(
            merchantId = params.merchantId,
            productId = params.productId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!)
            } else {
                mapResponseError<Any>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })

    /**
     * Takes ImageLibraryParams rather than POSParams and needs the GetAllImageLibrary subtype,
     * filtered by merchant and query.
     */
    suspend fun getImages(params: ImageLibraryParams) = flowOf(safeApiCall {
        params as ImageLibraryParams.GetAllImageLibrary
        api.getAllImages(
            merchantId = params.merchantId,
            query = params.query,
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ImageLibraryListDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })

    suspend fun getImageToProcess(params: ImageLibraryParams) = flowOf(safeApiCall {
        params as ImageLibraryParams.GetImageToProcess
        // Only the url from the params is sent; no merchant id is involved.
        api.getImageToProcess(
            url = params.url,
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ImageToProcessDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })

    /**
     * The file from POSImageParams is uploaded for the given merchant and product, and the reply
     * maps to an image response model.
     */
    suspend fun uploadProductImage(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.POSImageParams
        api.uploadProductImage(
            merchantId = params.merchantId,
            productId = params.productId,
            file = params.file
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ImageResponseDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * The response body is returned as is rather than mapped, and the error branch is typed
     * ResponseBody to match.
     */
    suspend fun deleteProduct(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.ProductIdParam
        api.deleteProduct(
            merchantId = params.merchantId,
            productId = params.productId,
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!)
            } else {
                mapResponseError<ResponseBody>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * No product id is sent; the merchant id and body alone define the new product.
     */
    suspend fun createProduct(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.POSBodyParam
        api.createProduct(
            merchantId = params.merchantId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ProductDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })

    /**
     * Fetches one page of categories using the query and offset from CategoryListParams.
     */
    suspend fun getProductCategories(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.CategoryListParams
        api.getCategories(
            merchantId = params.merchantId,
            query = params.query,
            pageOffset = params.pageOffset
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<CategoryListDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })

    /**
     * Takes a CategoryBodyParam but reads only its merchantId, always requesting offset 0 with an
     * empty query, so no paging or search from the caller applies here.
     */
    suspend fun getCategories(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.CategoryBodyParam
        api.getCategories(
            merchantId = params.merchantId,
            pageOffset = 0,
            query = ""
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<CategoryListDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })

    /**
     * Create and update both map to ProductDomainModel.CategoryDomainModel, the nested category
     * model.
     */
    suspend fun createCategory(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.CategoryBodyParam
        api.createCategory(
            merchantId = params.merchantId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ProductDomainModel.CategoryDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    suspend fun updateCategory(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.CategoryBodyParam
        api.updateCategory(
            merchantId = params.merchantId,
            categoryId = params.categoryId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<ProductDomainModel.CategoryDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * Needs the CategoryIdParam subtype, separate from the body param used for create and update.
     */
    suspend fun deleteCategory(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.CategoryIdParam
        api.deleteCategory(
            merchantId = params.merchantId,
            categoryId = params.categoryId
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!)
            } else {
                mapResponseError<ResponseBody>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    suspend fun createProductTag(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.TagParams
        // requestBody is nullable on TagParams; the !! throws NullPointerException if a tag create
        // or update is issued without one.
        api.createProductTag(
            merchantId = params.merchantId,
            requestBody = params.requestBody!!
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<TagDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    suspend fun updateProductTag(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.TagParams
        api.updateProductTag(
            merchantId = params.merchantId,
            tagId = params.tagId,
            requestBody = params.requestBody!!
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<TagDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * TagParams is reused here, but only merchantId and tagId are read, so the body may be absent.
     */
    suspend fun deleteProductTag(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.TagParams
        api.deleteProductTag(
            merchantId = params.merchantId,
            tagId = params.tagId,
        ).let {
            if (it.isSuccessful) {
                // No !! here: a missing body yields Success(null) instead of an exception, with
                // the error branch typed Unit.
                Success(it.body())
            } else {
                mapResponseError<Unit>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * Option sets are requested by merchant and query, with no paging argument.
     */
    suspend fun getOptionSets(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.POSListParam
        api.getOptionSets(
            query = params.query,
            merchantId = params.merchantId
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<OptionSetListDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    suspend fun deleteOptionSet(params: POSParams) = flowOf(safeApiCall {
        // The option set id is read from the ProductIdParam's productId field, so callers must put
        // the option set id there.
        params as POSParams.ProductIdParam
        api.deleteOptionSet(
            merchantId = params.merchantId,
            optionSetId = params.productId
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!)
            } else {
                mapResponseError<ResponseBody>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * OptionSetBodyParam carries the option set id used for the update, while create reads only
     * merchantId and the body from the same subtype.
     */
    suspend fun updateOptionSet(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.OptionSetBodyParam
        api.updateOptionSet(
            merchantId = params.merchantId,
            optionSetId = params.optionSetId,
            requestBody = params.requestBody,
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<OptionSetDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    suspend fun createOptionSet(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.OptionSetBodyParam
        api.createOptionSet(
            merchantId = params.merchantId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<OptionSetDomainModel>(it.code(), it.message(), it.errorBody())
            }
        }
    })

    /**
     * Sends the POSBodyParam body without its product id and maps the reply to
     * GenerateVariantsDomainModel.
     */
    suspend fun generateVariants(params: POSParams) = flowOf(safeApiCall {
        params as POSParams.POSBodyParam
        api.generateVariants(
            merchantId = params.merchantId,
            requestBody = params.requestBody
        ).let {
            if (it.isSuccessful) {
                Success(it.body()!!.mapToDomainModel())
            } else {
                mapResponseError<GenerateVariantsDomainModel>(
                    it.code(),
                    it.message(),
                    it.errorBody()
                )
            }
        }
    })
}
