package io.intercom.android.sdk.ui.preview.ui

import android.os.Bundle
import com.domain.domain.model.common.AddressDomainModel

/** Reads the updated delivery address that the address screen hands back in its result bundle (API 33's class-checked read). */
object a_2 {
    @JvmStatic
    fun l(bundle: Bundle): Any? = bundle.getParcelable("updated_delivery_address", AddressDomainModel::class.java)
}
