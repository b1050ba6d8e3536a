/*
 * Tags a ConfigParams as a delete, update or add tax change, so callers can match exhaustively on
 * the kind.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class ConfigTaxChangesParam : Request2() {
    data class Delete(val config: ConfigParams) : ConfigTaxChangesParam()
    data class Update(val config: ConfigParams) : ConfigTaxChangesParam()
    data class Add(val config: ConfigParams) : ConfigTaxChangesParam()
}
