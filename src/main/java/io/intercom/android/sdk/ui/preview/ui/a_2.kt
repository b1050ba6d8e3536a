package io.intercom.android.sdk.ui.preview.ui

import android.os.Bundle
import com.domain.domain.model.common.AddressDomainModel

/** The app's bundle reader: the address put under "updated_delivery_address", read with the typed getter of API 33. */
object a_2 {
    @JvmStatic
    fun l(bundle: Bundle): AddressDomainModel? =
        bundle.getParcelable("updated_delivery_address", AddressDomainModel::class.java)
}
