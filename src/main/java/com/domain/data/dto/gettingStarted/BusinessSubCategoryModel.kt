/*
 * Parcelable record holding an mcc number and its name.
 */
package com.domain.data.dto.gettingStarted

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessSubCategoryModel(val mcc: Int, val name: String) : Parcelable
