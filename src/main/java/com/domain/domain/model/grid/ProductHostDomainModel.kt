/*
 * Holds an id, name, folder flag and parent id, and is parcelable so it can pass between Android
 * components.
 */
package com.domain.domain.model.grid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so ProductHostDomainModel() gives empty strings and false.
 */
@Parcelize
data class ProductHostDomainModel(
    val id: String = "",
    val name: String = "",
    val isFolder: Boolean = false,
    val parentId: String = ""
) : Parcelable
