/*
 * ActionBase subclass carrying a non-null AddressDomainModel, unlike ShowEditPersonAddress's
 * nullable one.
 */
package app.ui.state

import app.login.ActionBase
import com.domain.domain.model.common.AddressDomainModel

internal data class UpdatePersonAddress(val address: AddressDomainModel) : ActionBase()
