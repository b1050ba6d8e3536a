/*
 * NavigationAction subclass carrying the current address, which may be null.
 */
package app.ui.state

import app.navigation.NavigationAction
import com.domain.domain.model.common.AddressDomainModel

internal data class ShowEditPersonAddress(val currentAddress: AddressDomainModel?) :
    NavigationAction()
