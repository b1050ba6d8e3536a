/*
 * Parcelable holder, implemented by Parcelize, for a statement's location, file name, type and
 * encoded string.
 */
package com.domain.domain.model.cashAdvance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementDomainModel(
    val statementLocation: String,
    val fileName: String,
    val fileType: String,
    val encodedString: String,
) : Parcelable
