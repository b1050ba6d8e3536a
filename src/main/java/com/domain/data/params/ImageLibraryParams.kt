/*
 * Sealed request parameters for image library calls: one case lists a merchant's images matching a
 * query, the other names a single image URL.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class ImageLibraryParams : Request2() {
    data class GetAllImageLibrary(
        val merchantId: String,
        val query: String
    ) : ImageLibraryParams()

    data class GetImageToProcess(val url: String) : ImageLibraryParams()
}
