/*
 * Tags a ConfigParams as a delete or update of the default tax; there is no add variant.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class ConfigTaxDefaultParam : Request2() {
    data class Delete(val config: ConfigParams) : ConfigTaxDefaultParam()
    data class Update(val config: ConfigParams) : ConfigTaxDefaultParam()
}
