/*
 * Converts option-set DTOs, single or paged, into domain models, and a null id or name becomes an
 * empty string. The list helpers map each element in order through the mapToDomainModel overload
 * that matches its receiver type. The paging fields are copied unchanged.
 */
package com.domain.mapper.pos

import com.domain.data.dto.pos.OptionSetDTO
import com.domain.data.dto.pos.OptionSetListDTO
import com.domain.domain.model.pos.OptionSetDomainModel
import com.domain.domain.model.pos.OptionSetListDomainModel

fun OptionSetDTO.mapToDomainModel(): OptionSetDomainModel {
    return OptionSetDomainModel(
        id = id ?: "",
        name = name ?: "",
        options = createOptionsList(options)
    )
}

fun OptionSetDTO.OptionDTO.mapToDomainModel(): OptionSetDomainModel.OptionDomainModel {
    return OptionSetDomainModel.OptionDomainModel(
        id = id ?: "",
        name = name ?: ""
    )
}

fun OptionSetListDTO.mapToDomainModel(): OptionSetListDomainModel {
    return OptionSetListDomainModel(
        pageSize = pageSize,
        pageOffset = pageOffset,
        numberOfResults = numberOfResults,
        optionSets = createOptionSetList(optionSets)
    )
}

fun createOptionSetList(
    optionSets: List<OptionSetDTO>
): List<OptionSetDomainModel> {
    return optionSets.map {
        it.mapToDomainModel()
    }
}

/**
 * Accepts a null list and returns a new empty ArrayList for it, so a mapped option set never holds
 * null options.
 */
fun createOptionsList(
    options: List<OptionSetDTO.OptionDTO>?
): List<OptionSetDomainModel.OptionDomainModel> {
    return options?.map {
        it.mapToDomainModel()
    } ?: ArrayList()
}
