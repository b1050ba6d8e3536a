package com.domain.domain.model.pos

// Id of the last category when the list holds a full page of 20, else null.
val CategoryListDomainModel.offsetCategoryId: String?
    get() =
        if (categories.isNotEmpty() && categories.size == "20".toInt()) {
            categories.last().id
        } else {
            // A page shorter than 20 items, including an empty one, gives null.
            null
        }
