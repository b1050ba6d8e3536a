/*
 * Builds product, product-list and category-list domain models from their DTOs. Mapping a product
 * fans out to helpers in the sibling mappers: sales info and variants from the variant mapper,
 * option sets from the options mapper, tags from the tags mapper, and taxes from the common
 * mapper. The paged wrappers copy pageSize, pageOffset and numberOfResults unchanged and map their
 * item lists in order.
 */
package com.domain.mapper.pos

import com.domain.data.dto.pos.CategoryListDTO
import com.domain.data.dto.pos.ProductDTO
import com.domain.data.dto.pos.ProductListDTO
import com.domain.domain.model.pos.CategoryListDomainModel
import com.domain.domain.model.pos.ProductDomainModel
import com.domain.domain.model.pos.ProductListDomainModel
import com.domain.mapper.common.createTaxesList

fun ProductDTO.mapToDomainModel(): ProductDomainModel {
    // name and colour get no default and pass through as the DTO holds them. A null id,
    // description, image list or tag list becomes empty instead.
    return ProductDomainModel(
        id = id ?: "",
        name = name,
        colour = colour,
        description = description ?: "",
        imageUrls = imageUrls ?: emptyList(),
        salesInfo = mapSalesInfoToDomainModel(salesInfo),
        categories = createCategoriesList(categories),
        options = createOptionSetList(options),
        variants = createVariantsList(variants),
        taxes = createTaxesList(taxes),
        tags = createProductTagsList(tags ?: emptyList())
    )
}

fun ProductDTO.CategoryDTO.mapToDomainModel(): ProductDomainModel.CategoryDomainModel {
    return ProductDomainModel.CategoryDomainModel(
        id = id,
        name = name
    )
}

fun ProductListDTO.mapToDomainModel(): ProductListDomainModel {
    return ProductListDomainModel(
        pageSize = pageSize,
        pageOffset = pageOffset,
        numberOfResults = numberOfResults,
        items = createProductsList(products)
    )
}

fun CategoryListDTO.mapToDomainModel(): CategoryListDomainModel {
    return CategoryListDomainModel(
        pageSize = pageSize,
        pageOffset = pageOffset,
        numberOfResults = numberOfResults,
        categories = createCategoriesList(categories)
    )
}

fun createCategoriesList(
    categories: List<ProductDTO.CategoryDTO>
): List<ProductDomainModel.CategoryDomainModel> {
    // Presized to the input size so adding every mapped category never regrows the array, and the
    // output order matches the input, as in createProductsList below.
    return ArrayList<ProductDomainModel.CategoryDomainModel>(categories.size)
        .apply {
            categories.forEach {
                add(it.mapToDomainModel())
            }
        }
}

fun createProductsList(products: List<ProductDTO>): List<ProductDomainModel> {
    return ArrayList<ProductDomainModel>(products.size)
        .apply {
            products.forEach { productDTO ->
                add(productDTO.mapToDomainModel())
            }
        }
}
